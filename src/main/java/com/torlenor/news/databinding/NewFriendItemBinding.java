/*
 * Holds typed references to the children of the new_friend_item layout under its LinearLayout
 * root: an avatar, a name, a description, agree and reject controls and a result text. inflate
 * creates the views and hands the root to bind. bind looks up the six children in a fixed order
 * and builds the instance only when all are present, so every child field is non-null for the life
 * of the object. A caller that inflated the layout itself can call bind directly.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewFriendItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ShapeBgTextView agree;

    public final RoundImageView avatar;

    public final TextView description;

    public final ShapeBgTextView name;

    public final ShapeBgTextView reject;

    public final TextView resultTv;

    private NewFriendItemBinding(LinearLayout rootView, ShapeBgTextView agree,
            RoundImageView avatar, TextView description, ShapeBgTextView name,
            ShapeBgTextView reject, TextView resultTv) {
        this.rootView = rootView;
        this.agree = agree;
        this.avatar = avatar;
        this.description = description;
        this.name = name;
        this.reject = reject;
        this.resultTv = resultTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach; the caller places the root
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewFriendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_friend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewFriendItemBinding bind(@NonNull View rootView) {
        // Checks run in the order agree, avatar, description, name, reject, result_tv, and the
        // first absent child ends the block without checking the rest. For example, if description
        // is missing, id holds R.id.description and the message reads Missing required view with
        // ID: followed by its package:id/description name.
        int id;
        missingId: {
            id = R.id.agree;
            ShapeBgTextView agree = ViewBindings.findChildViewById(rootView, id);
            if (agree == null) {
                break missingId;
            }

            id = R.id.avatar;
            RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.name;
            ShapeBgTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.reject;
            ShapeBgTextView reject = ViewBindings.findChildViewById(rootView, id);
            if (reject == null) {
                break missingId;
            }

            id = R.id.result_tv;
            TextView resultTv = ViewBindings.findChildViewById(rootView, id);
            if (resultTv == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the given view is not a LinearLayout.
            return new NewFriendItemBinding((LinearLayout) rootView, agree, avatar, description,
                    name, reject, resultTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
