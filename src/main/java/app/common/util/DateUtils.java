/*
 * Formats and parses dates with SimpleDateFormat patterns, building a new formatter on each call,
 * and turns millisecond durations into minute:second text.
 */
package app.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String format(Date date, String format) {
        return new SimpleDateFormat(format).format(date);

    }

    public static String formatMillis(long millis, String format) {
        return format(new Date(millis), format);
    }

    /**
     * Milliseconds to "mm:ss", e.g. 125400 rounds to 125 seconds, minute 2 and 5 seconds, so "02:05".
     */
    public static String formatDuration(long duration) {
        // Minutes are not capped at 59, so 3725000 ms gives 3725 s, which is minute 62 and 5
        // seconds, so "62:05".
        long seconds = Math.round(duration / 1000d);
        long minute = seconds / 60;
        seconds %= 60;
        String durationText = "";
        if (minute < 10) {
            durationText += "0";
        }
        durationText += minute + ":";
        if (seconds < 10) {
            durationText += "0";
        }
        durationText += seconds;
        return durationText;
    }

    /**
     * Cuts time down to the pattern's precision by formatting and then reparsing; for example,
     * "yyyy-MM-dd" gives midnight of that day in the default time zone.
     */
    public static Date normalizeDate(long time, String format) throws ParseException {
        String timeStr = format(new Date(time), format);
        return parse(timeStr, format);
    }

    public static Date parse(
            String source, String format) throws ParseException {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.parse(source);
    }
    
}
