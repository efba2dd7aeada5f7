package com.veltatra.apkanalyzer

import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Names of the backup list files of the older screens: one JSON file per backup, named after its
 * date, in the app's lists folder.
 */
object BackupNames {

    /**
     * Formatted in the device's time zone; Locale.US keeps the digits ASCII. Two backups in the
     * same second get the same name.
     */
    @JvmStatic
    fun nameFor(date: Long): String = SimpleDateFormat("'backup_'yyyyMMdd_HHmmss", Locale.US).format(Date(date))

    @JvmStatic
    fun fileFor(date: Long): File =
        File(File(Environment.getExternalStorageDirectory(), "apk_analyzer/lists"), nameFor(date) + ".json")
}
