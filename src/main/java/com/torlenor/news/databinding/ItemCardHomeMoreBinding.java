/*
 * Binds the item_card_home_more layout, which needs a single child, btnAll: a ShapeBgTextView
 * found beneath the RelativeLayout root. bind throws NullPointerException naming the resource if
 * that child is absent.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemCardHomeMoreBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ShapeBgTextView btnAll;

    private ItemCardHomeMoreBinding(RelativeLayout rootView, ShapeBgTextView btnAll) {
        this.rootView = rootView;
        this.btnAll = btnAll;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemCardHomeMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView, not by the inflater, so a null parent is allowed only when
     * attachToParent is false.
     */
    public static ItemCardHomeMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card_home_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCardHomeMoreBinding bind(View rootView) {
        // With one required child there is no labeled block, and the failure is raised straight
        // from the null check.
        int id = R.id.btnAll;
        ShapeBgTextView btnAll = ViewBindings.findChildViewById(rootView, id);
        if (btnAll == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        return new ItemCardHomeMoreBinding((RelativeLayout) rootView, btnAll);
    }
}
