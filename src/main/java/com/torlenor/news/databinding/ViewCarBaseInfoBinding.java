/*
 * Wraps the view_car_base_info layout around a ConstraintLayout root, exposing four image views,
 * six text views and one plain View as typed final fields. Each inflate overload builds the tree,
 * then delegates to bind. bind walks the eleven ids in a fixed order and constructs the object
 * only after all are found, so no field is ever null. Pairs of image and text fields share a name
 * stem, but this class links none of them; callers set every icon and label.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ViewCarBaseInfoBinding implements ViewBinding {
    /**
     * Private; getRoot hands it out typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDrivetrain;

    @NonNull
    public final ImageView ivFuel;

    @NonNull
    public final ImageView ivMeters;

    @NonNull
    public final ImageView ivTransmission;

    @NonNull
    public final ShapeBgTextView tvDrivetrain;

    @NonNull
    public final ShapeBgTextView tvFuel;

    @NonNull
    public final ShapeBgTextView tvFuelTitle;

    @NonNull
    public final ShapeBgTextView tvMeters;

    /**
     * Looked up by id tv_miters_bottom; the field name follows that id as written.
     */
    @NonNull
    public final ShapeBgTextView tvMitersBottom;

    @NonNull
    public final ShapeBgTextView tvTransmission;

    /**
     * Declared as plain View, so any view class with this id is accepted.
     */
    @NonNull
    public final View vLine2;

    /**
     * Private, so bind is the only way to obtain an instance, and it passes the views in lookup
     * order.
     */
    private ViewCarBaseInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDrivetrain, @NonNull ImageView ivFuel,
            @NonNull ImageView ivMeters, @NonNull ImageView ivTransmission,
            @NonNull ShapeBgTextView tvDrivetrain, @NonNull ShapeBgTextView tvFuel,
            @NonNull ShapeBgTextView tvFuelTitle, @NonNull ShapeBgTextView tvMeters,
            @NonNull ShapeBgTextView tvMitersBottom, @NonNull ShapeBgTextView tvTransmission,
            @NonNull View vLine2) {
        this.rootView = rootView;
        this.ivDrivetrain = ivDrivetrain;
        this.ivFuel = ivFuel;
        this.ivMeters = ivMeters;
        this.ivTransmission = ivTransmission;
        this.tvDrivetrain = tvDrivetrain;
        this.tvFuel = tvFuel;
        this.tvFuelTitle = tvFuelTitle;
        this.tvMeters = tvMeters;
        this.tvMitersBottom = tvMitersBottom;
        this.tvTransmission = tvTransmission;
        this.vLine2 = vLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, layout_ attributes on the root are not applied and the tree is not attached.
     */
    @NonNull
    public static ViewCarBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCarBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root itself. With true it would
        // return the parent, and the child lookups in bind would then start from the wrong view.
        View root = inflater.inflate(R.layout.view_car_base_info, parent, false);
        // Calls addView on parent directly, so true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCarBaseInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups stop at the first null. If both tv_fuel and vLine2 are absent, id ends as
        // R.id.tv_fuel, and only tv_fuel is named in the message because vLine2 is never reached.
        missingId: {
            id = R.id.iv_drivetrain;
            // Assignment casts the result to ImageView, so a view with this id that is not an
            // ImageView throws ClassCastException here.
            ImageView ivDrivetrain = ViewBindings.findChildViewById(rootView, id);
            if (ivDrivetrain == null) {
                break missingId;
            }

            id = R.id.iv_fuel;
            ImageView ivFuel = ViewBindings.findChildViewById(rootView, id);
            if (ivFuel == null) {
                break missingId;
            }

            id = R.id.iv_meters;
            ImageView ivMeters = ViewBindings.findChildViewById(rootView, id);
            if (ivMeters == null) {
                break missingId;
            }

            id = R.id.iv_transmission;
            ImageView ivTransmission = ViewBindings.findChildViewById(rootView, id);
            if (ivTransmission == null) {
                break missingId;
            }

            id = R.id.tv_drivetrain;
            ShapeBgTextView tvDrivetrain = ViewBindings.findChildViewById(rootView, id);
            if (tvDrivetrain == null) {
                break missingId;
            }

            id = R.id.tv_fuel;
            ShapeBgTextView tvFuel = ViewBindings.findChildViewById(rootView, id);
            if (tvFuel == null) {
                break missingId;
            }

            id = R.id.tv_fuel_title;
            ShapeBgTextView tvFuelTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFuelTitle == null) {
                break missingId;
            }

            id = R.id.tv_meters;
            ShapeBgTextView tvMeters = ViewBindings.findChildViewById(rootView, id);
            if (tvMeters == null) {
                break missingId;
            }

            // The error message uses the id spelling, so a failure here reports tv_miters_bottom
            // rather than the field name.
            id = R.id.tv_miters_bottom;
            ShapeBgTextView tvMitersBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvMitersBottom == null) {
                break missingId;
            }

            id = R.id.tv_transmission;
            ShapeBgTextView tvTransmission = ViewBindings.findChildViewById(rootView, id);
            if (tvTransmission == null) {
                break missingId;
            }

            id = R.id.vLine2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            // The root cast happens after all eleven lookups; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ViewCarBaseInfoBinding((ConstraintLayout) rootView, ivDrivetrain, ivFuel,
                    ivMeters, ivTransmission, tvDrivetrain, tvFuel, tvFuelTitle, tvMeters,
                    tvMitersBottom, tvTransmission, vLine2);
        }
        // getResourceName turns the stored int id into its package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
