/*
 * A ScrollView whose onTouchEvent always returns false, so it reports every touch it receives as
 * unhandled.
 */
package com.torlenor.news.component.stickheaderlayout;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class HeaderScrollView extends ScrollView {
    public HeaderScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
