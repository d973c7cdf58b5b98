package com.brirelio.eatgether.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date text in and out. All stamps are milliseconds. The server's times are UTC, but Gson reads
 * them as if they were local, so GMTSecToLocalSec and LocalSecToGMTSec shift a stamp by the
 * device's zone offset at that instant.
 */
public class DateHandler {

    public static String timeToString(long time, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Text that does not match the format gives 0.
     */
    public static long stringToTime(String time, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(time).getTime();
        } catch (Exception e) {
            LogHandler.LogE("stringToTime", e);
            return 0;
        }
    }

    public static Long GMTSecToLocalSec(long time) {
        return time + TimeZone.getDefault().getOffset(time);
    }

    public static long LocalSecToGMTSec(long time) {
        return time - TimeZone.getDefault().getOffset(time);
    }

    /**
     * How long before now the stamp is, as the system words it: "5 minutes ago", "Yesterday", or
     * the date once it is a week or more away.
     */
    public static String timePast(Context context, long now, long time) {
        return DateUtils.getRelativeTimeSpanString(Math.min(time, now), now, DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * A zone offset in milliseconds as "UTC+8", "UTC-3:30" or "UTC+0".
     */
    public static String getOffsetString(int offset) {
        int minutes = Math.abs(offset) / 60000;
        String text = "UTC" + (offset < 0 ? "-" : "+") + (minutes / 60);
        if (minutes % 60 != 0) {
            text += String.format(Locale.US, ":%02d", minutes % 60);
        }
        return text;
    }
}
