package com.yalantis.ucrop.util;

import android.content.Context;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for uCrop (com.yalantis.ucrop), which the registry does not serve: file names and path checks for crop output. */
public final class FileUtils {

    private static final AtomicInteger SEQ = new AtomicInteger();

    private FileUtils() {
    }

    /**
     * The extension for a crop of uri, with its dot: the image type of the source where known,
     * else ".jpeg"; a camera shot (isCamera) is always ".jpeg".
     */
    public static String getPostfixDefaultJPEG(Context context, boolean isCamera, Uri uri) {
        if (isCamera || uri == null) return ".jpeg";
        String type = null;
        if ("content".equals(uri.getScheme())) type = context.getContentResolver().getType(uri);
        if (type == null) {
            String p = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.ROOT);
            if (p.endsWith(".png")) return ".png";
            if (p.endsWith(".webp")) return ".webp";
            if (p.endsWith(".jpg")) return ".jpg";
            return ".jpeg";
        }
        if (type.equals("image/png")) return ".png";
        if (type.equals("image/webp")) return ".webp";
        return ".jpeg";
    }

    /** prefix + the current time to the millisecond + a running number. */
    public static String getCreateFileName(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date()) + "_" + SEQ.incrementAndGet();
    }

    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }

    public static boolean isHasHttp(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }
}
