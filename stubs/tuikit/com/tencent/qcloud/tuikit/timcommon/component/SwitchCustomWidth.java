// Stand-in for TUIKit's SwitchCustomWidth (timcommon), which the registry does not serve: a switch of settings rows. A plain SwitchCompat that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class SwitchCustomWidth extends SwitchCompat {
    public SwitchCustomWidth(Context context) {
        super(context);
    }

    public SwitchCustomWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
