/*
 * Binds the page_chat_list layout, a LinearLayout root with one required child, a RelativeLayout
 * empty view; both inflate overloads inflate the layout detached and pass the root to bind, which
 * finds that single child or throws.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class PageChatListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout emptyView;

    /**
     * Private; bind supplies a root and an empty view that has already been checked non-null.
     */
    private PageChatListBinding(
        @NonNull LinearLayout rootView,
        @NonNull RelativeLayout emptyView
    ) {
        this.rootView = rootView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot(

    ) {
        return rootView;
    }

    @NonNull
    public static PageChatListBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // Same as passing a null parent and no attaching.
        return inflate(inflater,null, false);
    }

    @NonNull
    public static PageChatListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.page_chat_list, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageChatListBinding bind(
        @NonNull View rootView
    ) {
        
        // With only one view to check there is no labeled block; a null result throws at once with
        // the resource name of R.id.empty_view.
        int id = R.id.empty_view;
        RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
        if (emptyView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new PageChatListBinding((LinearLayout) rootView, emptyView);
    }
}
