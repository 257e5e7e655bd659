package com.yalantis.ucrop;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for uCrop (com.yalantis.ucrop), which the registry does not serve: loads a picture into an image view for the crop screen. */
public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
