/*
 * Holds typed references to the views of the sh_history_list_item layout under a RelativeLayout
 * root. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * eleven children by id in field order, throws on the first one absent, and otherwise passes them
 * with the cast root to the private constructor. The fields are final and set once, so a binding
 * stays tied to one tree; when the layout is used in a list, each inflated item gets its own
 * binding and the same views are reached through it on each reuse.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ShHistoryListItemBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts the given root to RelativeLayout, so a root of another
     * type fails with a ClassCastException once every child lookup has succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeBgTextView btnDelete;

    @NonNull
    public final View divide;

    @NonNull
    public final RoundImageView ivUsedItem;

    @NonNull
    public final RoundImageView ivUsedItemOffline;

    @NonNull
    public final LinearLayout llUsedItemInfo;

    @NonNull
    public final ShapeBgRelative rlUsedItem;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPostDay;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final ShapeBgTextView tvViewTime;

    private ShHistoryListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeBgTextView btnDelete, @NonNull View divide,
            @NonNull RoundImageView ivUsedItem, @NonNull RoundImageView ivUsedItemOffline,
            @NonNull LinearLayout llUsedItemInfo, @NonNull ShapeBgRelative rlUsedItem,
            @NonNull TextView tvCity, @NonNull TextView tvName, @NonNull TextView tvPostDay,
            @NonNull TextView tvPrice, @NonNull ShapeBgTextView tvViewTime) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.divide = divide;
        this.ivUsedItem = ivUsedItem;
        this.ivUsedItemOffline = ivUsedItemOffline;
        this.llUsedItemInfo = llUsedItemInfo;
        this.rlUsedItem = rlUsedItem;
        this.tvCity = tvCity;
        this.tvName = tvName;
        this.tvPostDay = tvPostDay;
        this.tvPrice = tvPrice;
        this.tvViewTime = tvViewTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the inflated root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false: a given parent only supplies layout params, and attaching
        // is done by hand below so bind receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.sh_history_list_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which then requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShHistoryListItemBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id so the error can name it.
        int id;
        // Lookups stop at the first absent view, and id is reassigned before each one, so after a
        // break it names that view; e.g. if btnDelete through llUsedItemInfo are found but
        // rlUsedItem is not, the error names rlUsedItem and the five later views are never
        // searched.
        missingId: {
            id = R.id.btnDelete;
            ShapeBgTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.divide;
            View divide = ViewBindings.findChildViewById(rootView, id);
            if (divide == null) {
                break missingId;
            }

            id = R.id.ivUsedItem;
            RoundImageView ivUsedItem = ViewBindings.findChildViewById(rootView, id);
            if (ivUsedItem == null) {
                break missingId;
            }

            id = R.id.ivUsedItemOffline;
            RoundImageView ivUsedItemOffline = ViewBindings.findChildViewById(rootView, id);
            if (ivUsedItemOffline == null) {
                break missingId;
            }

            id = R.id.llUsedItemInfo;
            LinearLayout llUsedItemInfo = ViewBindings.findChildViewById(rootView, id);
            if (llUsedItemInfo == null) {
                break missingId;
            }

            id = R.id.rlUsedItem;
            ShapeBgRelative rlUsedItem = ViewBindings.findChildViewById(rootView, id);
            if (rlUsedItem == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPostDay;
            TextView tvPostDay = ViewBindings.findChildViewById(rootView, id);
            if (tvPostDay == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvViewTime;
            ShapeBgTextView tvViewTime = ViewBindings.findChildViewById(rootView, id);
            if (tvViewTime == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view, so the constructor gets no null
            // argument.
            return new ShHistoryListItemBinding((RelativeLayout) rootView, btnDelete, divide,
                    ivUsedItem, ivUsedItemOffline, llUsedItemInfo, rlUsedItem, tvCity, tvName,
                    tvPostDay, tvPrice, tvViewTime);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
