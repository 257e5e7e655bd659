/*
 * Measures and places children in wrapped rows. onMeasure adds each visible child's width, margins
 * included, to the current row and starts a new row when the next child would pass the inner
 * width. onLayout repeats the same walk to position the children, so both passes need the same
 * break test. The singleLine flag, changed through setSingleLine, stops measuring at the first
 * break and makes layout give every later child a zero-size frame. Children carry
 * MarginLayoutParams, which the four layout-params overrides supply.
 */
package com.torlenor.news.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, starting a new row when the next child no longer fits.
 * In single-line mode only the first row is shown.
 */
public class FlowViewGroup extends ViewGroup {

    /**
     * When true, only the children before the first row break are measured and laid out; both
     * onMeasure and onLayout read it.
     */
    private boolean singleLine;

    public FlowViewGroup(Context context) {
        super(context);
    }

    public FlowViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A layout is requested only on a real change, since the row count and the measured height
     * depend on the flag.
     */
    public void setSingleLine(boolean singleLine) {
        if (this.singleLine != singleLine) {
            this.singleLine = singleLine;
            requestLayout();
        }
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit to wrap against, so all children go in one
        // row and the group takes their total width.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the group's own specs with nothing counted as used,
            // so a child is never shrunk to fit the space left in its row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A break needs a child already in the row (x > 0), so a child wider than maxWidth
            // gets a row of its own rather than an empty row before it. Example: maxWidth 300 and
            // widths 120, 120, 120: the third sees 240 + 120 = 360 > 300 and starts row two.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                // In single-line mode measuring stops here, so the height counts only the first
                // row.
                if (singleLine) {
                    break;
                }
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
            // The group's width is its longest row, not the sum of all children.
            widest = Math.max(widest, x);
        }
        // Adds the last row, which the loop never closes.
        height += rowHeight;
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        boolean hidden = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same break test as onMeasure, but x counts from the left padding here.
            if (x > getPaddingLeft() && x + w > maxRight) {
                // Once set, hidden stays true, so every later child is hidden too.
                if (singleLine) {
                    hidden = true;
                }
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            if (hidden) {
                // Hidden children get an empty frame at the origin, so they take no space while
                // keeping their visibility.
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Margins are kept when the source is already MarginLayoutParams; other params start with
        // zero margins.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for plain LayoutParams makes addView convert them through
        // generateLayoutParams, so the MarginLayoutParams casts in onMeasure and onLayout hold.
        return p instanceof MarginLayoutParams;
    }
}
