package com.luck.picture.lib.basic;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for PictureSelector v3 (com.luck.picture.lib), which the registry does not serve.
 * There is no gallery or camera here: the picker hands back the files named beforehand with
 * setPickedPaths (those of the kind asked for, up to the allowed number), and cancels when
 * there are none. Cropping and compressing of the picked images run for real through the
 * engines the caller sets (see PictureSelectionModel).
 */
public final class PictureSelector {

    private static final List<String> picked = new ArrayList<>();

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Opens the picker for a kind of media (SelectMimeType). */
    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(activity, selectMimeType);
    }

    /** The files the picker returns from now on, in this order (file paths or content: URIs). */
    public static void setPickedPaths(String... paths) {
        synchronized (picked) {
            picked.clear();
            picked.addAll(Arrays.asList(paths));
        }
    }

    static List<String> pickedPaths() {
        synchronized (picked) {
            return new ArrayList<>(picked);
        }
    }
}
