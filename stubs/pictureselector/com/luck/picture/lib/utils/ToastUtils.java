package com.luck.picture.lib.utils;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for PictureSelector v3 (com.luck.picture.lib), which the registry does not serve: short toasts. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
