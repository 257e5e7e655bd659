/*
 * Puts a search icon in the start slot of the relative compound drawables and keeps the other
 * three slots, including the end slot the clear icon uses.
 */
package com.torlenor.news.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.torlenor.news.R;

/**
 * Search input with a search icon at its start and the clear icon at its end.
 */
public class QueryEditTextClear extends QueryTextClear {

    public QueryEditTextClear(Context context) {
        this(context, null);
    }

    public QueryEditTextClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSearchDrawableIcon(R.drawable.icon_search);
    }

    public void setSearchDrawableIcon(@DrawableRes int resId) {
        Drawable icon = ContextCompat.getDrawable(getContext(), resId);
        if (icon != null) {
            // Compound drawables are drawn at their bounds, so the icon needs its intrinsic size
            // before it is placed.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the start slot is replaced; a null icon empties it.
        setCompoundDrawablesRelative(icon, drawables[1], drawables[2], drawables[3]);
    }
}
