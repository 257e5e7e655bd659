/*
 * Wraps the view_car_address layout, exposing its ConstraintLayout root plus four child views, one
 * image and three text views, as typed final fields. The inflate overloads create the tree and
 * pass its root to bind. bind treats the root as the container field and looks up the remaining
 * four ids in order, failing on the first absent one. Callers fill the views themselves; nothing
 * here sets text or images.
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

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ViewCarAddressBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, since bind takes it from the root instead of a lookup.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final RoundImageView ivLocation;

    @NonNull
    public final ShapeBgTextView ivMapIndex;

    @NonNull
    public final ShapeBgTextView tvLocation;

    @NonNull
    public final ShapeBgTextView tvLocationDetail;

    /**
     * Reached only through bind, with clContainer and rootView being one view.
     */
    private ViewCarAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull RoundImageView ivLocation,
            @NonNull ShapeBgTextView ivMapIndex, @NonNull ShapeBgTextView tvLocation,
            @NonNull ShapeBgTextView tvLocationDetail) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivLocation = ivLocation;
        this.ivMapIndex = ivMapIndex;
        this.tvLocation = tvLocation;
        this.tvLocationDetail = tvLocationDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCarAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCarAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's root comes back even when attaching, and bind can
        // treat it as the container.
        View root = inflater.inflate(R.layout.view_car_address, parent, false);
        // A null parent with true fails on addView, so a parent is needed in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCarAddressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another type throws
            // ClassCastException at once, ahead of any missing-view error.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.ivLocation;
            RoundImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            // Declared as ShapeBgTextView, so the view with this id must be of that class or the
            // assignment cast fails.
            id = R.id.ivMapIndex;
            ShapeBgTextView ivMapIndex = ViewBindings.findChildViewById(rootView, id);
            if (ivMapIndex == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            ShapeBgTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvLocationDetail;
            ShapeBgTextView tvLocationDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationDetail == null) {
                break missingId;
            }

            // The repeated cast of rootView cannot fail here, since the same cast already
            // succeeded at the start of the block.
            return new ViewCarAddressBinding((ConstraintLayout) rootView, clContainer, ivLocation,
                    ivMapIndex, tvLocation, tvLocationDetail);
        }
        // Reports the full resource name of the first id not found, for example one ending in
        // id/tvLocation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
