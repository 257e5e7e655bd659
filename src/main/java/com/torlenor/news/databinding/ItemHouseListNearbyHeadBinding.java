/*
 * Wraps the nearby-list header layout item_house_list_nearby_head and holds its RelativeLayout
 * root and eight child views as typed final fields, among them two image views and two right-side
 * containers. An inflate overload inflates the layout and passes the root to bind; bind can also
 * take a root inflated elsewhere from the same layout. bind resolves the children by id in
 * declaration order and stops at the first one absent, so a binding is only created when all eight
 * exist.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;
import com.torlenor.news.component.HouseListHeaderTitle;

public final class ItemHouseListNearbyHeadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final HouseListHeaderTitle llLeft;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final RelativeLayout llRight2;

    @NonNull
    public final TextView tvAddr;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvSort;

    /**
     * Private and called only by bind after all eight lookups succeed; it only stores the
     * references.
     */
    private ItemHouseListNearbyHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSort,
            @NonNull ImageView ivThumb, @NonNull HouseListHeaderTitle llLeft,
            @NonNull LinearLayout llRight, @NonNull RelativeLayout llRight2,
            @NonNull TextView tvAddr, @NonNull TextView tvCount, @NonNull TextView tvSort) {
        this.rootView = rootView;
        this.ivSort = ivSort;
        this.ivThumb = ivThumb;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.llRight2 = llRight2;
        this.tvAddr = tvAddr;
        this.tvCount = tvCount;
        this.tvSort = tvSort;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHouseListNearbyHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: the root gets no layout params from a container, and the caller must add
        // it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHouseListNearbyHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the inflated root rather than
        // parent, while parent, if given, still supplies its layout params. attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_house_list_nearby_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHouseListNearbyHeadBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the child that was missing.
        int id;
        // Each failed lookup breaks to the code after this block. For example, if ivSort and
        // ivThumb exist but llLeft does not, id is R.id.llLeft when the exception is built.
        missingId: {
            id = R.id.ivSort;
            ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            id = R.id.ivThumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.llLeft;
            HouseListHeaderTitle llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.llRight;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.llRight2;
            RelativeLayout llRight2 = ViewBindings.findChildViewById(rootView, id);
            if (llRight2 == null) {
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

            id = R.id.tvSort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            // Throws ClassCastException if the passed root is not a RelativeLayout.
            return new ItemHouseListNearbyHeadBinding((RelativeLayout) rootView, ivSort, ivThumb,
                    llLeft, llRight, llRight2, tvAddr, tvCount, tvSort);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
