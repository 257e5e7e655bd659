// Stand-in for TUIKit's CaptureLayout (tuichat), which the registry does not serve: the capture controls of the camera screen. A plain FrameLayout that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class CaptureLayout extends FrameLayout {
    public CaptureLayout(Context context) {
        super(context);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
