/*
 * Keeps a checked flag and adds android:state_checked to the layout's drawable state while it is
 * set. This lets the background, and children that duplicate the parent state, change their look.
 * setChecked and toggle refresh the drawable state only when the flag actually changes.
 */
package com.torlenor.news.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

/**
 * A list header row that can be checked; its children show the checked state through their
 * drawable state (duplicateParentState), e.g. the select box.
 */
public class HouseCheckableView extends RelativeLayout implements Checkable {

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    private boolean checked;

    public HouseCheckableView(Context context) {
        super(context);
    }

    public HouseCheckableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so mergeDrawableStates has room for the checked state.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
