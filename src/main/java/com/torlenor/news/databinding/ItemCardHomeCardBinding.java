/*
 * Binds the item_card_home_card layout to typed fields: inflate builds the view tree, and bind
 * looks up four children by ID and wraps them, with the root, in an immutable holder. The root
 * itself doubles as llCard, so getRoot() and llCard refer to the same RelativeLayout. A missing
 * child stops binding with a NullPointerException that names the absent resource.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;

public final class ItemCardHomeCardBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ShapeBgRelative btnAdd2;
    public final RelativeLayout llCard;
    public final LinearLayout llMostlyCards;
    public final ShapeBgRelative llNoCard;
    public final RecyclerView mostlyListView;

    private ItemCardHomeCardBinding(RelativeLayout rootView, ShapeBgRelative btnAdd2, RelativeLayout llCard,
            LinearLayout llMostlyCards, ShapeBgRelative llNoCard, RecyclerView mostlyListView) {
        this.rootView = rootView;
        this.btnAdd2 = btnAdd2;
        this.llCard = llCard;
        this.llMostlyCards = llMostlyCards;
        this.llNoCard = llNoCard;
        this.mostlyListView = mostlyListView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemCardHomeCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater always gets false here, so the parent only supplies layout parameters.
     * Attaching happens separately afterwards, and attachToParent true with a null parent fails at
     * addView.
     */
    public static ItemCardHomeCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card_home_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCardHomeCardBinding bind(View rootView) {
        int id;
        // Each step stores the ID before looking it up, so a break leaves the first absent child's
        // ID in id. The checks run btnAdd2, llMostlyCards, llNoCard, mostlyListView, and only the
        // first miss is reported.
        missingId:
        {
            id = R.id.btnAdd2;
            ShapeBgRelative btnAdd2 = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd2 == null) {
                break missingId;
            }
            // llCard is not searched for: it is the root view cast, which throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout llCard = (RelativeLayout) rootView;
            id = R.id.llMostlyCards;
            LinearLayout llMostlyCards = ViewBindings.findChildViewById(rootView, id);
            if (llMostlyCards == null) {
                break missingId;
            }
            id = R.id.llNoCard;
            ShapeBgRelative llNoCard = ViewBindings.findChildViewById(rootView, id);
            if (llNoCard == null) {
                break missingId;
            }
            id = R.id.mostlyListView;
            RecyclerView mostlyListView = ViewBindings.findChildViewById(rootView, id);
            if (mostlyListView == null) {
                break missingId;
            }
            return new ItemCardHomeCardBinding((RelativeLayout) rootView, btnAdd2, llCard, llMostlyCards, llNoCard,
                    mostlyListView);
        }
        // getResourceName turns the numeric ID into package:type/entry text, for example ending in
        // id/llNoCard when that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
