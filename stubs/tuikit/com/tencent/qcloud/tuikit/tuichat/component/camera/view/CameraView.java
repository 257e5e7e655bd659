// Stand-in for TUIKit's CameraView (tuichat), which the registry does not serve: the camera screen (this stand-in has no camera). A plain FrameLayout that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
