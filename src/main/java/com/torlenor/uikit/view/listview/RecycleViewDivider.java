/*
 * Item decoration that reserves size px after each child in getItemOffsets and paints a rectangle
 * of that size into the reserved space in onDraw. It draws one rectangle per attached child, the
 * last one included. The colour is resolved once in the constructor, while paddings set later
 * apply from the next draw.
 */
package com.torlenor.uikit.view.listview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A solid line of size px between list items. HORIZONTAL (0) draws it under each item, VERTICAL (1)
 * to the right of each item. setPadding shortens the line at its start and end.
 * The colour may be a colour value or a colour resource id (resource ids start with 0x7f and are
 * resolved).
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    /**
     * Compared with LinearLayoutManager.HORIZONTAL, and every other value takes the vertical path.
     */
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int paddingStart;
    private int paddingEnd;

    public RecycleViewDivider(Context context, int orientation, int size, int color) {
        this.orientation = orientation;
        this.size = size;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(resolveColor(context, color));
    }

    public RecycleViewDivider(Context context, int orientation, float size, int color) {
        // Math.round turns 1.5f into 2 and 1.4f into 1.
        this(context, orientation, Math.round(size), color);
    }

    private static int resolveColor(Context context, int color) {
        // A value whose top byte is 0x7f is looked up as a resource. If it is not of type color or
        // is not found, the value itself is used as the colour, so a colour with alpha 0x7f is
        // kept as given.
        if ((color >>> 24) == 0x7f) {
            try {
                if ("color".equals(context.getResources().getResourceTypeName(color))) {
                    return ContextCompat.getColor(context, color);
                }
            } catch (Resources.NotFoundException ignored) {
            }
        }
        return color;
    }

    public RecycleViewDivider setPadding(int paddingStart, int paddingEnd) {
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            // paddingStart and paddingEnd shorten the line, and the parent's top and bottom
            // padding are passed for the vertical case.
            drawRectChild(parent, parent.getChildAt(i), c, paddingStart, parent.getPaddingTop(), paddingEnd, parent.getPaddingBottom());
        }
    }

    /** Draws the line that belongs to one child. */
    protected void drawRectChild(RecyclerView parent, View child, Canvas c, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            int left = parent.getPaddingLeft() + paddingStart;
            int right = parent.getWidth() - parent.getPaddingRight() - paddingEnd;
            // The line starts at the child's bottom edge plus its margin and follows translationY,
            // so it moves with item animations. For a parent 1080 px wide without padding and
            // setPadding(32, 32), it runs from x 32 to 1048.
            int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + size, paint);
        } else {
            // Here paddingTop and paddingBottom come from the parent via onDraw, whereas the
            // horizontal branch reads the parent's left and right padding directly.
            int top = paddingTop + paddingStart;
            int bottom = parent.getHeight() - paddingBottom - paddingEnd;
            int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
            c.drawRect(left, top, left + size, bottom, paint);
        }
    }
}
