/*
 * Binds the yellow_page_mark_vp_parent_item layout, whose only bound child is a RecyclerView, to a
 * final field under a FrameLayout root. Both inflate overloads inflate the layout detached, add it
 * to parent only when asked, and route the root through bind. bind finds the RecyclerView by id
 * and wraps it together with the root.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class YellowPageMarkVpParentItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private YellowPageMarkVpParentItemBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YellowPageMarkVpParentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YellowPageMarkVpParentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.yellow_page_mark_vp_parent_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YellowPageMarkVpParentItemBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block: a null lookup throws immediately,
        // naming recyclerView's resource in package:type/entry form.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast runs only after the lookup succeeds, so a root that is not a FrameLayout fails
        // here with ClassCastException rather than with the missing-view error.
        return new YellowPageMarkVpParentItemBinding((FrameLayout) rootView, recyclerView);
    }
}
