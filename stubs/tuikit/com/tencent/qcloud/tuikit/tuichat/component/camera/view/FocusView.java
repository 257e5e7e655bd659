// Stand-in for TUIKit's FocusView (tuichat), which the registry does not serve: the focus mark of the camera screen. A plain View that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class FocusView extends View {
    public FocusView(Context context) {
        super(context);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
