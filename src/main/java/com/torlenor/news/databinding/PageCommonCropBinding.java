/*
 * Holds typed references to the views of the page_common_crop layout, all under a RelativeLayout
 * root: top and bottom bars, a container FrameLayout, an action bar with close icon and title,
 * confirm and re-choose buttons, and a status view. Both inflate overloads inflate the layout
 * detached, add it to a parent if asked, and hand the root to bind. bind looks up nine child ids
 * in order and throws a NullPointerException naming the first one missing. The ucropPhotobox field
 * gets no lookup because it is the root view itself, so it and getRoot() return the same object.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PageCommonCropBinding implements ViewBinding {
    /**
     * Same object as ucropPhotobox; both come from casting the view given to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RelativeLayout llActionBar;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final ImageView titleIvClose;

    @NonNull
    public final TextView titleTvTitle;

    @NonNull
    public final ShapeBgTextView tvComfirm;

    @NonNull
    public final ShapeBgTextView tvReChoose;

    /**
     * Never looked up by id: bind assigns the root itself, so this view cannot be reported
     * missing.
     */
    @NonNull
    public final RelativeLayout ucropPhotobox;

    @NonNull
    public final View viewStatus;

    /**
     * Private; only bind builds instances, passing rootView twice, once as the root and once as
     * ucropPhotobox.
     */
    private PageCommonCropBinding(
        @NonNull RelativeLayout rootView,
        @NonNull LinearLayout bottom,
        @NonNull FrameLayout container,
        @NonNull RelativeLayout llActionBar,
        @NonNull LinearLayout llTop,
        @NonNull ImageView titleIvClose,
        @NonNull TextView titleTvTitle,
        @NonNull ShapeBgTextView tvComfirm,
        @NonNull ShapeBgTextView tvReChoose,
        @NonNull RelativeLayout ucropPhotobox,
        @NonNull View viewStatus
    ) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.container = container;
        this.llActionBar = llActionBar;
        this.llTop = llTop;
        this.titleIvClose = titleIvClose;
        this.titleTvTitle = titleTvTitle;
        this.tvComfirm = tvComfirm;
        this.tvReChoose = tvReChoose;
        this.ucropPhotobox = ucropPhotobox;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot(

    ) {
        return rootView;
    }

    @NonNull
    public static PageCommonCropBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // Inflates detached with no parent; the caller attaches getRoot() where needed.
        return inflate(inflater,null, false);
    }

    @NonNull
    public static PageCommonCropBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater always gets false for attaching, so root is the inflated top view; parent
        // only lets the layout params match that parent.
        View root = inflater.inflate(R.layout.page_common_crop, parent, false);
        // parent must be non-null when this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageCommonCropBinding bind(
        @NonNull View rootView
    ) {
        int id;
        // A break jumps to the error path with id still set to the failed lookup; for example, if
        // every view up to tvReChoose exists but viewStatus does not, id is R.id.viewStatus.
        missingId: {
            id = R.id.bottom;
            LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.llActionBar;
            RelativeLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
            if (llActionBar == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.titleIvClose;
            ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
            if (titleIvClose == null) {
                break missingId;
            }

            id = R.id.titleTvTitle;
            TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (titleTvTitle == null) {
                break missingId;
            }

            id = R.id.tvComfirm;
            ShapeBgTextView tvComfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvComfirm == null) {
                break missingId;
            }

            id = R.id.tvReChoose;
            ShapeBgTextView tvReChoose = ViewBindings.findChildViewById(rootView, id);
            if (tvReChoose == null) {
                break missingId;
            }

            // The root is taken directly because findChildViewById searches only below rootView
            // and could never return it. This cast runs before the viewStatus lookup, so a root
            // that is not a RelativeLayout throws ClassCastException even when viewStatus is also
            // missing.
            RelativeLayout ucropPhotobox = (RelativeLayout) rootView;

            id = R.id.viewStatus;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // The same cast repeats here and cannot fail, since the identical cast above has
            // already succeeded.
            return new PageCommonCropBinding((RelativeLayout) rootView, bottom, container,
                llActionBar, llTop, titleIvClose, titleTvTitle, tvComfirm, tvReChoose, ucropPhotobox,
                viewStatus);
        }
        // getResourceName turns the id into its full name for the message, and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
