package com.torlenor.news.component.zrclistview;

import android.graphics.Canvas;

/**
 * A footer the list draws itself on its canvas, inside the given bounds.
 */
public interface Footable {
    //length of foot
    int getHeight();

    //draw foot
    boolean draw(Canvas canvas, int top, int left, int right, int bottom);
}
