/*
 * Measures a horizontal row normally. If the visible children with their margins, plus the
 * padding, need more than the given width, only the first child is shrunk by the overflow and the
 * row is clamped to the available width. Nothing is adjusted when the width is UNSPECIFIED or
 * there are fewer than two children.
 */
package com.torlenor.news.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The title part of a list header, laid out in a row: when the row is too wide, the first child
 * (the title text) gives up the space so the others stay whole.
 */
public class HouseListHeaderTitle extends LinearLayout {

    public HouseListHeaderTitle(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public HouseListHeaderTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int available = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit there is no overflow to take back, and a single child has nothing to
        // make room for.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || getChildCount() < 2) {
            return;
        }
        int used = getPaddingLeft() + getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                used += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
        }
        View first = getChildAt(0);
        if (used > available && first.getVisibility() != GONE) {
            // The first child loses exactly the overflow, never going below zero. Example:
            // available 300 and used 360: a first child 150 wide is remeasured at 90.
            int width = Math.max(0, first.getMeasuredWidth() - (used - available));
            // The child is remeasured at the height it already had, so only its width changes.
            first.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(first.getMeasuredHeight(), MeasureSpec.EXACTLY));
            setMeasuredDimension(available, getMeasuredHeight());
        }
    }
}
