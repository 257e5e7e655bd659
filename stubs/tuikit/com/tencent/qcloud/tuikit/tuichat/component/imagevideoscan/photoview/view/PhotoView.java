// Stand-in for TUIKit's PhotoView (tuichat), which the registry does not serve: a picture in the picture viewer. A plain ImageView that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.photoview.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
