package com.luck.picture.lib.entity;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for PictureSelector v3 (com.luck.picture.lib), which the registry does not serve:
 * one picked file. id tells picked files apart (numbered from 1 as they are picked); path is
 * what was picked, realPath the file on disk, cutPath the cropped copy and compressPath the
 * compressed copy, when those steps ran; size is in bytes, duration of a video in milliseconds.
 */
public class LocalMedia {
    private static final AtomicLong IDS = new AtomicLong();

    private long id;
    private String path;
    private String realPath;
    private String cutPath;
    private String compressPath;
    private String mimeType;
    private long size;
    private long duration;

    /** A media entry for the file at path, with its size, kind and (for a video) duration. */
    public static LocalMedia generate(String path) {
        LocalMedia m = new LocalMedia();
        m.id = IDS.incrementAndGet();
        m.path = path;
        m.mimeType = PictureMimeType.of(path);
        File f = new File(path);
        if (f.isFile()) {
            m.realPath = f.getAbsolutePath();
            m.size = f.length();
        }
        if (m.realPath != null && PictureMimeType.isUrlHasVideo(path)) {
            MediaMetadataRetriever r = new MediaMetadataRetriever();
            try {
                r.setDataSource(m.realPath);
                String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (d != null) m.duration = Long.parseLong(d);
            } catch (RuntimeException e) {
                // not a readable video: duration stays 0
            } finally {
                try {
                    r.release();
                } catch (Exception ignored) {
                }
            }
        }
        return m;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    private boolean isCut() {
        return !TextUtils.isEmpty(cutPath);
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    private boolean isCompressed() {
        return !TextUtils.isEmpty(compressPath);
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** The file to use: compressed, else cropped, else the real file, else the picked path. */
    public String getAvailablePath() {
        if (isCompressed()) return compressPath;
        if (isCut()) return cutPath;
        if (!TextUtils.isEmpty(realPath)) return realPath;
        return path;
    }
}
