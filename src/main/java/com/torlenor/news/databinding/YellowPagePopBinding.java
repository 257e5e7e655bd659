/*
 * Binds the yellow_page_pop layout to final fields: a RelativeLayout root holding a FrameLayout
 * and a MaskAnimView. The inflate overloads inflate detached, optionally add the root to parent,
 * and then call bind. bind looks up flSelect and then viewMask, and builds the binding only when
 * both exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;
import com.torlenor.news.ui.controller.yellowpage.MaskAnimView;

public final class YellowPagePopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flSelect;

    @NonNull
    public final MaskAnimView viewMask;

    private YellowPagePopBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flSelect,
            @NonNull MaskAnimView viewMask) {
        this.rootView = rootView;
        this.flSelect = flSelect;
        this.viewMask = viewMask;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YellowPagePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YellowPagePopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching. With true, the inflater would return parent
        // instead of the layout root, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.yellow_page_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YellowPagePopBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // flSelect is searched first, so when both views are absent the exception names flSelect;
        // viewMask is only searched once flSelect has been found.
        missingId: {
            id = R.id.flSelect;
            FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
            if (flSelect == null) {
                break missingId;
            }

            id = R.id.viewMask;
            MaskAnimView viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // Unlike the other bindings in this package shown here, the root is cast to
            // RelativeLayout, so a view with a FrameLayout root throws ClassCastException at this
            // point.
            return new YellowPagePopBinding((RelativeLayout) rootView, flSelect, viewMask);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
