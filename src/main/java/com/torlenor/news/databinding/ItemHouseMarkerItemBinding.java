/*
 * Wraps the map-marker item layout item_house_marker_item and holds as typed final fields its
 * LinearLayout root, a RoundImageView, an inner LinearLayout llMain and three text views. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the five children
 * by id in declaration order and throws on the first missing one, so a returned binding has every
 * field non-null.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.news.R;

public final class ItemHouseMarkerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivAgent;

    /**
     * Found among the root's descendants, so it is a different view from rootView even though both
     * are LinearLayouts.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final TextView tvAgent;

    @NonNull
    public final TextView tvMLS;

    @NonNull
    public final TextView tvMainDate;

    private ItemHouseMarkerItemBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView ivAgent, @NonNull LinearLayout llMain,
            @NonNull TextView tvAgent, @NonNull TextView tvMLS, @NonNull TextView tvMainDate) {
        this.rootView = rootView;
        this.ivAgent = ivAgent;
        this.llMain = llMain;
        this.tvAgent = tvAgent;
        this.tvMLS = tvMLS;
        this.tvMainDate = tvMainDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHouseMarkerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: the returned root has no parent and no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHouseMarkerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value. addView attaches it only
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_house_marker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHouseMarkerItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run ivAgent, llMain, tvAgent, tvMLS, tvMainDate, and the first null breaks
        // out here with id naming that child. For example, a layout missing only tvMLS reports the
        // resource name of R.id.tvMLS.
        missingId: {
            id = R.id.ivAgent;
            RoundImageView ivAgent = ViewBindings.findChildViewById(rootView, id);
            if (ivAgent == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.tvAgent;
            TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
            if (tvAgent == null) {
                break missingId;
            }

            id = R.id.tvMLS;
            TextView tvMLS = ViewBindings.findChildViewById(rootView, id);
            if (tvMLS == null) {
                break missingId;
            }

            id = R.id.tvMainDate;
            TextView tvMainDate = ViewBindings.findChildViewById(rootView, id);
            if (tvMainDate == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemHouseMarkerItemBinding((LinearLayout) rootView, ivAgent, llMain,
                    tvAgent, tvMLS, tvMainDate);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
