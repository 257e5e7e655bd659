/*
 * Wraps the similar-listings header layout item_house_list_similar_head and holds its LinearLayout
 * root, a HouseListHeaderTitle and two text views. Both inflate overloads lead into bind, which
 * resolves the three children by id. bind throws for the first one missing, so a binding never
 * holds a null view.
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

import com.torlenor.news.R;
import com.torlenor.news.component.HouseListHeaderTitle;

public final class ItemHouseListSimilarHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HouseListHeaderTitle llLeft;

    @NonNull
    public final TextView tvAddr;

    @NonNull
    public final TextView tvCount;

    private ItemHouseListSimilarHeadBinding(@NonNull LinearLayout rootView,
            @NonNull HouseListHeaderTitle llLeft, @NonNull TextView tvAddr,
            @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.llLeft = llLeft;
        this.tvAddr = tvAddr;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHouseListSimilarHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: the caller adds the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHouseListSimilarHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so LayoutInflater returns the inflated root rather than parent,
        // while parent still provides layout params. addView attaches the row only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_house_list_similar_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHouseListSimilarHeadBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run llLeft, then tvAddr, then tvCount, and the first null breaks here with id
        // naming that child. So a layout lacking both text views reports only tvAddr.
        missingId: {
            id = R.id.llLeft;
            HouseListHeaderTitle llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.tvAddr;
            TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
            if (tvAddr == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemHouseListSimilarHeadBinding((LinearLayout) rootView, llLeft, tvAddr,
                    tvCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
