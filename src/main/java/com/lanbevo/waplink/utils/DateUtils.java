/*
 * Shared date formats and helpers for formatting and parsing day strings.
 */
package com.lanbevo.waplink.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    /**
     * These shared instances hold parse state, so callers on different threads must not use the
     * same one at once; all of them use the default locale.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年-MM月dd日-HH时mm分ss秒");
    public static final SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    public static String formatNow() {
        Date now = new Date();
        return dateTimeFormat.format(now);
    }

    public static String format(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static String formatDate(Date date) {
        return format(date, dateFormat);
    }

    /**
     * Returns null when the string does not start with a yyyy-MM-dd date, and text after the date
     * is ignored; parsing is lenient by default, so an out-of-range month rolls into the next
     * year.
     */
    public static Date parseDate(String dateString) {
        Date date = null;
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

}
