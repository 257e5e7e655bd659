package com.github.mikephil.charting.formatter;

/** Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: turns an axis value into its label. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
