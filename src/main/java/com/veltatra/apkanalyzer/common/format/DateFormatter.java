package com.veltatra.apkanalyzer.common.format;

import java.text.DateFormat;
import java.util.Date;

/**
 * Dates as the older screens show them: a short date, or date and time when detailed.
 */
public class DateFormatter {

    public static String formatDate(long time) {
        // Both formats follow the default locale and time zone at the time of the call.
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(time));
    }

    public static String formatDateDetailed(long time) {
        return DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM).format(new Date(time));
    }
}
