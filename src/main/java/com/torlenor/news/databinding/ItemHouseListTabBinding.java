/*
 * Wraps the tab chip layout item_house_list_tab, whose ShapeBgLinear root holds one text view. The
 * inflate overloads inflate the layout and pass its root to bind, which checks for that single
 * child and casts the root.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.news.R;

public final class ItemHouseListTabBinding implements ViewBinding {
    @NonNull
    private final ShapeBgLinear rootView;

    @NonNull
    public final TextView tvContent;

    private ItemHouseListTabBinding(@NonNull ShapeBgLinear rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ShapeBgLinear getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHouseListTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHouseListTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value. addView attaches it only
        // on request, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_house_list_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHouseListTabBinding bind(@NonNull View rootView) {
        // With only one required child no labeled block is needed: a missing tvContent throws
        // right away with its resource name.
        int id = R.id.tvContent;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a ShapeBgLinear.
        return new ItemHouseListTabBinding((ShapeBgLinear) rootView, tvContent);
    }
}
