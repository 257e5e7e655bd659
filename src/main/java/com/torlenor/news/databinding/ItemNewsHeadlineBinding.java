/*
 * Binds the item_news_headline layout, whose LinearLayout root holds an image, rows llHead0 to
 * llHead2, text views tvHead0 to tvHead2 and a ShapeBgTextView llSelect. bind resolves all eight
 * children in a fixed order and keeps them in public final fields. The constructor is private, so
 * instances come only from bind or inflate. If any child is absent, nothing is built and a
 * NullPointerException names the first missing resource.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemNewsHeadlineBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imageView1;
    public final LinearLayout llHead0;
    public final LinearLayout llHead1;
    public final LinearLayout llHead2;
    /**
     * llSelect is filled from the resource ID ll_select, so error messages and layout edits use
     * the underscore name, not this field name.
     */
    public final ShapeBgTextView llSelect;
    public final TextView tvHead0;
    public final TextView tvHead1;
    public final TextView tvHead2;

    private ItemNewsHeadlineBinding(LinearLayout rootView, ImageView imageView1, LinearLayout llHead0,
            LinearLayout llHead1, LinearLayout llHead2, ShapeBgTextView llSelect, TextView tvHead0, TextView tvHead1,
            TextView tvHead2) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.llHead0 = llHead0;
        this.llHead1 = llHead1;
        this.llHead2 = llHead2;
        this.llSelect = llSelect;
        this.tvHead0 = tvHead0;
        this.tvHead1 = tvHead1;
        this.tvHead2 = tvHead2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemNewsHeadlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against the parent without attaching gives the root that parent's layout
     * parameters. addView attaches only when asked, and then needs a non-null parent.
     */
    public static ItemNewsHeadlineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_news_headline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNewsHeadlineBinding bind(View rootView) {
        int id;
        // id is updated before every lookup so that, on break, it names the child that failed. The
        // eight checks run in declaration order, so a layout missing both llHead2 and tvHead0
        // reports llHead2.
        missingId:
        {
            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }
            id = R.id.llHead0;
            LinearLayout llHead0 = ViewBindings.findChildViewById(rootView, id);
            if (llHead0 == null) {
                break missingId;
            }
            id = R.id.llHead1;
            LinearLayout llHead1 = ViewBindings.findChildViewById(rootView, id);
            if (llHead1 == null) {
                break missingId;
            }
            id = R.id.llHead2;
            LinearLayout llHead2 = ViewBindings.findChildViewById(rootView, id);
            if (llHead2 == null) {
                break missingId;
            }
            // The resource ID is ll_select, unlike the camelCase field it fills, so renaming it or
            // searching the layout must use the underscore form.
            id = R.id.ll_select;
            ShapeBgTextView llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }
            id = R.id.tvHead0;
            TextView tvHead0 = ViewBindings.findChildViewById(rootView, id);
            if (tvHead0 == null) {
                break missingId;
            }
            id = R.id.tvHead1;
            TextView tvHead1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHead1 == null) {
                break missingId;
            }
            id = R.id.tvHead2;
            TextView tvHead2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHead2 == null) {
                break missingId;
            }
            // The cast needs a LinearLayout root; any other root type throws ClassCastException
            // even after all eight children were found.
            return new ItemNewsHeadlineBinding((LinearLayout) rootView, imageView1, llHead0, llHead1, llHead2, llSelect,
                    tvHead0, tvHead1, tvHead2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
