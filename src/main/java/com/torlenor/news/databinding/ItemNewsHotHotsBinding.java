/*
 * Binds the item_news_hot_hots layout, which holds two TextViews, textView and textViewTitle,
 * found under a RelativeLayout root. inflate passes the new tree to bind, which either returns a
 * fully filled holder or throws NullPointerException naming the absent child.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ItemNewsHotHotsBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView textView;
    public final TextView textViewTitle;

    private ItemNewsHotHotsBinding(RelativeLayout rootView, TextView textView, TextView textViewTitle) {
        this.rootView = rootView;
        this.textView = textView;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemNewsHotHotsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against the parent without attaching, then added by addView only when
     * attachToParent is true.
     */
    public static ItemNewsHotHotsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_news_hot_hots, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNewsHotHotsBinding bind(View rootView) {
        int id;
        missingId:
        {
            // textView is checked before textViewTitle, so if both are missing the message names
            // textView.
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            return new ItemNewsHotHotsBinding((RelativeLayout) rootView, textView, textViewTitle);
        }
        // A failed lookup lands here by breaking out of the labeled block, so the construction
        // above never runs with a null child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
