/*
 * Overrides only measurement: it derives an exact height from the given width before
 * RelativeLayout measures its children.
 */
package com.torlenor.news.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A card-shaped box: its height follows its width in the proportion of a payment card (54:85.6).
 */
public class FixedLayout extends RelativeLayout {

    /**
     * A width of 856 px gives 540 px.
     */
    private static final float RATIO = 54f / 85.6f;

    public FixedLayout(Context context) {
        super(context);
    }

    public FixedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An unspecified width gives no size to scale, so the parent's height spec passes through
        // unchanged.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // The cast truncates, and EXACTLY overrides any height limit from the parent.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * RATIO), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
