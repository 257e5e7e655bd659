// Stand-in for TUIKit's RoundCornerImageView (timcommon), which the registry does not serve: an image view for covers and avatars. A plain ImageView that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

public class RoundCornerImageView extends ImageView {
    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
