/*
 * Holds typed references to the views of the second_hand_wx layout, so callers reach them without
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds eight children by id, stops at the first one absent, and passes them with the root cast to
 * ConstraintLayout to the private constructor. Every field is final and set once, so a binding
 * stays tied to the tree it was built from, and getRoot gives that tree's top view for placing on
 * screen.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SecondHandWxBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts whatever root it is given to ConstraintLayout, so a root
     * of another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeBgRelative itemView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivWx;

    @NonNull
    public final LinearLayout llWx;

    @NonNull
    public final View topLine;

    @NonNull
    public final ShapeBgTextView tvCopy;

    @NonNull
    public final TextView tvWx;

    @NonNull
    public final View viewClick;

    private SecondHandWxBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeBgRelative itemView,
            @NonNull ImageView ivClose, @NonNull ImageView ivWx, @NonNull LinearLayout llWx,
            @NonNull View topLine, @NonNull ShapeBgTextView tvCopy, @NonNull TextView tvWx,
            @NonNull View viewClick) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.ivClose = ivClose;
        this.ivWx = ivWx;
        this.llWx = llWx;
        this.topLine = topLine;
        this.tvCopy = tvCopy;
        this.tvWx = tvWx;
        this.viewClick = viewClick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecondHandWxBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and stays
        // detached; the caller must add getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecondHandWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false: the parent only supplies layout params, and
        // attaching is done by hand below, so the view passed to bind is the inflated root and not
        // the parent.
        View root = inflater.inflate(R.layout.second_hand_wx, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which therefore requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecondHandWxBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id so the error can name it.
        int id;
        // Lookups run in field order and stop at the first absent view; e.g. if itemView and
        // ivClose are found but ivWx is not, id still holds R.id.ivWx at the break and the error
        // names ivWx.
        missingId: {
            id = R.id.itemView;
            ShapeBgRelative itemView = ViewBindings.findChildViewById(rootView, id);
            if (itemView == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivWx;
            ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
            if (ivWx == null) {
                break missingId;
            }

            id = R.id.llWx;
            LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
            if (llWx == null) {
                break missingId;
            }

            id = R.id.topLine;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            ShapeBgTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tvWx;
            TextView tvWx = ViewBindings.findChildViewById(rootView, id);
            if (tvWx == null) {
                break missingId;
            }

            id = R.id.viewClick;
            View viewClick = ViewBindings.findChildViewById(rootView, id);
            if (viewClick == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view, so every argument is non-null.
            return new SecondHandWxBinding((ConstraintLayout) rootView, itemView, ivClose, ivWx, llWx,
                    topLine, tvCopy, tvWx, viewClick);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
