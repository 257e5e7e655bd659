package cn.addapp.pickers.picker;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Calendar;

import cn.addapp.pickers.common.BaseDialog;
import cn.addapp.pickers.common.LineConfig;

/**
 * Stand-in for cn.addapp.pickers, which the registry does not serve: a bottom dialog with a
 * cancel / title / submit bar over three wheels (year, month, day) limited to the range given by
 * setRangeStart and setRangeEnd. Submit hands the picked date to the listener as zero-padded
 * strings ("2024", "05", "01") and closes the dialog. Only the year-month-day mode is written.
 */
public class DatePicker extends BaseDialog {

    public static final int YEAR_MONTH_DAY = 0;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private OnYearMonthDayPickListener listener;
    private boolean canLoop = true;
    private boolean weightEnable;
    private int topBackgroundColor = 0xFFFFFFFF;
    private int topHeight = 40;
    private int topLineColor = 0xFFDDDDDD;
    private int topLineHeight = 1;
    private String titleText = "";
    private int titleTextColor = 0xFF000000;
    private int titleTextSize = 16;
    private String cancelText = "取消";
    private int cancelTextColor = 0xFF000000;
    private int cancelTextSize = 16;
    private String submitText = "确定";
    private int submitTextColor = 0xFF000000;
    private int submitTextSize = 16;
    private int selectedTextColor = 0xFF000000;
    private int unSelectedTextColor = 0xFF999999;
    private int textSize = 16;
    private int backgroundColor = 0xFFFFFFFF;
    private LineConfig lineConfig;
    private int[] start = {1970, 1, 1};
    private int[] end = {2050, 12, 31};
    private int[] selected;
    private NumberPicker years;
    private NumberPicker months;
    private NumberPicker days;

