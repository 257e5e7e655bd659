/*
 * Wraps the layout item_house_list_location, which binds no child views, so the binding carries
 * only its LinearLayout root. The inflate overloads inflate the layout and pass the root to bind,
 * which casts it.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.news.R;

public final class ItemHouseListLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemHouseListLocationBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHouseListLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHouseListLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not parent, is returned, while parent
        // still supplies layout params. addView attaches the root only when asked, and that needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_house_list_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHouseListLocationBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation; the cast below
        // throws ClassCastException for a root that is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemHouseListLocationBinding((LinearLayout) rootView);
    }
}
