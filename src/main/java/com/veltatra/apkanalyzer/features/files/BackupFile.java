package com.veltatra.apkanalyzer.features.files;

import org.parceler.Parcel;

import java.io.File;

/**
 * One backup list file: its name, where it is, how many apps it holds and when it was made.
 */
@Parcel
public class BackupFile {

    String name;
    File file;
    int appCount;
    /**
     * Written and read as a long.
     */
    long date;

    /**
     * The empty constructor lets the parcel wrapper build one and then set each field.
     */
    public BackupFile() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public int getAppCount() {
        return appCount;
    }

    public void setAppCount(int appCount) {
        this.appCount = appCount;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
