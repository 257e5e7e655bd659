/*
 * A LinearLayout that passes each size change, after LinearLayout has handled it, on to one
 * optional listener set through setOnSizeChangedListener. With no listener set, nothing beyond the
 * normal layout handling happens.
 */
package com.torlenor.news.component.stickheaderlayout;

import android.content.Context;
import android.widget.LinearLayout;

public class HeaderLinearLayout extends LinearLayout {

    public HeaderLinearLayout(Context context) {
        super(context);
    }

    private OnSizeChangedListener mOnSizeChangedListener;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mOnSizeChangedListener != null) {
            mOnSizeChangedListener.onHeaderSizeChanged(w, h, oldw, oldh);
        }
    }

    /**
     * 设置Header布局变化监听器对象
     *
     * @param l Header布局变化监听器对象
     */
    public void setOnSizeChangedListener(OnSizeChangedListener l) {
        // Only one listener is kept: a later call replaces the earlier one, and passing null stops
        // the forwarding.
        mOnSizeChangedListener = l;
    }

    /**
     * Header布局变化监听器
     */
    public interface OnSizeChangedListener {

        /**
         * Header布局尺寸变化回调
         *
         * @param w    变化后宽度
         * @param h    变化后高度
         * @param oldw 变化前宽度
         * @param oldh 变化前高度
         */
        void onHeaderSizeChanged(int w, int h, int oldw, int oldh);
    }
}
