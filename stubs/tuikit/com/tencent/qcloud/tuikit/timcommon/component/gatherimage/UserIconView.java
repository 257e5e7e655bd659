// Stand-in for TUIKit's UserIconView (timcommon), which the registry does not serve: a user's avatar. A plain ImageView that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.timcommon.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

public class UserIconView extends ImageView {
    public UserIconView(Context context) {
        super(context);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
