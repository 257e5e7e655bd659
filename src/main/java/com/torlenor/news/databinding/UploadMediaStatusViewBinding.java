/*
 * Wraps the upload_media_status_view layout, exposing its root LinearLayout and eleven child views
 * as typed final fields. The inflate overloads build the tree and pass its root to bind. Callers
 * that already hold the tree call bind directly. bind looks up each id in a fixed order and builds
 * the object only when every lookup succeeds; otherwise it throws naming the first absent id. The
 * binding sets no visibility, text or listeners itself; it only holds references, so all state
 * changes are made by callers through these fields.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * Every public field is final and non-null once constructed, so callers can use them without null
 * checks.
 */
public final class UploadMediaStatusViewBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeBgLinear clVideoPending;

    @NonNull
    public final ShapeBgLinear clVideoPlay;

    @NonNull
    public final ShapeBgLinear clVideoUploadFail;

    @NonNull
    public final ShapeBgLinear clVideoUploadSuccess;

    @NonNull
    public final ShapeBgLinear clVideoUploading;

    @NonNull
    public final ShapeBgLinear llDelete;

    @NonNull
    public final ShapeBgLinear llPlayDelete;

    @NonNull
    public final ImageView startPlay;

    @NonNull
    public final ShapeBgTextView tvErrorTip;

    @NonNull
    public final ShapeBgTextView tvVideoProgress;

    @NonNull
    public final ImageView videoView;

    /**
     * Reached only from bind, which passes the views in the same order it looks them up.
     */
    private UploadMediaStatusViewBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeBgLinear clVideoPending, @NonNull ShapeBgLinear clVideoPlay,
            @NonNull ShapeBgLinear clVideoUploadFail,
            @NonNull ShapeBgLinear clVideoUploadSuccess, @NonNull ShapeBgLinear clVideoUploading,
            @NonNull ShapeBgLinear llDelete, @NonNull ShapeBgLinear llPlayDelete,
            @NonNull ImageView startPlay, @NonNull ShapeBgTextView tvErrorTip,
            @NonNull ShapeBgTextView tvVideoProgress, @NonNull ImageView videoView) {
        this.rootView = rootView;
        this.clVideoPending = clVideoPending;
        this.clVideoPlay = clVideoPlay;
        this.clVideoUploadFail = clVideoUploadFail;
        this.clVideoUploadSuccess = clVideoUploadSuccess;
        this.clVideoUploading = clVideoUploading;
        this.llDelete = llDelete;
        this.llPlayDelete = llPlayDelete;
        this.startPlay = startPlay;
        this.tvErrorTip = tvErrorTip;
        this.tvVideoProgress = tvVideoProgress;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout_ attributes are not resolved and nothing is attached.
     */
    @NonNull
    public static UploadMediaStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UploadMediaStatusViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the
        // layout's own root and not the parent, which bind needs for its lookups.
        View root = inflater.inflate(R.layout.upload_media_status_view, parent, false);
        // attachToParent true with a null parent fails on addView, so a parent is required in that
        // case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UploadMediaStatusViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each failed check leaves id pointing at the view just looked up. For example, if the
        // first four are found and clVideoUploading is missing, the exception names
        // clVideoUploading and no later id is tried.
        missingId: {
            id = R.id.clVideoPending;
            // Assignment casts the found view to ShapeBgLinear, so a view with this id of a
            // different class throws ClassCastException here rather than the missing-view error.
            ShapeBgLinear clVideoPending = ViewBindings.findChildViewById(rootView, id);
            if (clVideoPending == null) {
                break missingId;
            }

            id = R.id.clVideoPlay;
            ShapeBgLinear clVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (clVideoPlay == null) {
                break missingId;
            }

            id = R.id.clVideoUploadFail;
            ShapeBgLinear clVideoUploadFail = ViewBindings.findChildViewById(rootView, id);
            if (clVideoUploadFail == null) {
                break missingId;
            }

            id = R.id.clVideoUploadSuccess;
            ShapeBgLinear clVideoUploadSuccess = ViewBindings.findChildViewById(rootView, id);
            if (clVideoUploadSuccess == null) {
                break missingId;
            }

            id = R.id.clVideoUploading;
            ShapeBgLinear clVideoUploading = ViewBindings.findChildViewById(rootView, id);
            if (clVideoUploading == null) {
                break missingId;
            }

            id = R.id.llDelete;
            ShapeBgLinear llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.llPlayDelete;
            ShapeBgLinear llPlayDelete = ViewBindings.findChildViewById(rootView, id);
            if (llPlayDelete == null) {
                break missingId;
            }

            // startPlay and videoView are declared as ImageView, so any ImageView subclass with
            // these ids is accepted.
            id = R.id.startPlay;
            ImageView startPlay = ViewBindings.findChildViewById(rootView, id);
            if (startPlay == null) {
                break missingId;
            }

            id = R.id.tvErrorTip;
            ShapeBgTextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorTip == null) {
                break missingId;
            }

            id = R.id.tvVideoProgress;
            ShapeBgTextView tvVideoProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoProgress == null) {
                break missingId;
            }

            id = R.id.videoView;
            ImageView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The root is cast only after all eleven lookups passed; a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new UploadMediaStatusViewBinding((LinearLayout) rootView, clVideoPending,
                    clVideoPlay, clVideoUploadFail, clVideoUploadSuccess, clVideoUploading,
                    llDelete, llPlayDelete, startPlay, tvErrorTip, tvVideoProgress, videoView);
        }
        // The message carries the full resource name of the id that stopped the block, for example
        // a name ending in id/tvErrorTip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
