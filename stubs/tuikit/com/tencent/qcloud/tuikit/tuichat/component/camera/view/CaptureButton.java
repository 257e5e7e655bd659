// Stand-in for TUIKit's CaptureButton (tuichat), which the registry does not serve: the shutter button of the camera screen. A plain View that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class CaptureButton extends View {
    public CaptureButton(Context context) {
        super(context);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
