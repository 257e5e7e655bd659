/*
 * Wraps the list-header layout item_house_list_list_head and exposes its HouseCheckableView root
 * and eight child views as typed final fields. Callers get an instance from an inflate overload,
 * which inflates the layout and passes the root to bind. They can also call bind on a view already
 * inflated from that layout. bind looks up each child by id in a fixed order and throws on the
 * first one missing, so a returned binding holds every view non-null.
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
import com.torlenor.news.component.HouseCheckableView;
import com.torlenor.news.component.HouseListHeaderTitle;

public final class ItemHouseListListHeadBinding implements ViewBinding {
    @NonNull
    private final HouseCheckableView rootView;

    @NonNull
    public final ImageView cbSelect;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final HouseListHeaderTitle llLeft;

    @NonNull
    public final RelativeLayout llMain;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final TextView tvAddr;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvSort;

    /**
     * Private and reached only from bind, once every lookup has succeeded.
     */
    private ItemHouseListListHeadBinding(@NonNull HouseCheckableView rootView,
            @NonNull ImageView cbSelect, @NonNull ImageView ivSort,
            @NonNull HouseListHeaderTitle llLeft, @NonNull RelativeLayout llMain,
            @NonNull LinearLayout llRight, @NonNull TextView tvAddr, @NonNull TextView tvCount,
            @NonNull TextView tvSort) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.ivSort = ivSort;
        this.llLeft = llLeft;
        this.llMain = llMain;
        this.llRight = llRight;
        this.tvAddr = tvAddr;
        this.tvCount = tvCount;
        this.tvSort = tvSort;
    }

    @Override
    @NonNull
    public HouseCheckableView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHouseListListHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: with no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHouseListListHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would otherwise
        // return parent instead of the inflated view. A non-null parent still supplies layout
        // params. The addView below does the attaching, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_house_list_list_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHouseListListHeadBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the child that was not found.
        int id;
        // A failed lookup breaks out of this labeled block past the return, so only the first
        // missing id in this order is reported: if cbSelect is found but ivSort is not, id is
        // R.id.ivSort.
        missingId: {
            id = R.id.cbSelect;
            ImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.ivSort;
            ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            id = R.id.llLeft;
            HouseListHeaderTitle llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.llMain;
            RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.llRight;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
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

            // The cast throws ClassCastException unless the passed root is a HouseCheckableView.
            return new ItemHouseListListHeadBinding((HouseCheckableView) rootView, cbSelect, ivSort,
                    llLeft, llMain, llRight, tvAddr, tvCount, tvSort);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
