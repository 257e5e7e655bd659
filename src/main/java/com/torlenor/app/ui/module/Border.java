package com.torlenor.app.ui.module;

import android.graphics.Color;

/**
 * One side of a BorderedTextView's frame (TOP, RIGHT, BOTTOM or LEFT) and its colour.
 */
public class Border {
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 4;
    public static final int LEFT = 8;

    private final int orientation;
    private int color = Color.BLACK;

    public Border(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
