package com.luck.picture.lib.config;

import java.util.Locale;

/** Stand-in for PictureSelector v3 (com.luck.picture.lib), which the registry does not serve: tells media kinds apart by the path's extension. */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    private static String ext(String path) {
        if (path == null) return "";
        String p = path;
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        int dot = p.lastIndexOf('.');
        return dot < 0 ? "" : p.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isUrlHasImage(String path) {
        switch (ext(path)) {
            case "jpg":
            case "jpeg":
            case "png":
            case "webp":
            case "bmp":
            case "gif":
            case "heic":
            case "heif":
                return true;
            default:
                return false;
        }
    }

    public static boolean isUrlHasGif(String path) {
        return ext(path).equals("gif");
    }

    public static boolean isUrlHasVideo(String path) {
        switch (ext(path)) {
            case "mp4":
            case "3gp":
            case "mov":
            case "mkv":
            case "webm":
            case "avi":
            case "m4v":
                return true;
            default:
                return false;
        }
    }

    public static boolean isHasHttp(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    /** The mime type for the path's extension, image/jpeg when it is not known. */
    public static String of(String path) {
        String e = ext(path);
        if (isUrlHasVideo(path)) return "video/" + (e.equals("mov") ? "quicktime" : e.equals("3gp") ? "3gpp" : e);
        if (e.equals("jpg")) return "image/jpeg";
        return isUrlHasImage(path) ? "image/" + e : "image/jpeg";
    }
}
