/*
 * Gives typed access to the item_nearby_discount layout: an ImageView imageViewPic and the
 * TextViews textViewTime and textViewTitle, all found below a RelativeLayout root by bind. inflate
 * builds the tree and hands it to bind, so both paths share the same checks and failure behaviour.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ItemNearbyDiscountBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView imageViewPic;
    public final TextView textViewTime;
    public final TextView textViewTitle;

    private ItemNearbyDiscountBinding(RelativeLayout rootView, ImageView imageViewPic, TextView textViewTime,
            TextView textViewTitle) {
        this.rootView = rootView;
        this.imageViewPic = imageViewPic;
        this.textViewTime = textViewTime;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemNearbyDiscountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is applied by addView after inflation, and bind then runs whether or not the
     * root was attached. If bind throws after addView, the view stays added to the parent.
     */
    public static ItemNearbyDiscountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_nearby_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNearbyDiscountBinding bind(View rootView) {
        int id;
        // Checks go imageViewPic, textViewTime, textViewTitle. A break out of this block skips
        // construction and lands on the error path, with id set to the first missing child.
        missingId:
        {
            id = R.id.imageViewPic;
            ImageView imageViewPic = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPic == null) {
                break missingId;
            }
            id = R.id.textViewTime;
            TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime == null) {
                break missingId;
            }
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            // Reached only once all three lookups returned non-null, so every public field of the
            // result is non-null.
            return new ItemNearbyDiscountBinding((RelativeLayout) rootView, imageViewPic, textViewTime, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
