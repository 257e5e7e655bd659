package com.torlenor.app.util;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date format for "last updated" labels: the time alone for today, month and day for this year,
 * the full date before that, put into the given pattern (for example "更新于 %s").
 */
public class DynamicTimeFormat extends SimpleDateFormat {
    private final String pattern;

    public DynamicTimeFormat(String pattern) {
        super("HH:mm", Locale.getDefault());
        this.pattern = pattern;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String shape;
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            shape = "yyyy-MM-dd HH:mm";
        } else if (then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) {
            shape = "MM-dd HH:mm";
        } else {
            shape = "HH:mm";
        }
        String text = new SimpleDateFormat(shape, Locale.getDefault()).format(date);
        return toAppendTo.append(String.format(pattern, text));
    }
}
