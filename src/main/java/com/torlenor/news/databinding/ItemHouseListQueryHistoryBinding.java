/*
 * Wraps the query-history row layout item_house_list_query_history and holds its RelativeLayout
 * root plus one image view and two text views. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks up the three children by id and creates the binding only if all are
 * found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ItemHouseListQueryHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvType;

    private ItemHouseListQueryHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivThumb, @NonNull TextView tvContent, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
        this.tvContent = tvContent;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHouseListQueryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHouseListQueryHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, is returned. The row is attached
        // with addView only when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_house_list_query_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHouseListQueryHistoryBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out of this block with id still set to it. For example, if
        // ivThumb is found but tvContent is absent, id stays at R.id.tvContent for the message
        // below.
        missingId: {
            id = R.id.ivThumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ItemHouseListQueryHistoryBinding((RelativeLayout) rootView, ivThumb,
                    tvContent, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
