package com.luck.picture.lib.basic;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for PictureSelector v3 (com.luck.picture.lib), which the registry does not serve:
 * the picker's settings and forResult. The picked files are those set with
 * PictureSelector.setPickedPaths (see there). Each picked image is then cropped through the crop
 * engine (its result lands in cutPath) and compressed through the compress engine (compressPath)
 * when those engines are set, and the listener gets the list on the main thread. Settings that
 * only shape the gallery screen are taken and have nothing to act on here.
 */
public final class PictureSelectionModel {

    private static final int CROP_REQUEST = 69;
    private static final String OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Activity activity;
    private final int mimeType;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int maxVideoSelectNum;
    private int selectionMode = SelectModeConfig.MULTIPLE;
    private boolean gif;
    private CropFileEngine cropEngine;
    private CompressFileEngine compressEngine;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel setMaxSelectNum(int num) {
        maxSelectNum = num;
        return this;
    }

    public PictureSelectionModel setMinSelectNum(int num) {
        minSelectNum = num;
        return this;
    }

    public PictureSelectionModel setMaxVideoSelectNum(int num) {
        maxVideoSelectNum = num;
        return this;
    }

    /** SelectModeConfig.SINGLE returns at most one file. */
    public PictureSelectionModel setSelectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    /** Whether GIF images may be picked. */
    public PictureSelectionModel isGif(boolean enable) {
        gif = enable;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine engine) {
        cropEngine = engine;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        compressEngine = engine;
        return this;
    }

    /** Gallery screen only. */
    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    /** Gallery screen only. */
    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        return this;
    }

    /** Gallery screen only. */
    public PictureSelectionModel setLanguage(int language) {
        return this;
    }

    /** Gallery screen only. */
    public PictureSelectionModel setImageSpanCount(int count) {
        return this;
    }

    /** Gallery screen only. */
    public PictureSelectionModel isMaxSelectEnabledMask(boolean enable) {
        return this;
    }

    /** Gallery screen only. */
    public PictureSelectionModel isDirectReturnSingle(boolean enable) {
        return this;
    }

    /** Gallery screen only. */
    public PictureSelectionModel isPreviewImage(boolean enable) {
        return this;
    }

    /** Gallery screen only: there is no camera here. */
    public PictureSelectionModel isDisplayCamera(boolean enable) {
        return this;
    }

    /** Gallery screen only. */
    public PictureSelectionModel isPreviewZoomEffect(boolean enable) {
        return this;
    }

    private boolean isImage(String path) {
        return PictureMimeType.isUrlHasImage(path) && (gif || !PictureMimeType.isUrlHasGif(path));
    }

    private static Uri uriOf(String path) {
        if (path.startsWith("content://") || PictureMimeType.isHasHttp(path)) return Uri.parse(path);
        return Uri.fromFile(new File(path));
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        int limit = selectionMode == SelectModeConfig.SINGLE ? 1 : maxSelectNum;
        ArrayList<LocalMedia> result = new ArrayList<>();
        int videos = 0;
        for (String path : PictureSelector.pickedPaths()) {
            boolean video = PictureMimeType.isUrlHasVideo(path);
            boolean wanted = mimeType == SelectMimeType.TYPE_VIDEO ? video
                    : mimeType == SelectMimeType.TYPE_IMAGE ? isImage(path) : video || isImage(path);
            if (!wanted || (video && maxVideoSelectNum > 0 && videos >= maxVideoSelectNum)) continue;
            if (result.size() >= limit) break;
            if (video) videos++;
            result.add(LocalMedia.generate(path));
        }
        // Fewer files than minSelectNum end the pick with onCancel here. The library's gallery
        // instead stays open and shows a hint until the minimum is chosen.
        if (result.isEmpty() || result.size() < minSelectNum) {
            listener.onCancel();
            return;
        }
        crop(result, 0, listener);
    }

    /** Crops the images from index from on, one after the other, then compresses. */
    private void crop(final ArrayList<LocalMedia> list, int from, final OnResultCallbackListener<LocalMedia> listener) {
        int i = from;
        while (i < list.size() && !isImage(list.get(i).getPath())) i++;
        if (cropEngine == null || i >= list.size() || !(activity instanceof FragmentActivity)) {
            compress(list, listener);
            return;
        }
        final LocalMedia media = list.get(i);
        final int next = i + 1;
        ArrayList<String> dataSource = new ArrayList<>();
        for (LocalMedia m : list) if (isImage(m.getPath())) dataSource.add(m.getAvailablePath());
        String path = media.getAvailablePath();
        int dot = path.lastIndexOf('.');
        String ext = dot > path.lastIndexOf('/') ? path.substring(dot) : ".jpg";
        Uri destination = Uri.fromFile(new File(activity.getCacheDir(), DateUtils.getCreateFileName("CROP_") + ext));
        CropHostFragment host = CropHostFragment.attach((FragmentActivity) activity);
        host.pending = (resultCode, data) -> {
            Uri out = data == null ? null : data.getParcelableExtra(OUTPUT_URI);
            if (resultCode == Activity.RESULT_OK && out != null) media.setCutPath(out.getPath());
            crop(list, next, listener);
        };
        cropEngine.onStartCrop(host, uriOf(path), destination, dataSource, CROP_REQUEST);
    }

    private void compress(final ArrayList<LocalMedia> list, final OnResultCallbackListener<LocalMedia> listener) {
        final Map<String, LocalMedia> pending = new HashMap<>();
        ArrayList<Uri> sources = new ArrayList<>();
        for (LocalMedia m : list) {
            if (!isImage(m.getPath())) continue;
            Uri uri = uriOf(m.getAvailablePath());
            sources.add(uri);
            pending.put(uri.toString(), m);
        }
        if (compressEngine == null || sources.isEmpty()) {
            deliver(list, listener);
            return;
        }
        compressEngine.onStartCompress(activity, sources, (srcPath, resultPath) -> {
            LocalMedia m = pending.remove(srcPath);
            if (m == null) return;
            if (resultPath != null) m.setCompressPath(resultPath);
            if (pending.isEmpty()) deliver(list, listener);
        });
    }

    private static void deliver(final ArrayList<LocalMedia> list, final OnResultCallbackListener<LocalMedia> listener) {
        if (Looper.myLooper() == Looper.getMainLooper()) listener.onResult(list);
        else new Handler(Looper.getMainLooper()).post(() -> listener.onResult(list));
    }
}