    /**
     * The mode argument is ignored, so every picker shows year, month and day wheels. In the
     * library, the YEAR_MONTH and MONTH_DAY modes each leave one of these wheels out.
     */
    public DatePicker(Activity activity, int mode) {
        super(activity);
        Calendar now = Calendar.getInstance();
        selected = new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** With weight the three wheels share the width equally. */
    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    /** The NumberPicker wheels here always show their neighbouring values, as wheel mode does. */
    public void setWheelModeEnable(boolean wheelModeEnable) {
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public int getTopHeight() {
        return topHeight;
    }

    /** Height of the top bar in dp. */
    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public int getTopLineHeight() {
        return topLineHeight;
    }

    /** Height of the line under the top bar in dp. */
    public void setTopLineHeight(int topLineHeight) {
        this.topLineHeight = topLineHeight;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public int getTitleTextSize() {
        return titleTextSize;
    }

    public void setTitleTextSize(int sp) {
        titleTextSize = sp;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setCancelTextSize(int sp) {
        cancelTextSize = sp;
    }

    public String getSubmitText() {
        return submitText;
    }

    public void setSubmitText(String submitText) {
        this.submitText = submitText;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public int getSubmitTextSize() {
        return submitTextSize;
    }

    public void setSubmitTextSize(int sp) {
        submitTextSize = sp;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    public void setUnSelectedTextColor(int color) {
        unSelectedTextColor = color;
    }

    /** Wheel text size in sp. */
    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public LineConfig getLineConfig() {
        return lineConfig;
    }

    public void setLineConfig(LineConfig lineConfig) {
        this.lineConfig = lineConfig;
    }

    public void setRangeStart(int year, int month, int day) {
        start = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        end = new int[]{year, month, day};
    }

    /** The date the wheels open on, moved into the range if it lies outside. */
    public void setSelectedItem(int year, int month, int day) {
        selected = clamp(year * 10000 + month * 100 + day);
        refresh();
    }

    private static int key(int[] d) {
        return d[0] * 10000 + d[1] * 100 + d[2];
    }

    private int[] clamp(int k) {
        k = Math.max(key(start), Math.min(key(end), k));
        return new int[]{k / 10000, k / 100 % 100, k % 100};
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, activity.getResources().getDisplayMetrics());
    }

    @Override
    protected View makeContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);

        RelativeLayout top = new RelativeLayout(activity);
        top.setBackgroundColor(topBackgroundColor);
        TextView cancel = barText(cancelText, cancelTextColor, cancelTextSize);
        cancel.setOnClickListener(v -> dismiss());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -1);
        lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        top.addView(cancel, lp);
        TextView title = barText(titleText, titleTextColor, titleTextSize);
        lp = new RelativeLayout.LayoutParams(-2, -1);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        top.addView(title, lp);
        TextView submit = barText(submitText, submitTextColor, submitTextSize);
        submit.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDatePicked(String.valueOf(years.getValue()), String.format("%02d", months.getValue()),
                        String.format("%02d", days.getValue()));
            }
        });
        lp = new RelativeLayout.LayoutParams(-2, -1);
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        top.addView(submit, lp);
        root.addView(top, new LinearLayout.LayoutParams(-1, (int) dp(topHeight)));
        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, new LinearLayout.LayoutParams(-1, Math.max(1, (int) dp(topLineHeight))));

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER);
        years = wheel(wheels);
        months = wheel(wheels);
        days = wheel(wheels);
        root.addView(wheels, new LinearLayout.LayoutParams(-1, -2));
        years.setMinValue(start[0]);
        years.setMaxValue(end[0]);
        selected = clamp(key(selected));
        refresh();
        years.setOnValueChangedListener((p, o, n) -> {
            selected[0] = n;
            refresh();
        });
        months.setOnValueChangedListener((p, o, n) -> {
            selected[1] = n;
            refresh();
        });
        days.setOnValueChangedListener((p, o, n) -> selected[2] = n);
        return root;
    }

    /** Keeps the picked date in the range and limits the month and day wheels to what it allows. */
    private void refresh() {
        int y = selected[0];
        int m = Math.max(y == start[0] ? start[1] : 1, Math.min(y == end[0] ? end[1] : 12, selected[1]));
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int dMin = y == start[0] && m == start[1] ? start[2] : 1;
        int dMax = y == end[0] && m == end[1] ? end[2] : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        selected = new int[]{y, m, Math.max(dMin, Math.min(dMax, selected[2]))};
        if (years == null) return;
        years.setValue(y);
        months.setMinValue(y == start[0] ? start[1] : 1);
        months.setMaxValue(y == end[0] ? end[1] : 12);
        months.setValue(m);
        days.setMinValue(dMin);
        days.setMaxValue(dMax);
        days.setValue(selected[2]);
    }

    private TextView barText(String text, int color, int sp) {
        TextView t = new TextView(activity);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setGravity(Gravity.CENTER);
        int pad = (int) dp(16);
        t.setPadding(pad, 0, pad, 0);
        return t;
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker p = new NumberPicker(activity);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        p.setWrapSelectorWheel(canLoop);
        // NumberPicker has no setter for text colour, text size or divider height below API 29. On
        // those versions unSelectedTextColor, textSize and the line thickness have no effect,
        // whereas the library draws its own wheel and applies them on every Android version.
        if (Build.VERSION.SDK_INT >= 29) {
            p.setTextColor(unSelectedTextColor);
            p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    activity.getResources().getDisplayMetrics()));
            if (lineConfig != null) p.setSelectionDividerHeight(Math.max(1, (int) dp(lineConfig.getThick())));
        }
        // the selected value is shown by the picker's text field
        for (int i = 0; i < p.getChildCount(); i++) {
            if (p.getChildAt(i) instanceof EditText) ((EditText) p.getChildAt(i)).setTextColor(selectedTextColor);
        }
        if (lineConfig != null) {
            try {
                Field f = NumberPicker.class.getDeclaredField("mSelectionDivider");
                f.setAccessible(true);
                f.set(p, new ColorDrawable(lineConfig.getColor()));
            } catch (ReflectiveOperationException | RuntimeException e) {
                // the wheel keeps its theme's divider colour
            }
        }
        LinearLayout.LayoutParams lp = weightEnable
                ? new LinearLayout.LayoutParams(0, -2, 1f) : new LinearLayout.LayoutParams(-2, -2);
        parent.addView(p, lp);
        return p;
    }
}
