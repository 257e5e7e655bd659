/*
 * Static helpers for unit conversion, keyboard and system intents, the clipboard, asset and stream
 * copying, and bitmap work. getSmallBitmap decodes twice: first only the bounds, so smallSample
 * can pick a power-of-two shrink, then the pixels. saveImageToGallery opens its target through
 * openGalleryStream, which uses MediaStore on Android 10 and up or a plain file below, then writes
 * with copyFile or Bitmap.compress. Failures are mostly printed and turned into false, an empty
 * string or null rather than thrown; getSmallBitmap(Context, Uri) and openGalleryStream declare
 * IOException instead.
 */
package com.torlenor.kit.common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * View, bitmap, file and intent helpers shared by the kit and uikit code.
 */
public class UIUtil {

    /**
     * Read once, when the class is initialised, from the system display metrics; it does not
     * follow later rotation or resizing.
     */
    public static final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int pxToDp(int px) {
        // 100 px at density 3 gives 33.33 + 0.5 = 33.83, cast to 33 dp.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @SuppressWarnings("deprecation")
    public static Spanned textHtml(String html) {
        // From Android N the mode argument is required; FROM_HTML_MODE_LEGACY keeps the block
        // spacing of the older one-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    public static void hideKeyboard(View view) {
        // A null view does nothing. The keyboard is closed for the window the view belongs to, so
        // the view must be attached.
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        if (view == null) return;
        // The soft input is shown for the focused view, so focus is taken first; SHOW_IMPLICIT is
        // only a request and the system may decline it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Opens this app's page in the system settings. */
    public static void openAppSettingIntent(Context context) {
        // The package-scheme uri selects this app's details page in the system settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a non-activity context, such as the application, start the activity
        // without throwing.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void gotoMarket(Context context) {
        // The market scheme is handled only when a store app is installed; otherwise
        // ActivityNotFoundException is printed and nothing opens.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void gotoDial(Activity activity, String phone) {
        // A null phone gives a bare "tel:" uri. ACTION_DIAL only fills in the dialer, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, which
            // becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Puts text on the clipboard. */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** A content:// uri through the app's FileProvider (authority: package name + ".fileprovider"). */
    public static Uri getFileUri(Context context, String path) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N a file uri shared with other apps is refused, so a content uri is
            // built. The authority must match a FileProvider declared in the manifest, and path
            // must lie under its configured roots.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    public static String getAssetContent(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        // The asset is read as UTF-8 line by line, with '\n' appended after each line. The result
        // therefore always ends in a newline if anything was read. On an IOException, the text
        // read so far (possibly empty) is returned.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /** Copies the stream and closes both ends. */
    public static void copyFile(InputStream in, OutputStream out) {
        try {
            // Copies in 8 KB chunks until read returns -1 at end of stream; a read error stops the
            // copy and is only printed.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed even after an error, each in its own try, so a failing close
            // of one still closes the other. Callers must not use either stream afterwards.
            try {
                in.close();
            } catch (IOException ignored) {
            }
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable that already holds a bitmap gives that bitmap back as is, with no new
        // bitmap made.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Colour and shape drawables report an intrinsic size of -1; clamping to 1 avoids
        // createBitmap rejecting a zero or negative size.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public static void setColorFilter(Drawable drawable, int color) {
        // SRC_IN keeps the drawable's alpha and replaces its colours, so an icon's shape is kept
        // and filled with color.
        if (drawable != null) drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    /** Rounds the corners with a radius of a tenth of the shorter side. */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // A 200 x 100 bitmap gets radius 100 / 10 = 10 px.
        float radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 10f;
        // The opaque rounded rectangle becomes the mask: with SRC_IN, the bitmap is then kept only
        // where the rectangle was drawn, leaving the corners transparent.
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /** Decodes an image file scaled down to fit about 480x800. */
    public static Bitmap getSmallBitmap(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds pass fills only outWidth and outHeight, and decodes no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = smallSample(options);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private static int smallSample(BitmapFactory.Options bounds) {
        int sample = 1;
        // Doubling stops once either half would drop below 480 x 800. For example, 4000 x 3000: at
        // sample 2 it is 2000 x 1500, still large enough; at sample 4 the height would be 750 <
        // 800, so 2 is kept. Images already smaller stay at 1.
        while (bounds.outWidth / (sample * 2) >= 480 && bounds.outHeight / (sample * 2) >= 800) {
            sample *= 2;
        }
        return sample;
    }

    /** The same for a picked image given by its content or file uri. */
    public static Bitmap getSmallBitmap(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The stream is opened twice because the bounds decode consumes it; a fresh one is needed
        // for the pixel decode.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = smallSample(options);
        options.inJustDecodeBounds = false;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** Writes the bitmap to path as PNG or JPEG; returns whether it worked. */
    public static boolean storeImage(Bitmap bitmap, String path, boolean isPng) {
        // A null bitmap or path returns false without touching the file system.
        if (bitmap == null || path == null) return false;
        File file = new File(path);
        File parent = file.getParentFile();
        // Missing parent folders are created first; if that fails, opening the stream throws and
        // false is returned.
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 applies to JPEG only; PNG is lossless and ignores it.
            return bitmap.compress(isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Copies an image file into the shared pictures collection under folder. */
    public static boolean saveImageToGallery(Context context, String imagePath, String folder, String fileName) {
        try (InputStream in = new FileInputStream(imagePath)) {
            // The type is taken from the file name's extension: ".png" in any case gives PNG,
            // anything else JPEG.
            OutputStream out = openGalleryStream(context, folder, fileName, fileName.toLowerCase().endsWith(".png"));
            if (out == null) return false;
            // copyFile closes the gallery stream itself, so it is not closed here.
            copyFile(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String folder, String fileName, boolean isPng) {
        if (bitmap == null) return false;
        try {
            OutputStream out = openGalleryStream(context, folder, fileName, isPng);
            if (out == null) return false;
            try {
                return bitmap.compress(isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                // Closing in finally also releases the stream when compress throws.
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static OutputStream openGalleryStream(Context context, String folder, String fileName, boolean isPng) throws IOException {
        // On Android 10 and up the image is inserted into MediaStore with folder as its
        // RELATIVE_PATH; insert can return null, which becomes a null stream and a false result
        // for the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, isPng ? "image/png" : "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, folder);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            return uri == null ? null : context.getContentResolver().openOutputStream(uri);
        }
        @SuppressWarnings("deprecation")
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, fileName);
        FileOutputStream out = new FileOutputStream(file);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return out;
    }
}
