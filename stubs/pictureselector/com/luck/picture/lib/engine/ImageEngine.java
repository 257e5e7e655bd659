package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for PictureSelector v3 (com.luck.picture.lib), which the registry does not serve: loads a picture into an image view for the picker's screens. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
