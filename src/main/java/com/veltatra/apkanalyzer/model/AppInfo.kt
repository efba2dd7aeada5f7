/*
 * Holds the metadata collected for one installed app and carries it across Android Parcels with
 * hand-written code. writeToParcel emits the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in the same order, so any added, removed or reordered field must be changed in
 * both methods. Each nullable number and the gid set are preceded by an int flag, 1 when present
 * and 0 when null. Nullable strings have no flag. The selected property is declared outside the
 * constructor, so it takes no part in equals, hashCode or copy and is not carried through a
 * parcel.
 */
package com.veltatra.apkanalyzer.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class AppInfo(
    val id: Int? = null,
    val appName: String,
    val packageName: String,
    val versionCode: Long,
    val versionName: String,
    val apkSize: Long,
    val uid: Int,
    val isSystemApp: Boolean = false,
    val firstInstallDate: Long? = null,
    val lastUpdateDate: Long? = null,
    val minSdkVersion: Int? = null,
    val targetSdkVersion: Int? = null,
    val gid: Set<Int>? = null,
    val sharedUserId: String? = null,
    val sharedUserLabel: Int? = null,
    val activityCount: Int? = null,
    val permissionCount: Int? = null,
    val serviceCount: Int? = null,
    val providerCount: Int? = null,
    val receiverCount: Int? = null,
    val dataDirectory: String? = null,
    val publicSourceDirectory: String? = null,
    val sourceDirectory: String? = null,
    val processName: String? = null,
    val installerApp: String? = null,
    val normalPermissionCount: Int? = null,
    val dangerousPermissionCount: Int? = null,
    val systemPermissionCount: Int? = null,
    val otherPermissionCount: Int? = null,
    val isDebuggable: Boolean = false,
): Parcelable {
    // UI selection state; not part of equality and not parcelled
    var selected: Boolean = false

    /**
     * Nothing written here is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag first, then the value only when present. For example, id = 7 writes 1 then
        // 7, while null writes only 0, so the reader must skip the second read in that case.
        dest.writeInt(if (id != null) 1 else 0)
        id?.let { dest.writeInt(it) }
        // These three strings are non-null in the constructor, and the reader asserts them with
        // !!, so a parcel holding null in these slots would throw a NullPointerException while
        // being read.
        dest.writeString(appName)
        dest.writeString(packageName)
        dest.writeLong(versionCode)
        dest.writeString(versionName)
        dest.writeLong(apkSize)
        dest.writeInt(uid)
        // Booleans travel as ints, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        dest.writeInt(if (isSystemApp) 1 else 0)

        // Write nullable fields
        dest.writeInt(if (firstInstallDate != null) 1 else 0)
        firstInstallDate?.let { dest.writeLong(it) }

        dest.writeInt(if (lastUpdateDate != null) 1 else 0)
        lastUpdateDate?.let { dest.writeLong(it) }

        dest.writeInt(if (minSdkVersion != null) 1 else 0)
        minSdkVersion?.let { dest.writeInt(it) }

        dest.writeInt(if (targetSdkVersion != null) 1 else 0)
        targetSdkVersion?.let { dest.writeInt(it) }

        // The set is written as a flag, then a count, then each element in iteration order. For
        // example, {3, 9} writes 1, 2, 3, 9. An empty set writes 1, 0 and comes back as an empty
        // set, not as null.
        dest.writeInt(if (gid != null) 1 else 0)
        if (gid != null) {
            dest.writeInt(gid.size)
            gid.forEach { dest.writeInt(it) }
        }

        // Nullable strings need no flag because writeString records null itself and readString
        // returns null for it.
        dest.writeString(sharedUserId)

        dest.writeInt(if (sharedUserLabel != null) 1 else 0)
        sharedUserLabel?.let { dest.writeInt(it) }

        dest.writeInt(if (activityCount != null) 1 else 0)
        activityCount?.let { dest.writeInt(it) }

        dest.writeInt(if (permissionCount != null) 1 else 0)
        permissionCount?.let { dest.writeInt(it) }

        dest.writeInt(if (serviceCount != null) 1 else 0)
        serviceCount?.let { dest.writeInt(it) }

        dest.writeInt(if (providerCount != null) 1 else 0)
        providerCount?.let { dest.writeInt(it) }

        dest.writeInt(if (receiverCount != null) 1 else 0)
        receiverCount?.let { dest.writeInt(it) }

        dest.writeString(dataDirectory)
        dest.writeString(publicSourceDirectory)
        dest.writeString(sourceDirectory)
        dest.writeString(processName)
        dest.writeString(installerApp)

        dest.writeInt(if (normalPermissionCount != null) 1 else 0)
        normalPermissionCount?.let { dest.writeInt(it) }

        dest.writeInt(if (dangerousPermissionCount != null) 1 else 0)
        dangerousPermissionCount?.let { dest.writeInt(it) }

        dest.writeInt(if (systemPermissionCount != null) 1 else 0)
        systemPermissionCount?.let { dest.writeInt(it) }

        dest.writeInt(if (otherPermissionCount != null) 1 else 0)
        otherPermissionCount?.let { dest.writeInt(it) }

        // This is the last value written, and the reader's last read must match it. Otherwise
        // later data in the same parcel would be misaligned.
        dest.writeInt(if (isDebuggable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AppInfo> {
        override fun createFromParcel(parcel: Parcel): AppInfo {
            // Every read here must be in the same position as its write. A missed or extra read
            // shifts every later field.
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            val appName = parcel.readString()!!
            val packageName = parcel.readString()!!
            val versionCode = parcel.readLong()
            val versionName = parcel.readString()!!
            val apkSize = parcel.readLong()
            val uid = parcel.readInt()
            val isSystemApp = parcel.readInt() != 0

            val firstInstallDate = if (parcel.readInt() != 0) parcel.readLong() else null
            val lastUpdateDate = if (parcel.readInt() != 0) parcel.readLong() else null
            val minSdkVersion = if (parcel.readInt() != 0) parcel.readInt() else null
            val targetSdkVersion = if (parcel.readInt() != 0) parcel.readInt() else null
            // A LinkedHashSet keeps the elements in the order they were written. The count read
            // first sets its initial capacity and the number of reads.
            val gid = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                LinkedHashSet<Int>(size).apply {
                    repeat(size) {
                        add(parcel.readInt())
                    }
                }
            } else null
            val sharedUserId = parcel.readString()
            val sharedUserLabel = if (parcel.readInt() != 0) parcel.readInt() else null
            val activityCount = if (parcel.readInt() != 0) parcel.readInt() else null
            val permissionCount = if (parcel.readInt() != 0) parcel.readInt() else null
            val serviceCount = if (parcel.readInt() != 0) parcel.readInt() else null
            val providerCount = if (parcel.readInt() != 0) parcel.readInt() else null
            val receiverCount = if (parcel.readInt() != 0) parcel.readInt() else null

            val dataDirectory = parcel.readString()
            val publicSourceDirectory = parcel.readString()
            val sourceDirectory = parcel.readString()
            val processName = parcel.readString()
            val installerApp = parcel.readString()

            val normalPermissionCount = if (parcel.readInt() != 0) parcel.readInt() else null
            val dangerousPermissionCount = if (parcel.readInt() != 0) parcel.readInt() else null
            val systemPermissionCount = if (parcel.readInt() != 0) parcel.readInt() else null
            val otherPermissionCount = if (parcel.readInt() != 0) parcel.readInt() else null
            val isDebuggable = parcel.readInt() != 0

            // selected is not restored, so a rebuilt instance always starts with selected = false.
            return AppInfo(
                id = id,
                appName = appName,
                packageName = packageName,
                versionCode = versionCode,
                versionName = versionName,
                apkSize = apkSize,
                uid = uid,
                isSystemApp = isSystemApp,
                firstInstallDate = firstInstallDate,
                lastUpdateDate = lastUpdateDate,
                minSdkVersion = minSdkVersion,
                targetSdkVersion = targetSdkVersion,
                gid = gid,
                sharedUserId = sharedUserId,
                sharedUserLabel = sharedUserLabel,
                activityCount = activityCount,
                permissionCount = permissionCount,
                serviceCount = serviceCount,
                providerCount = providerCount,
                receiverCount = receiverCount,
                dataDirectory = dataDirectory,
                publicSourceDirectory = publicSourceDirectory,
                sourceDirectory = sourceDirectory,
                processName = processName,
                installerApp = installerApp,
                normalPermissionCount = normalPermissionCount,
                dangerousPermissionCount = dangerousPermissionCount,
                systemPermissionCount = systemPermissionCount,
                otherPermissionCount = otherPermissionCount,
                isDebuggable = isDebuggable
            )
        }

        /**
         * Returns an array filled with nulls, which the Parcel machinery uses when reading arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<out AppInfo?> {
            return arrayOfNulls(size)
        }

    }
}
