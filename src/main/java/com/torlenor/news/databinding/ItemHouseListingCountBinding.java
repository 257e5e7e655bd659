/*
 * Wraps the count row layout item_house_listing_count and holds its RelativeLayout root, a
 * ShapeBgTextView for the count and a plain title TextView. The inflate overloads pass the
 * inflated root to bind. bind looks up both children by id and creates the binding only when both
 * are found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemHouseListingCountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeBgTextView tvCount;

    @NonNull
    public final TextView tvTitle;

    private ItemHouseListingCountBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeBgTextView tvCount, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHouseListingCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHouseListingCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value, while a given parent
        // still supplies layout params. addView attaches the root when attachToParent is true.
        View root = inflater.inflate(R.layout.item_house_listing_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHouseListingCountBinding bind(@NonNull View rootView) {
        int id;
        // tvCount is looked up before tvTitle, so when both are missing only tvCount is named in
        // the exception.
        missingId: {
            id = R.id.tvCount;
            // The found view is cast to this local's type, so a tvCount that is not a
            // ShapeBgTextView fails with ClassCastException rather than the missing-view message.
            ShapeBgTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ItemHouseListingCountBinding((RelativeLayout) rootView, tvCount, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
