package com.veltatra.apkanalyzer.common.format;

import java.util.Locale;

/**
 * Byte counts in the largest binary unit that keeps the number at one or more (1536 -> "1.5 KB").
 */
public class SizeFormatter {

    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        // Floor of log base 1024: 1536 gives unit 1, 1536 / 1024 = 1.5, letter K, so "1.5 KB".
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %cB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }
}
