// Stand-in for TUIKit's ShadeImageView (timcommon), which the registry does not serve: an avatar image view. A plain ImageView that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.timcommon.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

public class ShadeImageView extends ImageView {
    public ShadeImageView(Context context) {
        super(context);
    }

    public ShadeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
