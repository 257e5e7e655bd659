/*
 * Binds the page_card_merchant_list layout into typed references to a RecyclerView, a
 * WaveSideBarView, a title bar with its close icon and title text, and a plain view, all under a
 * RelativeLayout root. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. bind either builds the holder or throws, naming the first id it could not find. The
 * holder keeps no state beyond these final references, which are set once at construction.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.WaveSideBarView;
import com.torlenor.news.R;

public final class PageCardMerchantListBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; it is the view passed to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final WaveSideBarView sideView;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView titleIvClose;

    @NonNull
    public final TextView titleTvTitle;

    @NonNull
    public final View view1;

    /**
     * Private, so instances come only from bind, after every child has been found non-null.
     */
    private PageCardMerchantListBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RecyclerView listView,
        @NonNull WaveSideBarView sideView,
        @NonNull RelativeLayout titleBar,
        @NonNull ImageView titleIvClose,
        @NonNull TextView titleTvTitle,
        @NonNull View view1
    ) {
        this.rootView = rootView;
        this.listView = listView;
        this.sideView = sideView;
        this.titleBar = titleBar;
        this.titleIvClose = titleIvClose;
        this.titleTvTitle = titleTvTitle;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot(

    ) {
        return rootView;
    }

    @NonNull
    public static PageCardMerchantListBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // Inflates with no parent, so nothing is attached and the root's layout params are not
        // resolved against any container.
        return inflate(inflater,null, false);
    }

    @NonNull
    public static PageCardMerchantListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is always deferred here and done by addView below when asked.
        View root = inflater.inflate(R.layout.page_card_merchant_list, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageCardMerchantListBinding bind(
        @NonNull View rootView
    ) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // holding the failed id; for example, if listView is found but sideView is not, id is
        // R.id.sideView when the throw runs.
        missingId: {
            // Lookups run in this order, so when several views are absent only the first in this
            // sequence is reported.
            id = R.id.listView;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself; a view found with this id but of another class fails the assignment with a
            // ClassCastException.
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.sideView;
            WaveSideBarView sideView = ViewBindings.findChildViewById(rootView, id);
            if (sideView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.titleIvClose;
            ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
            if (titleIvClose == null) {
                break missingId;
            }

            id = R.id.titleTvTitle;
            TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (titleTvTitle == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout.
            return new PageCardMerchantListBinding((RelativeLayout) rootView, listView, sideView,
                titleBar, titleIvClose, titleTvTitle, view1);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message;
        // it throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
