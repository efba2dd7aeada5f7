/*
 * Holds an app's data directory, APK size, process name and two source paths, set once in the
 * constructor and read back only through getters.
 */
package com.veltatra.apkanalyzer.features.appdetails;

/**
 * Where an app lives on the device and how large its APK is, for the third card.
 */
public class DirectoryInfo {

    private final String dataDirectory;
    private final long apkSize;
    private final String processName;
    private final String publicSourceDir;
    private final String sourceDir;

    /**
     * Four of the parameters are Strings, so a caller that swaps their order still compiles; keep
     * the order data directory, size, process, public source, source.
     */
    public DirectoryInfo(String dataDirectory, long apkSize, String processName, String publicSourceDir,
                         String sourceDir) {
        this.dataDirectory = dataDirectory;
        this.apkSize = apkSize;
        this.processName = processName;
        this.publicSourceDir = publicSourceDir;
        this.sourceDir = sourceDir;
    }

    public String getDataDirectory() {
        return dataDirectory;
    }

    public long getApkSize() {
        return apkSize;
    }

    public String getProcessName() {
        return processName;
    }

    public String getPublicSourceDir() {
        return publicSourceDir;
    }

    public String getSourceDir() {
        return sourceDir;
    }
}
