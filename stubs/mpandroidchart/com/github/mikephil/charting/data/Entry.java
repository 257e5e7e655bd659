package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/** Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: one point (x, y), with an optional icon drawn at it and any object the caller attaches. */
public class Entry {
    private float x;
    private float y;
    private Drawable icon;
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    public Entry(float x, float y, Drawable icon, Object data) {
        this(x, y, data);
        this.icon = icon;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
