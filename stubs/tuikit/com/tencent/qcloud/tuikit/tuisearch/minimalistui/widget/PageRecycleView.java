// Stand-in for TUIKit's PageRecycleView (tuisearch), which the registry does not serve: a paged search result list. A plain RecyclerView that shows
// what its layout or code puts in it.
package com.tencent.qcloud.tuikit.tuisearch.minimalistui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class PageRecycleView extends RecyclerView {
    public PageRecycleView(Context context) {
        super(context);
    }

    public PageRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
