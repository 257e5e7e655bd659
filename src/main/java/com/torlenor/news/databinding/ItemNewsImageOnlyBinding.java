/*
 * Binds the item_news_image_only layout, giving an ImageView imageViewPic and a TextView
 * textViewTitle under a LinearLayout root. bind finds both children and returns a holder, or
 * throws NullPointerException naming the first absent one. getRoot returns the root typed as
 * LinearLayout.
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

import com.torlenor.news.R;

public final class ItemNewsImageOnlyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imageViewPic;
    public final TextView textViewTitle;

    private ItemNewsImageOnlyBinding(LinearLayout rootView, ImageView imageViewPic, TextView textViewTitle) {
        this.rootView = rootView;
        this.imageViewPic = imageViewPic;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and attachToParent false, so the returned
     * root is detached.
     */
    public static ItemNewsImageOnlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNewsImageOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_news_image_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNewsImageOnlyBinding bind(View rootView) {
        int id;
        missingId:
        {
            // imageViewPic is looked up first, so its absence is reported even if textViewTitle is
            // also missing.
            id = R.id.imageViewPic;
            ImageView imageViewPic = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPic == null) {
                break missingId;
            }
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            // Both children were found non-null before this point; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ItemNewsImageOnlyBinding((LinearLayout) rootView, imageViewPic, textViewTitle);
        }
        // id holds the ID that failed, and getResourceName gives its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
