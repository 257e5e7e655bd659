/*
 * Holds typed references into the item_card_home_food layout: a RecyclerView named listView and a
 * RelativeLayout llRoot, both found under the root by bind. The constructor is private, so inflate
 * and bind are the only ways to build an instance. Either one fails with NullPointerException when
 * a required child is absent.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ItemCardHomeFoodBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RecyclerView listView;
    public final RelativeLayout llRoot;

    private ItemCardHomeFoodBinding(RelativeLayout rootView, RecyclerView listView, RelativeLayout llRoot) {
        this.rootView = rootView;
        this.listView = listView;
        this.llRoot = llRoot;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    public static ItemCardHomeFoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCardHomeFoodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card_home_food, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCardHomeFoodBinding bind(View rootView) {
        int id;
        missingId:
        {
            // listView is looked up first, so if both children are absent the error names
            // listView.
            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.llRoot;
            RelativeLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }
            return new ItemCardHomeFoodBinding((RelativeLayout) rootView, listView, llRoot);
        }
        // Reached only through break, while id still holds the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
