/*
 * Connects the item_local_digest layout to code. bind finds five children under the RelativeLayout
 * root, the container llLeft and four TextViews, and stores them in final public fields. Binding
 * is all or nothing: if any child cannot be found, no object is created and a NullPointerException
 * names the first missing ID.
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

public final class ItemLocalDigestBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout llLeft;
    public final TextView textViewDigest;
    public final TextView textViewTitle;
    public final TextView textViewToday;
    public final TextView tvHead;

    private ItemLocalDigestBinding(RelativeLayout rootView, RelativeLayout llLeft, TextView textViewDigest,
            TextView textViewTitle, TextView textViewToday, TextView tvHead) {
        this.rootView = rootView;
        this.llLeft = llLeft;
        this.textViewDigest = textViewDigest;
        this.textViewTitle = textViewTitle;
        this.textViewToday = textViewToday;
        this.tvHead = tvHead;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent and no attaching, which leaves the caller to add getRoot() to a
     * container.
     */
    public static ItemLocalDigestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLocalDigestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_local_digest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLocalDigestBinding bind(View rootView) {
        int id;
        // Lookup order is llLeft, textViewDigest, textViewTitle, textViewToday, tvHead. A layout
        // lacking both textViewTitle and tvHead reports textViewTitle, because the block is left
        // at the first null.
        missingId:
        {
            id = R.id.llLeft;
            // findChildViewById searches the root's descendants, not the root itself, so these IDs
            // must sit on child views.
            RelativeLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }
            id = R.id.textViewDigest;
            TextView textViewDigest = ViewBindings.findChildViewById(rootView, id);
            if (textViewDigest == null) {
                break missingId;
            }
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            id = R.id.textViewToday;
            TextView textViewToday = ViewBindings.findChildViewById(rootView, id);
            if (textViewToday == null) {
                break missingId;
            }
            id = R.id.tvHead;
            TextView tvHead = ViewBindings.findChildViewById(rootView, id);
            if (tvHead == null) {
                break missingId;
            }
            return new ItemLocalDigestBinding((RelativeLayout) rootView, llLeft, textViewDigest, textViewTitle,
                    textViewToday, tvHead);
        }
        // The message uses the resource name, not the number, so a failure shows the ID as
        // declared in the layout rather than as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
