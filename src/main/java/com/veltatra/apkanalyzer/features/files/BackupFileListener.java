package com.veltatra.apkanalyzer.features.files;

/**
 * The host of the backup list, asked to offer the options for one file.
 */
public interface BackupFileListener {

    /**
     * position may be RecyclerView.NO_POSITION (-1) when the row is not laid out.
     */
    void showFileDialog(BackupFile item, int position);
}
