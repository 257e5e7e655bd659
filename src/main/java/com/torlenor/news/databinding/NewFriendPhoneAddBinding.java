/*
 * Binds the new_friend_phone_add layout: an avatar, a name and an inner LinearLayout with id
 * phone_add, all found under a LinearLayout root. The inflate overloads create the view tree and
 * delegate to bind. bind returns a binding only when all three children exist; otherwise it throws
 * with the name of the first missing id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewFriendPhoneAddBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RoundImageView avatar;

    public final ShapeBgTextView name;

    /**
     * A nested layout, distinct from the root, that bind finds as a child by id.
     */
    public final LinearLayout phoneAdd;

    private NewFriendPhoneAddBinding(LinearLayout rootView, RoundImageView avatar,
            ShapeBgTextView name, LinearLayout phoneAdd) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.phoneAdd = phoneAdd;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewFriendPhoneAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewFriendPhoneAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns the root detached; it joins parent only through addView, which needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.new_friend_phone_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewFriendPhoneAddBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            // Each lookup result is assigned to a typed local, so a child of a different class
            // than declared fails with ClassCastException instead of being stored.
            RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.name;
            ShapeBgTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone_add;
            LinearLayout phoneAdd = ViewBindings.findChildViewById(rootView, id);
            if (phoneAdd == null) {
                break missingId;
            }

            return new NewFriendPhoneAddBinding((LinearLayout) rootView, avatar, name, phoneAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
