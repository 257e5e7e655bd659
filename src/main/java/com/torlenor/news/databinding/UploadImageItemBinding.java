/*
 * Wraps the upload_image_item layout so callers reach its root ConstraintLayout and four child
 * views as typed final fields instead of looking them up by id. Both inflate overloads create the
 * view tree and then hand it to bind. Callers can also pass an existing tree straight to bind.
 * bind resolves every id before the private constructor runs, so an instance exists only when all
 * four views were found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class UploadImageItemBinding implements ViewBinding {
    /**
     * Kept private; getRoot exposes it with the narrower ConstraintLayout type instead of the
     * plain View that ViewBinding declares.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ShapeBgLinear llRotate;

    @NonNull
    public final ShapeBgTextView tvSetCoverImg;

    private UploadImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivCover,
            @NonNull ImageView ivDelete, @NonNull ShapeBgLinear llRotate,
            @NonNull ShapeBgTextView tvSetCoverImg) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivDelete = ivDelete;
        this.llRotate = llRotate;
        this.tvSetCoverImg = tvSetCoverImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, layout_ attributes on the layout's root have no parent to be resolved
     * against, and the new tree is not attached anywhere.
     */
    @NonNull
    public static UploadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UploadImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A given parent only supplies layout params, and
        // attaching is done by hand below, so bind always receives the inflated root rather than
        // the parent.
        View root = inflater.inflate(R.layout.upload_image_item, parent, false);
        // Passing true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UploadImageItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in a fixed order and stop at the first null. If ivCover is found but
        // ivDelete is not, id is left as R.id.ivDelete and the message names ivDelete even when
        // later views are missing too.
        missingId: {
            id = R.id.ivCover;
            // The lookup result is cast to the declared type on assignment, so a view with this id
            // but of another class throws ClassCastException instead of reaching the null check.
            RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.llRotate;
            ShapeBgLinear llRotate = ViewBindings.findChildViewById(rootView, id);
            if (llRotate == null) {
                break missingId;
            }

            id = R.id.tvSetCoverImg;
            ShapeBgTextView tvSetCoverImg = ViewBindings.findChildViewById(rootView, id);
            if (tvSetCoverImg == null) {
                break missingId;
            }

            // The root cast runs only after every child was found, so a root of another type fails
            // here with ClassCastException.
            return new UploadImageItemBinding((ConstraintLayout) rootView, ivCover, ivDelete,
                    llRotate, tvSetCoverImg);
        }
        // getResourceName gives the full package:type/entry name of the id, which becomes the
        // message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
