/*
 * A LinearLayout that reports each change of its size, with old and new width and height, to one
 * optional listener after the normal size handling.
 */
package com.torlenor.news.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class HomeHeaderView extends LinearLayout {
    /**
     * Only one listener is held. Setting another replaces it, and null stops notifications.
     */
    private OnSizeChangedListener mOnSizeChangedListener;

    public HomeHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base class runs first so the view has its new size before the listener is told.
        super.onSizeChanged(w, h, oldw, oldh);
        if (mOnSizeChangedListener != null) {
            mOnSizeChangedListener.onHeaderSizeChanged(w, h, oldw, oldh);
        }
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        this.mOnSizeChangedListener = listener;
    }

    /**
     * Receives the new and old width and height in pixels. The old values are 0 on the first
     * layout.
     */
    public interface OnSizeChangedListener {
        void onHeaderSizeChanged(int w, int h, int oldw, int oldh);
    }
}
