/*
 * Wraps the layout item_house_list_tab_etc, which binds no child views, so the binding carries
 * only its RelativeLayout root. The inflate overloads inflate the layout and hand the root to
 * bind.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.news.R;

public final class ItemHouseListTabEtcBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ItemHouseListTabEtcBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHouseListTabEtcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHouseListTabEtcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value. addView attaches it only
        // when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_house_list_tab_etc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHouseListTabEtcBinding bind(@NonNull View rootView) {
        // No children are looked up, so the only checks are this null check and the cast below,
        // which throws ClassCastException for a root that is not a RelativeLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemHouseListTabEtcBinding((RelativeLayout) rootView);
    }
}
