package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Stand-in for uCrop (com.yalantis.ucrop), which the registry does not serve.
 * UCrop.of(...).start(...) crops right away, without a crop screen: the largest centred area of
 * the options' aspect ratio (the whole picture when none is set) is cut out with
 * android.graphics and written to the destination, and the result goes to the fragment's
 * onActivityResult with EXTRA_OUTPUT_URI, or RESULT_ERROR with EXTRA_ERROR. For a crop the user
 * frames by hand there is UCropFragment. The extra keys are the ones the callers use.
 */
public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    public static final String EXTRA_HIDE_BOTTOM_CONTROLS = "com.yalantis.ucrop.HideBottomControls";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Bundle options = new Bundle();

    private UCrop(Uri source, Uri destination) {
        options.putParcelable(EXTRA_INPUT_URI, source);
        options.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /** dataSource lists all images of a multi-image crop; this one crops source. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options.putAll(options.bundle);
        return this;
    }

    /** The engine shows pictures on a crop screen; this crop has none. */
    public UCrop setImageEngine(UCropImageEngine engine) {
        return this;
    }

    /** Crops now and hands the result to fragment.onActivityResult(requestCode, ...). */
    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment, int requestCode) {
        Uri in = options.getParcelable(EXTRA_INPUT_URI);
        Uri out = options.getParcelable(EXTRA_OUTPUT_URI);
        Intent data = new Intent();
        int resultCode;
        try {
            crop(context, in, out, options.getFloat(EXTRA_ASPECT_RATIO_X), options.getFloat(EXTRA_ASPECT_RATIO_Y), null);
            data.putExtra(EXTRA_OUTPUT_URI, out);
            resultCode = Activity.RESULT_OK;
        } catch (IOException | RuntimeException e) {
            data.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    static InputStream open(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) return new FileInputStream(uri.getPath());
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot read " + uri);
        return in;
    }

    /** Decodes the picture at uri, halving its size until its longer side is at most maxSide. */
    static Bitmap decode(Context context, Uri uri, int maxSide) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, o);
        }
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > maxSide) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = open(context, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, o);
        }
        if (bitmap == null) throw new IOException("not a picture: " + uri);
        return bitmap;
    }

    /**
     * Cuts area (fractions of the picture's width and height; null = the largest centred area of
     * ratio x:y, or everything when a ratio part is 0) out of the picture at in and writes it to
     * out, as PNG or WEBP when out's name says so, else as JPEG.
     */
    static void crop(Context context, Uri in, Uri out, float x, float y, RectF area) throws IOException {
        Bitmap src = decode(context, in, 4096);
        int w = src.getWidth();
        int h = src.getHeight();
        if (area == null) {
            area = new RectF(0, 0, 1, 1);
            if (x > 0 && y > 0) {
                float ratio = x / y;
                if (w / (float) h > ratio) {
                    float cw = h * ratio / w;
                    area.set((1 - cw) / 2, 0, (1 + cw) / 2, 1);
                } else {
                    float ch = w / ratio / h;
                    area.set(0, (1 - ch) / 2, 1, (1 + ch) / 2);
                }
            }
        }
        int left = Math.round(area.left * w);
        int top = Math.round(area.top * h);
        int cw = Math.max(1, Math.min(w - left, Math.round(area.width() * w)));
        int ch = Math.max(1, Math.min(h - top, Math.round(area.height() * h)));
        Bitmap cut = Bitmap.createBitmap(src, left, top, cw, ch);
        String name = out.getPath() == null ? "" : out.getPath().toLowerCase(Locale.ROOT);
        Bitmap.CompressFormat format = name.endsWith(".png") ? Bitmap.CompressFormat.PNG
                : name.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        try (OutputStream os = "file".equals(out.getScheme()) || out.getScheme() == null
                ? new FileOutputStream(out.getPath()) : context.getContentResolver().openOutputStream(out)) {
            if (os == null || !cut.compress(format, 90, os)) throw new IOException("cannot write " + out);
        }
    }

    /** Crop settings: the aspect ratio is used; the rest styles a crop screen this crop does not have. */
    public static class Options {
        final Bundle bundle = new Bundle();

        public void withAspectRatio(float x, float y) {
            bundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            bundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
        }

        public void setShowCropGrid(boolean show) {
        }

        public void setShowCropFrame(boolean show) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setToolbarColor(int color) {
        }

        public void setToolbarWidgetColor(int color) {
        }

        public void isDarkStatusBarBlack(boolean black) {
        }
    }
}
