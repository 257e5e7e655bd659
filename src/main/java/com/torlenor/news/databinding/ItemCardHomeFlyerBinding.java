/*
 * Wraps the item_card_home_flyer layout. inflate creates the view tree from the layout resource,
 * then bind resolves llRoot and topFlyerListView beneath the root and keeps them, with the root,
 * in final fields. A missing child ends binding with a NullPointerException carrying the resource
 * name.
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

public final class ItemCardHomeFlyerBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout llRoot;
    public final RecyclerView topFlyerListView;

    private ItemCardHomeFlyerBinding(RelativeLayout rootView, RelativeLayout llRoot, RecyclerView topFlyerListView) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.topFlyerListView = topFlyerListView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemCardHomeFlyerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent passed to LayoutInflater only shapes the root's layout parameters. The explicit
     * addView below does the attaching, so a true flag needs a non-null parent.
     */
    public static ItemCardHomeFlyerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card_home_flyer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCardHomeFlyerBinding bind(View rootView) {
        int id;
        // llRoot is checked before topFlyerListView, and whichever fails first leaves its ID in id
        // for the message below.
        missingId:
        {
            id = R.id.llRoot;
            RelativeLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }
            id = R.id.topFlyerListView;
            RecyclerView topFlyerListView = ViewBindings.findChildViewById(rootView, id);
            if (topFlyerListView == null) {
                break missingId;
            }
            // The cast assumes the layout's top element is a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ItemCardHomeFlyerBinding((RelativeLayout) rootView, llRoot, topFlyerListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
