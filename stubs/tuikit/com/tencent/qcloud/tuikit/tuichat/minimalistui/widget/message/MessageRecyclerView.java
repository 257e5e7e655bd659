// Stand-in for TUIKit's MessageRecyclerView (tuichat), which the registry does not serve: the message list (minimalist). A plain RecyclerView that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MessageRecyclerView extends RecyclerView {
    public MessageRecyclerView(Context context) {
        super(context);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
