/*
 * Shows a list of image urls as a grid of HljGridImageView cells. setDate keeps one child per url,
 * applies the corner radius and enqueues a Coil load into each cell. onMeasure and onLayout then
 * size every cell as the same square, from the width, columnCount and space of the current
 * FixedColumnImageGridInterface. Taps are forwarded with the child's index at tap time.
 */
package com.torlenor.kit.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * A grid of image urls laid out by a FixedColumnImageGridInterface: square cells, columnCount per
 * row, space between them. A tap on a cell reports (view, index).
 */
public class HljGridView extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }

    /**
     * The Builder forces columnCount to at least 1, so the divisions by the column count below
     * never see zero.
     */
    private FixedColumnImageGridInterface gridInterface = new FixedColumnImageGridInterface.Builder().build();
    private final List<String> urls = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public HljGridView(Context context) {
        super(context);
    }

    public HljGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedColumnImageGridInterface getGridInterface() {
        return gridInterface;
    }

    public void setGridInterface(FixedColumnImageGridInterface gridInterface) {
        this.gridInterface = gridInterface;
        requestLayout();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Shows the images (one cell per url), reusing the cells already there. */
    public void setDate(List<String> list) {
        urls.clear();
        if (list != null) urls.addAll(list);
        while (getChildCount() > urls.size()) removeViewAt(getChildCount() - 1);
        // Cells beyond the list were already dropped from the end, so existing cells are reused in
        // order and new ones are appended; each reports indexOfChild at tap time, which matches
        // its url index.
        while (getChildCount() < urls.size()) {
            final HljGridImageView iv = new HljGridImageView(getContext());
            iv.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClick(v, indexOfChild(v));
            });
            addView(iv);
        }
        for (int i = 0; i < urls.size(); i++) {
            HljGridImageView iv = (HljGridImageView) getChildAt(i);
            // The radius is read here, so a later setGridInterface changes the corners only on the
            // next setDate.
            iv.setCornerRadius(gridInterface.getCornerRadius());
            Coil.imageLoader(getContext()).enqueue(
                    new ImageRequest.Builder(getContext()).data(urls.get(i)).target(iv).build());
        }
        requestLayout();
    }

    private int cellSize(int width) {
        int cols = gridInterface.getColumnCount();
        // Example: width 330, no padding, 3 columns and space 15 give (330 - 30) / 3 = 100.
        // Leftover pixels of the division stay at the right, and a width too small for the spaces
        // gives 0.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - gridInterface.getSpace() * (cols - 1)) / cols);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int cols = gridInterface.getColumnCount();
        // Rounds up: 7 cells in 3 columns make (7 + 2) / 3 = 3 rows, so with cell 100 and space 15
        // the height is 3 * 100 + 2 * 15 = 330 plus padding; no cells give height 0.
        int rows = (getChildCount() + cols - 1) / cols;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(spec, spec);
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gridInterface.getSpace();
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        int cols = gridInterface.getColumnCount();
        int space = gridInterface.getSpace();
        for (int i = 0; i < getChildCount(); i++) {
            // Example with cell 100 and space 15: index 4 in 3 columns is column 1, row 1, so its
            // top-left corner sits 115, 115 past the padding.
            int left = getPaddingLeft() + (i % cols) * (cell + space);
            int top = getPaddingTop() + (i / cols) * (cell + space);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
