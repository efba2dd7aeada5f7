/*
 * Writes a BackupFile to a Parcel as a marker followed by name, path, app count and date, and
 * reads them back in exactly that order. The Parcel constructor and writeToParcel must stay in
 * step field for field, or the values read back shift into the wrong fields. CREATOR lets Android
 * rebuild the wrapper, and getParcel hands back the BackupFile it holds.
 */
package com.veltatra.apkanalyzer.features.files;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

import java.io.File;

/**
 * Wraps a BackupFile for a Parcel, as Parceler's Parcels.wrap finds it by name. A leading -1 marks
 * a null BackupFile; the file travels as its path.
 */
public class BackupFile$$Parcelable implements Parcelable, ParcelWrapper<BackupFile> {

    public static final Creator<BackupFile$$Parcelable> CREATOR = new Creator<BackupFile$$Parcelable>() {
        @Override
        public BackupFile$$Parcelable createFromParcel(Parcel parcel) {
            return new BackupFile$$Parcelable(parcel);
        }

        @Override
        public BackupFile$$Parcelable[] newArray(int size) {
            return new BackupFile$$Parcelable[size];
        }
    };

    private BackupFile backupFile;

    public BackupFile$$Parcelable(BackupFile backupFile) {
        this.backupFile = backupFile;
    }

    public BackupFile$$Parcelable(Parcel parcel) {
        // Any marker other than -1 means a record follows; writeToParcel writes 1.
        if (parcel.readInt() != -1) {
            backupFile = new BackupFile();
            backupFile.setName(parcel.readString());
            // The file is rebuilt from the path string that was written, so the receiver gets a
            // new File for the same path.
            backupFile.setFile(new File(parcel.readString()));
            backupFile.setAppCount(parcel.readInt());
            backupFile.setDate(parcel.readLong());
        }
    }

    @Override
    public BackupFile getParcel() {
        return backupFile;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (backupFile == null) {
            // A null BackupFile is sent as the marker alone, with nothing after it.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeString(backupFile.getName());
            // This step needs a non-null file, since its path is what is written.
            parcel.writeString(backupFile.getFile().getPath());
            parcel.writeInt(backupFile.getAppCount());
            parcel.writeLong(backupFile.getDate());
        }
    }
}
