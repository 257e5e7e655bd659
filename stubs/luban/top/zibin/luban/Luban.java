/*
 * Each picture is shrunk by halving alone and is never turned by its EXIF orientation. Luban
 * instead picks its sample size from the aspect ratio and the long side, and turns JPEGs upright
 * by their EXIF orientation before writing.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for Luban (top.zibin.luban), which the registry does not serve: compresses pictures
 * on a worker thread with android.graphics. Each source larger than ignoreBy KB is decoded at a
 * size whose longer side is at most 1280 px (halving), then written at quality 60 into the app's
 * cache, under the name the rename listener gives (else the time, keeping a .png source's type):
 * as PNG when that name ends in .png, else as JPEG. Sources the filter rejects, or that are
 * small enough, come back as they are.
 */
public final class Luban {

    private static final int MAX_SIDE = 1280;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<Uri> sources = new ArrayList<>();
        private int ignoreKb = 100;
        private OnRenameListener renameListener;
        private CompressionPredicate predicate;
        private OnNewCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder load(List<Uri> uris) {
            sources.addAll(uris);
            return this;
        }

        /** Sources up to this many KB are handed back uncompressed. */
        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            renameListener = listener;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            if (listener != null) main.post(listener::onStart);
            new Thread(() -> {
                for (Uri uri : sources) {
                    final String source = uri.toString();
                    try {
                        final File file = compress(uri);
                        if (listener != null) main.post(() -> listener.onSuccess(source, file));
                    } catch (IOException | RuntimeException e) {
                        if (listener != null) main.post(() -> listener.onError(source, e));
                    }
                }
            }, "Luban").start();
        }

        private InputStream open(Uri uri) throws IOException {
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) return new FileInputStream(uri.getPath());
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) throw new IOException("cannot read " + uri);
            return in;
        }

        private long length(Uri uri) throws IOException {
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) return new File(uri.getPath()).length();
            long n = 0;
            byte[] buf = new byte[8192];
            try (InputStream in = open(uri)) {
                for (int r; (r = in.read(buf)) > 0; ) n += r;
            }
            return n;
        }

        private File compress(Uri uri) throws IOException {
            String path = "file".equals(uri.getScheme()) || uri.getScheme() == null ? uri.getPath() : uri.toString();
            File original = new File(path);
            if ((predicate != null && !predicate.apply(path)) || length(uri) <= ignoreKb * 1024L) return original;
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = open(uri)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            // The sample size doubles from 1 until the longer side fits within 1280 px. A 4000 ×
            // 3000 picture gets 4 here (a 1000 px long side), where Luban's ratio rule gives 2.
            o.inSampleSize = 1;
            while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > MAX_SIDE) o.inSampleSize *= 2;
            o.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = open(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, o);
            }
            if (bitmap == null) throw new IOException("not a picture: " + uri);
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            String name = renameListener != null ? renameListener.rename(path)
                    : System.currentTimeMillis() + (path.toLowerCase(Locale.ROOT).endsWith(".png") ? ".png" : ".jpg");
            File out = new File(dir, name);
            // Luban picks PNG through its focusAlpha setting, not the file name. Here only a name
            // ending in .png gives PNG, and anything else is written as JPEG.
            boolean png = name.toLowerCase(Locale.ROOT).endsWith(".png");
            try (OutputStream os = new FileOutputStream(out)) {
                if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, os)) {
                    throw new IOException("cannot write " + out);
                }
            }
            return out;
        }
    }
}
