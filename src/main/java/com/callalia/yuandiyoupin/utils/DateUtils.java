/*
 * Formats Unix timestamps given in seconds as text. Each value is multiplied by 1000 to get the
 * milliseconds Date expects, then formatted by SimpleDateFormat in the default time zone. Input
 * that does not parse gives "-".
 */
package com.callalia.yuandiyoupin.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static String stampToStr(String stamp) {
        try {
            long time = Long.parseLong(stamp);
            // Zero counts as unset, so "0" gives "-" instead of a 1970 date.
            if (time == 0){
                return "-";
            }
            return stampToStr(time);
        } catch (NumberFormatException e) {
            return "-";
        }
    }

    public static String stampToStrR(String stamp) {
        try {
            long time = Long.parseLong(stamp);
            if (time == 0){
                return "-";
            }
            return stampToStrR(time);
        } catch (NumberFormatException e) {
            return "-";
        }
    }

    /**
     * The pattern overloads have no zero check, so "0" formats as the epoch. Only
     * NumberFormatException is caught, so an invalid pattern still throws.
     */
    public static String stampToStr(String stamp, String pattern) {
        try {
            return new SimpleDateFormat(pattern).format(new Date(Long.valueOf(stamp) * 1000));
        } catch (NumberFormatException e) {
            return "-";
        }
    }

    /**
     * For example, 86400 becomes 86,400,000 ms, which is 1970-01-02 00:00:00 in UTC.
     */
    private static String stampToStr(long stamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(stamp * 1000));
    }

    public static String stampToStrR(String stamp, String pattern) {
        try {
            return new SimpleDateFormat(pattern).format(new Date(Long.valueOf(stamp) * 1000));
        } catch (NumberFormatException e) {
            return "-";
        }
    }

    /**
     * Date only: 86400 formats as 1970-01-02 in UTC.
     */
    private static String stampToStrR(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time * 1000));
    }
}
