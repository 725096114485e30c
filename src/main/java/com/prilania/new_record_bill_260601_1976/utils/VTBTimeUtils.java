/*
 * Formats a Date or an epoch-millisecond time as text with a caller-given pattern.
 */
package com.prilania.new_record_bill_260601_1976.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class VTBTimeUtils {

    public static String formatDateTime(Date date, String pattern) {
        // A new SimpleDateFormat per call, since one shared instance is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDateTime(long millis, String pattern) {
        return formatDateTime(new Date(millis), pattern);
    }
}
