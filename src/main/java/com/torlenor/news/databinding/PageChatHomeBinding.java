/*
 * Provides typed access to the views of the page_chat_home layout, under a RelativeLayout root: a
 * FrameLayout for conversation content, a FrameLayout search area, an action bar, a contact icon,
 * title and count text views, and a status view. Callers get an instance from either inflate
 * overload or from bind on an already inflated tree. bind is the only path that builds the holder,
 * and it checks seven ids in a fixed order. The references are final and set once, so a holder
 * stays tied to the view tree it was bound from.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PageChatHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout conversationContent;

    @NonNull
    public final ImageView ivContact;

    @NonNull
    public final RelativeLayout llActionBar;

    /**
     * Bound from R.id.search_layout; the field name differs from the id only by camel casing.
     */
    @NonNull
    public final FrameLayout searchLayout;

    @NonNull
    public final ShapeBgTextView titleTvTitle;

    /**
     * tvCount has the same ShapeBgTextView class as the title; a plain TextView at R.id.tvCount
     * would fail the assignment in bind with a ClassCastException.
     */
    @NonNull
    public final ShapeBgTextView tvCount;

    @NonNull
    public final View vStatus;

    /**
     * Private; bind passes the seven looked-up views together with the root.
     */
    private PageChatHomeBinding(
        @NonNull RelativeLayout rootView,
        @NonNull FrameLayout conversationContent,
        @NonNull ImageView ivContact,
        @NonNull RelativeLayout llActionBar,
        @NonNull FrameLayout searchLayout,
        @NonNull ShapeBgTextView titleTvTitle,
        @NonNull ShapeBgTextView tvCount,
        @NonNull View vStatus
    ) {
        this.rootView = rootView;
        this.conversationContent = conversationContent;
        this.ivContact = ivContact;
        this.llActionBar = llActionBar;
        this.searchLayout = searchLayout;
        this.titleTvTitle = titleTvTitle;
        this.tvCount = tvCount;
        this.vStatus = vStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot(

    ) {
        return rootView;
    }

    @NonNull
    public static PageChatHomeBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // Delegates with a null parent and false, so nothing is attached and no parent layout
        // params apply.
        return inflate(inflater,null, false);
    }

    @NonNull
    public static PageChatHomeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The root is inflated detached even when attachToParent is true; passing parent still
        // lets the inflater build layout params that fit that parent type.
        View root = inflater.inflate(R.layout.page_chat_home, parent, false);
        // With a null parent and attachToParent true, parent.addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageChatHomeBinding bind(
        @NonNull View rootView
    ) {
        int id;
        // id is reassigned before each lookup, so a break reaches the error path holding the first
        // id found missing; for example, R.id.search_layout when conversationContent, ivContact
        // and llActionBar exist but the search area does not.
        missingId: {
            id = R.id.conversationContent;
            FrameLayout conversationContent = ViewBindings.findChildViewById(rootView, id);
            if (conversationContent == null) {
                break missingId;
            }

            id = R.id.ivContact;
            ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
            if (ivContact == null) {
                break missingId;
            }

            id = R.id.llActionBar;
            RelativeLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
            if (llActionBar == null) {
                break missingId;
            }

            id = R.id.search_layout;
            FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.titleTvTitle;
            ShapeBgTextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (titleTvTitle == null) {
                break missingId;
            }

            id = R.id.tvCount;
            ShapeBgTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.vStatus;
            // vStatus is typed as plain View, so any view class at R.id.vStatus satisfies this
            // lookup.
            View vStatus = ViewBindings.findChildViewById(rootView, id);
            if (vStatus == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a RelativeLayout.
            return new PageChatHomeBinding((RelativeLayout) rootView, conversationContent, ivContact,
                llActionBar, searchLayout, titleTvTitle, tvCount, vStatus);
        }
        // getResourceName yields the full resource name for the message, and throws
        // Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
