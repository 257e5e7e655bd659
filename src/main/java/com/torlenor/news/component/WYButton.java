/*
 * Keeps a checked flag and adds android:state_checked to the button's drawable state while it is
 * set. When the layout gives no image, the button builds a state list with the active favourite
 * icon for checked and the plain favourite icon otherwise, and removes its background. setChecked
 * and toggle refresh the state only on a real change.
 */
package com.torlenor.news.component;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.torlenor.news.R;

/**
 * The favourite button of the title bars: an image button that is checked while the item is a
 * favourite. Without an image of its own it shows the favourite icon for both states.
 */
public class WYButton extends AppCompatImageButton implements Checkable {

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    private boolean checked;

    public WYButton(Context context) {
        this(context, null);
    }

    public WYButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An image given in the attributes is kept as it is; the checked flag still goes into its
        // drawable state.
        if (getDrawable() == null) {
            StateListDrawable icon = new StateListDrawable();
            // The checked entry must come first, because a StateListDrawable uses the first
            // matching entry and the empty state set matches everything.
            icon.addState(CHECKED_STATE, ContextCompat.getDrawable(context, R.drawable.detail_tabbar_icon_fav_active));
            icon.addState(new int[0], ContextCompat.getDrawable(context, R.drawable.detail_tabbar_icon_fav));
            setImageDrawable(icon);
            setBackground(null);
        }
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
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves one slot for the checked state merged below.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
