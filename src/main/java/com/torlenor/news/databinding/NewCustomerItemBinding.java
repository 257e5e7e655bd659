/*
 * Holds typed references to the children of the new_customer_item layout. Both inflate overloads
 * end in bind, and callers that already have an inflated view can call bind directly. bind finds
 * the status, time and title children by id under the ConstraintLayout root and keeps them in
 * final public fields. If a child is missing, construction stops with an exception that names its
 * id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewCustomerItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView tvStatus;

    public final ShapeBgTextView tvTime;

    public final ShapeBgTextView tvTitle;

    /**
     * Reached only through bind, after all three children were found.
     */
    private NewCustomerItemBinding(ConstraintLayout rootView, TextView tvStatus, ShapeBgTextView tvTime,
            ShapeBgTextView tvTitle) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new root rather than the parent, while
        // parent still shapes its layout params; the root is then added by hand below. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.new_customer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewCustomerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that failed.
            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            ShapeBgTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new NewCustomerItemBinding((ConstraintLayout) rootView, tvStatus, tvTime,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
