/*
 * Formats and parses dates as year-month-day through one shared SimpleDateFormat, and maps weekday
 * numbers to localized names. Weekday names come from string resources read through
 * AppContext.getInstance().
 */
package zj.health.patient.uitls;

import com.lanrelor.zj.eye.patient.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import zj.health.patient.AppContext;

public final class DateUtils {
    /**
     * Pattern yyyy-MM-dd in the default locale; format and parse use it unless another format is
     * passed.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private DateUtils() {}

    public static String format(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static String format(Date date) {
        return format(date, DATE_FORMAT);
    }

    /**
     * Returns null instead of throwing when the text does not match the pattern, for example
     * "abc".
     */
    public static Date parse(String date) {
        try {
            return DATE_FORMAT.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Turns "1" to "7" into the string resources week_1 to week_7. Text that is not a number falls
     * back to 1, so "abc" gives week_1. A number outside 1 to 7, such as "8", matches no case and
     * returns null.
     */
    public static String getWeekName(String week) {
        String name = null;
        int weekNo = 1;
        try {
            weekNo = Integer.parseInt(week);
        } catch (Exception e) {
        }
        switch (weekNo) {
            case 7:
                name = AppContext.getInstance().getString(R.string.week_7);
                break;
            case 6:
                name = AppContext.getInstance().getString(R.string.week_6);
                break;
            case 5:
                name = AppContext.getInstance().getString(R.string.week_5);
                break;
            case 4:
                name = AppContext.getInstance().getString(R.string.week_4);
                break;
            case 3:
                name = AppContext.getInstance().getString(R.string.week_3);
                break;
            case 2:
                name = AppContext.getInstance().getString(R.string.week_2);
                break;
            case 1:
                name = AppContext.getInstance().getString(R.string.week_1);
                break;
        }
        return name;
    }
}
