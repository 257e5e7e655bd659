/*
 * Passes each scroll change to a single listener, with the view itself as the source, after the
 * platform has handled it; a new listener replaces the old one, and null stops the reports.
 */
package com.torlenor.news.component.stickheaderlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports every scroll position change to one listener.
 */
public class NotifyingListenerScrollView extends ScrollView {

    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollView who, int left, int top, int oldLeft, int oldTop);
    }

    private OnScrollChangedListener mOnScrollChangedListener;

    public NotifyingListenerScrollView(Context context) {
        super(context);
    }

    public NotifyingListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mOnScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass handling runs before the listener is called.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
