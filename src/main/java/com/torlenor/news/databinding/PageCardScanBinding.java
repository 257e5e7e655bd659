/*
 * Exposes the views of the page_card_scan layout as final typed fields on one holder: a
 * SurfaceView preview, a ViewfinderView overlay, a code area with bar-code and QR-code images, a
 * content text, an add button, and a title bar with close icon and title. Instances are built only
 * through bind, which both inflate overloads call after inflating. bind checks ten child ids in
 * sequence and either returns the holder or throws a NullPointerException naming the first absent
 * id. All fields are final, so the references never change after construction.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;
import com.torlenor.news.component.ViewfinderView;

public final class PageCardScanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeBgRelative btnAdd;

    @NonNull
    public final ImageView ivBarCode;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final RelativeLayout llCode;

    /**
     * Looked up by R.id.preview_view; the field name is that id in camel case, so searching the
     * XML for previewView will not match.
     */
    @NonNull
    public final SurfaceView previewView;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView titleIvClose;

    @NonNull
    public final TextView titleTvTitle;

    @NonNull
    public final TextView tvContent;

    /**
     * Bound from R.id.viewfinder_view; the layout must declare the app's own ViewfinderView class
     * at this id, or the lookup's assignment throws ClassCastException.
     */
    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Private; bind is the only caller and passes the views in field order.
     */
    private PageCardScanBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ShapeBgRelative btnAdd,
        @NonNull ImageView ivBarCode,
        @NonNull ImageView ivQrCode,
        @NonNull RelativeLayout llCode,
        @NonNull SurfaceView previewView,
        @NonNull RelativeLayout titleBar,
        @NonNull ImageView titleIvClose,
        @NonNull TextView titleTvTitle,
        @NonNull TextView tvContent,
        @NonNull ViewfinderView viewfinderView
    ) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.ivBarCode = ivBarCode;
        this.ivQrCode = ivQrCode;
        this.llCode = llCode;
        this.previewView = previewView;
        this.titleBar = titleBar;
        this.titleIvClose = titleIvClose;
        this.titleTvTitle = titleTvTitle;
        this.tvContent = tvContent;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot(

    ) {
        return rootView;
    }

    @NonNull
    public static PageCardScanBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // Same as inflate(inflater, null, false): nothing is attached and the root's layout params
        // are not resolved against any parent.
        return inflate(inflater,null, false);
    }

    @NonNull
    public static PageCardScanBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent lets the inflater build the root's layout params; attaching is done separately
        // below, so bind is given the new root in both cases.
        View root = inflater.inflate(R.layout.page_card_scan, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageCardScanBinding bind(
        @NonNull View rootView
    ) {
        int id;
        // Ten lookups share one exit: a break jumps past the return with id still set to the
        // failed lookup; for example, a layout lacking only tvContent reports R.id.tvContent even
        // though the other nine views were found.
        missingId: {
            id = R.id.btnAdd;
            ShapeBgRelative btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.ivBarCode;
            ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
            if (ivBarCode == null) {
                break missingId;
            }

            id = R.id.ivQrCode;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.llCode;
            RelativeLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            // id is set before each lookup, not after, so the failure path never reports the
            // previous view's id.
            id = R.id.preview_view;
            SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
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

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.viewfinder_view;
            ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (viewfinderView == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, only after all
            // ten lookups have succeeded.
            return new PageCardScanBinding((RelativeLayout) rootView, btnAdd, ivBarCode, ivQrCode,
                llCode, previewView, titleBar, titleIvClose, titleTvTitle, tvContent, viewfinderView
            );
        }
        // Resources.getResourceName gives the full package:type/entry name; an id unknown to the
        // resources makes it throw Resources.NotFoundException instead of the NullPointerException
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
