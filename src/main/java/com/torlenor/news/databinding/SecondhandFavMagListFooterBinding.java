/*
 * Wraps the secondhand_fav_mag_list_footer layout, whose root LinearLayout is the only view it
 * keeps. The inflate overloads build that view and pass it to bind, which checks for null, casts
 * and stores it. No children are looked up, so nothing inside the layout is checked here.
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

public final class SecondhandFavMagListFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SecondhandFavMagListFooterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecondhandFavMagListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecondhandFavMagListFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.secondhand_fav_mag_list_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecondhandFavMagListFooterBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast unchanged and give a binding whose
        // getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SecondhandFavMagListFooterBinding((LinearLayout) rootView);
    }
}
