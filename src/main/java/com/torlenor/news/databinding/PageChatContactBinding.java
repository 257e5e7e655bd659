/*
 * Wraps the page_chat_contact layout so callers reach its four child views as typed fields: a
 * ContactLayout, an add icon, a close icon, and a ShapeBgTextView title, all under a
 * RelativeLayout root. Inflating and binding an existing root both go through bind. bind resolves
 * the four ids in order and throws on the first one missing.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PageChatContactBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ContactLayout contactLayout;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView titleIvClose;

    /**
     * Here the title is a ShapeBgTextView rather than a plain TextView, so the layout must use
     * that class at R.id.titleTvTitle.
     */
    @NonNull
    public final ShapeBgTextView titleTvTitle;

    /**
     * Reached only from bind, with all four views already checked non-null.
     */
    private PageChatContactBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ContactLayout contactLayout,
        @NonNull ImageView ivAdd,
        @NonNull ImageView titleIvClose,
        @NonNull ShapeBgTextView titleTvTitle
    ) {
        this.rootView = rootView;
        this.contactLayout = contactLayout;
        this.ivAdd = ivAdd;
        this.titleIvClose = titleIvClose;
        this.titleTvTitle = titleTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot(

    ) {
        return rootView;
    }

    @NonNull
    public static PageChatContactBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // Inflates detached; the caller places getRoot() into a container.
        return inflate(inflater,null, false);
    }

    @NonNull
    public static PageChatContactBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent is never forwarded to the inflater; the root is inflated detached and
        // added below only when requested, so the view handed to bind is always the layout root.
        View root = inflater.inflate(R.layout.page_chat_contact, parent, false);
        if (attachToParent) {
            // The @Nullable parent is dereferenced here, so it must be non-null when
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageChatContactBinding bind(
        @NonNull View rootView
    ) {
        int id;
        // On a null lookup, break skips the return and leaves id naming that view; for example, id
        // is R.id.ivAdd when only the add icon is missing.
        missingId: {
            id = R.id.contactLayout;
            ContactLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactLayout == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.titleIvClose;
            ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
            if (titleIvClose == null) {
                break missingId;
            }

            id = R.id.titleTvTitle;
            ShapeBgTextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (titleTvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new PageChatContactBinding((RelativeLayout) rootView, contactLayout, ivAdd,
                titleIvClose, titleTvTitle);
        }
        // Converts id to its resource name for the message; lookups stop at the first absent view,
        // so only one id is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
