/*
 * Converts timestamps between the "yyyy-MM-dd HH:mm:ss" text form, shorter display strings, and
 * epoch milliseconds. Each string parser builds a fresh SimpleDateFormat per call using the
 * default locale and time zone, so no formatter is shared between threads. On a parse failure the
 * stack trace is printed and a fallback is returned: null from most display methods, the input
 * itself from getYYMMDDHHMM, and 0 from the millisecond parser. The hour difference subtracts two
 * parsed millisecond values and truncates toward zero, so times 90 minutes apart give 1, and an
 * unparsable value counts as epoch 0.
 */
package com.drametor.mucktransportapp.utils;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static String getMMDD(String time) {
        Date date = null;
        SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // DateFormat.parse(String) reads from the start of the text and need not consume all
            // of it, so trailing characters after the seconds are ignored.
            date = d.parse(time);
            return DateFormat.format("MM-dd", date).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Callers must handle null here, because a malformed input reaches this line after the
        // catch.
        return null;
    }

    public static String getMMDDHHMM(String time) {
        Date date = null;
        SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = d.parse(time);
            return DateFormat.format("MM-dd HH:mm", date).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getYYMMDDHHMM(String time) {
        Date date = null;
        SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = d.parse(time);
            return DateFormat.format("yyyy-MM-dd HH:mm", date).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Unlike the sibling methods, a failed parse returns the original text, so the caller
        // always has something to display.
        return time;
    }

    public static String getYYMMDD(String time) {
        Date date = null;
        SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = d.parse(time);
            return DateFormat.format("yyyy-MM-dd", date).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getYYMMDDHHMMStr(long time) {
        // The millisecond value is read as epoch time and formatted in the device's default time
        // zone.
        Date date = new Date(time);
        return DateFormat.format("yyyy-MM-dd HH:mm", date).toString();
    }

    public static String getYYMMDDHHMMSSStr(long time) {
        Date date = new Date(time);
        return DateFormat.format("yyyy-MM-dd HH:mm:ss", date).toString();
    }

    public static String getYYMMDDStr(long time) {
        Date date = new Date(time);
        return DateFormat.format("yyyy-MM-dd", date).toString();
    }


    /**
     * 将字符串型时间对象转换为毫秒数
     */
    public static long getYYMMDDHHMMSSLByString(String str) {
        // A null, blank or unparsable input leaves this at 0.
        long time = 0;
        if (str != null && !str.trim().equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            try {
                Date d = sdf.parse(str);
                time = d.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * 获取时间差（小时）
     */
    public static long getDisTime(String superiorStart, String superiorEnd) {
        //计算时差
        return (getYYMMDDHHMMSSLByString(superiorEnd) - getYYMMDDHHMMSSLByString(superiorStart)) / 1000 / 60 / 60;
    }
}
