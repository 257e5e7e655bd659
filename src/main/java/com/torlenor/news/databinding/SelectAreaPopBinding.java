/*
 * Holds typed references to the select_area_pop layout: a LinearLayout and a RecyclerView under a
 * FrameLayout root. Either inflate overload builds the view tree and passes its root to bind,
 * which looks up both children by id, throws if one is absent, and otherwise stores them with the
 * root cast to FrameLayout.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class SelectAreaPopBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout parentView;

    @NonNull
    public final RecyclerView recyclerView;

    private SelectAreaPopBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout parentView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.parentView = parentView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectAreaPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectAreaPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; the parent, if any, only supplies layout params, and
        // attaching is done by hand so the inflated root is what bind receives.
        View root = inflater.inflate(R.layout.select_area_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectAreaPopBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id so the error can name it.
        int id;
        // parentView is looked up first; if it is absent the RecyclerView is never searched and
        // the error names parentView even when both are absent.
        missingId: {
            id = R.id.parentView;
            LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
            if (parentView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when both lookups found a view.
            return new SelectAreaPopBinding((FrameLayout) rootView, parentView, recyclerView);
        }
        // Reached only through a break, with id set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
