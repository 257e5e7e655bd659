/*
 * Wraps the view_bottom_pop layout around a RelativeLayout root, exposing nine child views as
 * typed final fields, among them a RecyclerView, a NestedScrollView and the two custom option
 * bars. inflate builds the tree and delegates to bind, which resolves each id in a fixed order.
 * The private constructor runs only after all nine were found. No listeners, adapters or content
 * are set here, so callers configure rvList, scrollview and the option bars themselves after
 * obtaining the binding.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;
import com.torlenor.news.ui.view.CarFilterOptionBar;
import com.torlenor.news.ui.view.MapListOptionBar;

/**
 * Binds R.layout.view_bottom_pop, including the two option bars from com.torlenor.news.ui.view. bind
 * fails unless both are in the layout. Visibility does not matter, since lookup is by id only.
 */
public final class ViewBottomPopBinding implements ViewBinding {
    /**
     * Private; getRoot returns it as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CarFilterOptionBar carFilterOptionBar;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final MapListOptionBar mapListOptionBar;

    @NonNull
    public final RelativeLayout rlOptionBar;

    /**
     * Only the reference is held; the list gets no adapter or layout manager from this class.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ShapeBgRelative viewHandle;

    @NonNull
    public final View viewLine;

    /**
     * Called solely from bind with the views in lookup order, which guarantees none of them is
     * null.
     */
    private ViewBottomPopBinding(@NonNull RelativeLayout rootView,
            @NonNull CarFilterOptionBar carFilterOptionBar, @NonNull LinearLayout loadingView,
            @NonNull MapListOptionBar mapListOptionBar, @NonNull RelativeLayout rlOptionBar,
            @NonNull RecyclerView rvList, @NonNull NestedScrollView scrollview,
            @NonNull TextView tvContent, @NonNull ShapeBgRelative viewHandle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.carFilterOptionBar = carFilterOptionBar;
        this.loadingView = loadingView;
        this.mapListOptionBar = mapListOptionBar;
        this.rlOptionBar = rlOptionBar;
        this.rvList = rvList;
        this.scrollview = scrollview;
        this.tvContent = tvContent;
        this.viewHandle = viewHandle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root's layout_ attributes are not applied, and the result is left
     * detached.
     */
    @NonNull
    public static ViewBottomPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBottomPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's root, which bind needs; the
        // parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.view_bottom_pop, parent, false);
        // Requires a non-null parent when true, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBottomPopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The ids here use underscores while the fields use camel case, so an error message shows
        // the id, not the field. For example, a missing map_list_option_bar after
        // car_filter_option_bar and loadingView were found reports map_list_option_bar.
        missingId: {
            id = R.id.car_filter_option_bar;
            // The result is cast to CarFilterOptionBar on assignment, so a view with this id of
            // another class throws ClassCastException instead of the missing-view error.
            CarFilterOptionBar carFilterOptionBar = ViewBindings.findChildViewById(rootView, id);
            if (carFilterOptionBar == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.map_list_option_bar;
            MapListOptionBar mapListOptionBar = ViewBindings.findChildViewById(rootView, id);
            if (mapListOptionBar == null) {
                break missingId;
            }

            id = R.id.rl_option_bar;
            RelativeLayout rlOptionBar = ViewBindings.findChildViewById(rootView, id);
            if (rlOptionBar == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.scrollview;
            NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.view_handle;
            ShapeBgRelative viewHandle = ViewBindings.findChildViewById(rootView, id);
            if (viewHandle == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Declared as plain View, so any view with this id is accepted and only absence can
            // fail.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all nine lookups succeeded; any other
            // root type throws ClassCastException here.
            return new ViewBottomPopBinding((RelativeLayout) rootView, carFilterOptionBar,
                    loadingView, mapListOptionBar, rlOptionBar, rvList, scrollview, tvContent,
                    viewHandle, viewLine);
        }
        // Only the first missing id in lookup order is reported, as its full package:type/entry
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
