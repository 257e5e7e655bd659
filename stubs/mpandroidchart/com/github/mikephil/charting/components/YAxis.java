package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: a y axis on the left or right, with an optional line at zero. */
public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency dependency;
    private boolean drawZeroLine;
    private float zeroLineWidth = 1f;
    private int zeroLineColor = 0xFF808080;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    public float getZeroLineWidth() {
        return zeroLineWidth;
    }

    /** Zero line width in dp. */
    public void setZeroLineWidth(float width) {
        zeroLineWidth = width;
    }

    public int getZeroLineColor() {
        return zeroLineColor;
    }

    public void setZeroLineColor(int color) {
        zeroLineColor = color;
    }
}
