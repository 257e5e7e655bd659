/*
 * Binding for item_more_h, whose whole layout is a single ShapeBgRelative with no child views
 * looked up, so the binding only exposes that root.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;

public final class ItemMoreHBinding implements ViewBinding {
    private final ShapeBgRelative rootView;

    private ItemMoreHBinding(ShapeBgRelative rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ShapeBgRelative getRoot() {
        return rootView;
    }

    public static ItemMoreHBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMoreHBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_more_h, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no children to find, there are only two checks. An explicit null test throws
     * NullPointerException with the message rootView, and the cast to ShapeBgRelative throws
     * ClassCastException for any other view type.
     */
    public static ItemMoreHBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemMoreHBinding((ShapeBgRelative) rootView);
    }
}
