package com.luck.picture.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for PictureSelector v3 (com.luck.picture.lib), which the registry does not serve: names for new files. */
public final class DateUtils {

    private static final AtomicInteger SEQ = new AtomicInteger();

    private DateUtils() {
    }

    /** prefix + the current time to the millisecond + a running number, e.g. CMP_20240501_101500123_1. */
    public static String getCreateFileName(String prefix) {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
        return prefix + time + "_" + SEQ.incrementAndGet();
    }
}
