/*
 * The shown month lives in year and month, and every change of month goes through showMonth.
 * showMonth counts months as year*12+month, clamps that count to the months of min and max, and
 * splits it back: January 2024 gives 24289, which splits as (24289-1)/12 = 2024 and 24289-24288 =
 * 1. onDraw and dayAt share one grid: a 32dp header, then six rows of seven columns, with day 1
 * placed as many cells in as its weekday is past Sunday. A release within the touch slop of the
 * press is a tap and goes to click. A mostly sideways move over three slops turns the month, and a
 * move to the right goes back to the previous month.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Stand-in for the haibin CalendarView library (com.haibin.calendarview), which the registry
 * does not serve. Draws one month as a grid (weeks start on Sunday) under a row of weekday names.
 * A tap picks a day: with an OnCalendarSelectListener one day is selected, with an
 * OnCalendarRangeSelectListener the first tap starts a range and the second ends it. Days outside
 * setRange are greyed out and reported as out of range. A sideways swipe or scrollToPre/Next
 * turns the month, and the month listener hears every change of month.
 */
public class CalendarView extends View {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int THEME = Color.parseColor("#20C063");

    private final Calendar today;
    private Calendar min = Calendar.of(1971, 1, 1);
    private Calendar max = Calendar.of(2055, 12, 31);
    private int year;
    private int month;
    private Calendar selected;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private boolean rangeMode;
    private OnMonthChangeListener monthListener;
    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;

    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private float downX;
    private float downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        year = today.getYear();
        month = today.getMonth();
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(14 * density);
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = Calendar.of(minYear, minMonth, minDay);
        max = Calendar.of(maxYear, maxMonth, maxDay);
        showMonth(year, month);
        invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        rangeMode = false;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
        rangeMode = true;
    }

    /** Marks start..end as the selected range and reports both ends to the range listener. */
    public void setSelectCalendarRange(Calendar start, Calendar end) {
        rangeMode = true;
        rangeStart = Calendar.of(start.getYear(), start.getMonth(), start.getDay());
        rangeEnd = Calendar.of(end.getYear(), end.getMonth(), end.getDay());
        invalidate();
        if (rangeListener != null) {
            rangeListener.onCalendarRangeSelect(rangeStart, false);
            rangeListener.onCalendarRangeSelect(rangeEnd, true);
        }
    }

    /**
     * In this stub, scrollToPre and scrollToNext ignore smoothScroll and switch the month at once,
     * whereas the library's CalendarView animates the page turn when it is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext(boolean smoothScroll) {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month);
    }

    public void scrollToCurrent() {
        showMonth(today.getYear(), today.getMonth());
    }

    /** Shows the month, kept within the months of the range; tells the listener when it changes. */
    private void showMonth(int y, int m) {
        int k = y * 12 + m;
        k = Math.max(min.getYear() * 12 + min.getMonth(), Math.min(max.getYear() * 12 + max.getMonth(), k));
        int ny = (k - 1) / 12;
        int nm = k - ny * 12;
        boolean changed = ny != year || nm != month;
        year = ny;
        month = nm;
        invalidate();
        if (changed && monthListener != null) monthListener.onMonthChange(year, month);
    }

    private java.util.Calendar first() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c;
    }

    private float headerHeight() {
        return 32 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = (int) (headerHeight() + 6 * 44 * density);
        setMeasuredDimension(w, resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f;
        float ch = (getHeight() - headerHeight()) / 6f;
        text.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cw * i + cw / 2, headerHeight() / 2 - (text.ascent() + text.descent()) / 2, text);
        }
        java.util.Calendar c = first();
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            int cell = offset + d - 1;
            float cx = cw * (cell % 7) + cw / 2;
            float cy = headerHeight() + ch * (cell / 7) + ch / 2;
            Calendar day = Calendar.of(year, month, d);
            boolean inRange = day.compareTo(min) >= 0 && day.compareTo(max) <= 0;
            boolean end = day.equals(selected) || day.equals(rangeStart) || day.equals(rangeEnd);
            boolean between = rangeStart != null && rangeEnd != null
                    && day.compareTo(rangeStart) > 0 && day.compareTo(rangeEnd) < 0;
            if (between) {
                fill.setColor((THEME & 0x00FFFFFF) | 0x33000000);
                canvas.drawRect(cx - cw / 2, cy - ch / 2 + 4 * density, cx + cw / 2, cy + ch / 2 - 4 * density, fill);
            }
            if (end) {
                fill.setColor(THEME);
                canvas.drawCircle(cx, cy, Math.min(cw, ch) / 2 - 4 * density, fill);
            }
            text.setColor(end ? Color.WHITE : !inRange ? Color.LTGRAY : day.equals(today) ? THEME : Color.DKGRAY);
            canvas.drawText(String.valueOf(d), cx, cy - (text.ascent() + text.descent()) / 2, text);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop * 3 && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    if (dx > 0) scrollToPre(true);
                    else scrollToNext(true);
                } else if (Math.abs(dx) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    Calendar day = dayAt(event.getX(), event.getY());
                    if (day != null) click(day);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Calendar dayAt(float x, float y) {
        if (y < headerHeight()) return null;
        float cw = getWidth() / 7f;
        float ch = (getHeight() - headerHeight()) / 6f;
        int cell = (int) ((y - headerHeight()) / ch) * 7 + (int) (x / cw);
        java.util.Calendar c = first();
        int d = cell - (c.get(java.util.Calendar.DAY_OF_WEEK) - 1) + 1;
        if (d < 1 || d > c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) return null;
        return Calendar.of(year, month, d);
    }

    private void click(Calendar day) {
        boolean inRange = day.compareTo(min) >= 0 && day.compareTo(max) <= 0;
        if (!rangeMode) {
            if (!inRange) {
                if (selectListener != null) selectListener.onCalendarOutOfRange(day);
                return;
            }
            selected = day;
            invalidate();
            if (selectListener != null) selectListener.onCalendarSelect(day, true);
            return;
        }
        if (!inRange) {
            if (rangeListener != null) rangeListener.onCalendarSelectOutOfRange(day);
            return;
        }
        boolean isEnd = rangeStart != null && rangeEnd == null && day.compareTo(rangeStart) >= 0;
        if (isEnd) {
            rangeEnd = day;
        } else {
            rangeStart = day;
            rangeEnd = null;
        }
        invalidate();
        if (rangeListener != null) rangeListener.onCalendarRangeSelect(day, isEnd);
    }
}
