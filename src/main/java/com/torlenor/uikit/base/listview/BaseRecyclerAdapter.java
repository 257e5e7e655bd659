/*
 * RecyclerAdapter with a helper that adds an empty footer row of chosen height.
 */
package com.torlenor.uikit.base.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlenor.uikit.R;
import com.torlenor.kit.common.util.UIUtil;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerAdapter<T, VH> {
    public BaseRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * Inflates against recyclerView without attaching it, so the span gets RecyclerView layout
     * params whose height can be set. height is in dp and is converted to pixels by UIUtil.dpToPx.
     * setBottomView then schedules a full refresh.
     */
    public void setBottomSpan(RecyclerView recyclerView, int height) {
        View span = inflater.inflate(R.layout.item_bottom_span, recyclerView, false);
        ViewGroup.LayoutParams layoutParams = span.getLayoutParams();
        layoutParams.height = UIUtil.dpToPx(height);
        span.setLayoutParams(layoutParams);
        setBottomView(span);
    }
}
