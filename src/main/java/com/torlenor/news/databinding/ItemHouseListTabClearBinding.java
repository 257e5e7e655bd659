/*
 * Wraps the layout item_house_list_tab_clear, a ShapeBgLinear root holding one text view, built
 * like the plain tab binding but over its own layout. Inflating passes the new root to bind, which
 * requires tvContent and casts the root.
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

public final class ItemHouseListTabClearBinding implements ViewBinding {
    @NonNull
    private final ShapeBgLinear rootView;

    @NonNull
    public final TextView tvContent;

    private ItemHouseListTabClearBinding(@NonNull ShapeBgLinear rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ShapeBgLinear getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHouseListTabClearBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: no container supplies layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHouseListTabClearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value. A parent given with
        // attachToParent false only supplies layout params.
        View root = inflater.inflate(R.layout.item_house_list_tab_clear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHouseListTabClearBinding bind(@NonNull View rootView) {
        // A single lookup: if tvContent is absent, the resource name of its id goes into the
        // exception message.
        int id = R.id.tvContent;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException for a root that is not a ShapeBgLinear.
        return new ItemHouseListTabClearBinding((ShapeBgLinear) rootView, tvContent);
    }
}
