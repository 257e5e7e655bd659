/*
 * Holds a typed reference to the single RecyclerView of the select_business_view layout, under a
 * FrameLayout root. Either inflate overload builds the view tree and passes its root to bind,
 * which looks the list up by id, throws if it is absent, and otherwise stores it with the root
 * cast to FrameLayout.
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

public final class SelectBusinessViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView businessList;

    private SelectBusinessViewBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView businessList) {
        this.rootView = rootView;
        this.businessList = businessList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectBusinessViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectBusinessViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflated root itself reaches bind; attaching happens
        // only when asked for and then needs a non-null parent.
        View root = inflater.inflate(R.layout.select_business_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectBusinessViewBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the id of a failed lookup survives the break and
        // can be named in the error.
        int id;
        missingId: {
            id = R.id.businessList;
            RecyclerView businessList = ViewBindings.findChildViewById(rootView, id);
            if (businessList == null) {
                break missingId;
            }

            // Reached only when the lookup found the list.
            return new SelectBusinessViewBinding((FrameLayout) rootView, businessList);
        }
        // Reached only through the break, with id still set to R.id.businessList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
