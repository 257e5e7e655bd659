// Stand-in for TUIKit's ReplyPreviewView (timcommon), which the registry does not serve: the quoted message above a reply (minimalist). A plain FrameLayout that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ReplyPreviewView extends FrameLayout {
    public ReplyPreviewView(Context context) {
        super(context);
    }

    public ReplyPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
