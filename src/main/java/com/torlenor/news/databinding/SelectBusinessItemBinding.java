/*
 * Holds typed references to the select_business_item layout: four ShapeBgTextView children under a
 * ConstraintLayout root. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds the four children by id in field order, throws on the first absent one, and otherwise
 * stores them with the cast root through the private constructor.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SelectBusinessItemBinding implements ViewBinding {
    /**
     * Top view of the layout; the cast in bind means a root that is not a ConstraintLayout fails
     * with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeBgTextView tvDateStatus;

    @NonNull
    public final ShapeBgTextView tvDay;

    @NonNull
    public final ShapeBgTextView tvEndDate;

    @NonNull
    public final ShapeBgTextView tvStartDate;

    private SelectBusinessItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeBgTextView tvDateStatus, @NonNull ShapeBgTextView tvDay,
            @NonNull ShapeBgTextView tvEndDate, @NonNull ShapeBgTextView tvStartDate) {
        this.rootView = rootView;
        this.tvDateStatus = tvDateStatus;
        this.tvDay = tvDay;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container and is left detached for
        // the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; attaching happens below only when asked for, and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.select_business_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectBusinessItemBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id so the error can name it.
        int id;
        // Each lookup sets id first, so a break leaves id on the view that was absent; e.g. with
        // tvDateStatus and tvDay found but tvEndDate missing, the error names tvEndDate and
        // tvStartDate is never searched.
        missingId: {
            id = R.id.tvDateStatus;
            ShapeBgTextView tvDateStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDateStatus == null) {
                break missingId;
            }

            id = R.id.tvDay;
            ShapeBgTextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvEndDate;
            ShapeBgTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tvStartDate;
            ShapeBgTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded.
            return new SelectBusinessItemBinding((ConstraintLayout) rootView, tvDateStatus, tvDay,
                    tvEndDate, tvStartDate);
        }
        // Reached only through a break; the resource name makes the message name the view rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
