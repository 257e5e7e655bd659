// Stand-in for android-gif-drawable's GifImageView. The registry serves the library (1.2.28), but it
// decodes GIFs in a native library built for Android, which cannot load on the JVM that runs the
// app here: every GifImageView.setImageResource failed there with "Could not find
// 'libpl_droidsonroids_gif.so'". This ImageView plays an animated GIF resource with the platform's
// own decoder (ImageDecoder, Android 9+) and shows it as a still image otherwise.
package pl.droidsonroids.gif;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    @Override
    public void setImageResource(int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), resId));
                setImageDrawable(drawable);
                if (drawable instanceof Animatable) ((Animatable) drawable).start();
                return;
            } catch (IOException e) {
                // not an image the decoder reads: ImageView shows what it can
            }
        }
        super.setImageResource(resId);
    }
}
