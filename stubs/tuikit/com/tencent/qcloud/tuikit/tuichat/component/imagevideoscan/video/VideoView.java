// Stand-in for TUIKit's VideoView (tuichat), which the registry does not serve: a video in the picture viewer (this stand-in plays no video). A plain View that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.video;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class VideoView extends View {
    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
