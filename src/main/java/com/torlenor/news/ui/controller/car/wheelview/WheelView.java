package com.torlenor.news.ui.controller.car.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.HashMap;
import java.util.List;

/**
 * A wheel picker: a list of fixed-height rows, wheelSize rows tall, whose middle row is the
 * selection (marked by two lines). When a scroll or fling stops, the wheel snaps the nearest row
 * into the middle, redraws the rows so the new one stands out, and reports it to the listener and
 * to a joined wheel (which then shows joinDatas[item.toString()]).
 */
public class WheelView<T> extends ListView implements IWheelView<T> {

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T item);
    }

    private final int itemHeight;
    private final Paint linePaint = new Paint();
    private int wheelSize = WHEEL_SIZE;
    private boolean loop = LOOP;
    private BaseWheelAdapter<T> adapter;
    private WheelView<T> joined;
    private HashMap<String, List<T>> joinDatas;
    private OnWheelItemSelectedListener<T> listener;
    /** Adapter position to bring to the middle at the next layout, -1 for none. */
    private int pendingPosition = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = Math.round(40 * density);
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(Math.max(1f, density));
        setDivider(null);
        setDividerHeight(0);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Rows above and below the middle one are drawn in the padding.
        setClipToPadding(false);
        applyPadding();
        setWheelAdapter(new BaseWheelAdapter<T>());
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) snap();
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
    }

    /** The padding lets the first and the last row reach the middle. */
    private void applyPadding() {
        int edge = itemHeight * (wheelSize / 2);
        setPadding(getPaddingLeft(), edge, getPaddingRight(), edge);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(itemHeight * wheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void layoutChildren() {
        // Applied here rather than when set: by now ListView knows its padding and whether it is
        // in touch mode, both of which it reads when placing the row.
        if (pendingPosition >= 0) {
            setSelectionFromTop(pendingPosition, 0);
            pendingPosition = -1;
        }
        super.layoutChildren();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int top = getPaddingTop();
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    /** Selects the row nearest the middle and scrolls it exactly there. */
    private void snap() {
        if (getChildCount() == 0) return;
        int middle = getPaddingTop();
        int nearest = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (Math.abs(getChildAt(i).getTop() - middle)
                    < Math.abs(getChildAt(nearest).getTop() - middle)) {
                nearest = i;
            }
        }
        settle(getFirstVisiblePosition() + nearest, getChildAt(nearest));
    }

    private void settle(int position, View row) {
        select(position);
        if (!isInTouchMode()) {
            // Out of touch mode ListView keeps a selected row of its own and lays the list out
            // around it, so that row is moved to ours.
            pendingPosition = position;
            requestLayout();
        } else if (row.getTop() != getPaddingTop()) {
            smoothScrollBy(row.getTop() - getPaddingTop(), 150);
        }
    }

    private void select(int position) {
        int size = adapter.getDataSize();
        if (size == 0) return;
        int index = position % size;
        if (index == adapter.current) return;
        adapter.current = index;
        // Rebinds the rows on screen in place, so the scroll position is left alone.
        for (int i = 0; i < getChildCount(); i++) {
            adapter.getView(getFirstVisiblePosition() + i, getChildAt(i), this);
        }
        T item = adapter.getItem(index);
        if (joined != null && joinDatas != null) {
            joined.setWheelData(joinDatas.get(String.valueOf(item)));
        }
        if (listener != null) listener.onItemSelected(index, item);
    }

    @Override
    public void setWheelSize(int size) {
        wheelSize = size;
        applyPadding();
        requestLayout();
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
        adapter.loop = loop;
        int index = adapter.current;
        adapter.notifyDataSetChanged();
        if (index >= 0) {
            adapter.current = -1;
            setCurrentPosition(index);
        }
    }

    @Override
    public void setWheelClickable(boolean clickable) {
        setOnItemClickListener(clickable ? (parent, view, position, id) -> settle(position, view) : null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void join(WheelView wheelView) {
        joined = wheelView;
    }

    @Override
    public void joinDatas(HashMap<String, List<T>> joinDatas) {
        this.joinDatas = joinDatas;
    }

    /** Shows items and selects the first one. */
    @Override
    public void setWheelData(List<T> items) {
        adapter.setData(items);
        setCurrentPosition(0);
    }

    @Override
    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.itemHeight = itemHeight;
        adapter.loop = loop;
        setAdapter(adapter);
    }

    /** Index of the selected item, -1 while there are no items. */
    public int getCurrentPosition() {
        return adapter.current;
    }

    /** Puts the item at index in the middle and selects it. */
    public void setCurrentPosition(int index) {
        int size = adapter.getDataSize();
        if (index < 0 || index >= size) return;
        int position = loop ? size * (BaseWheelAdapter.LOOP_ROUNDS / 2) + index : index;
        pendingPosition = position;
        requestLayout();
        select(position);
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }
}
