/*
 * Binds the news_ad_small_image_item layout: an ExposureLayout root containing two
 * ConstraintLayouts, a title LinearLayout, a picture, a play icon, and time and title texts.
 * Callers inflate the layout through either overload or pass an existing root to bind. bind
 * resolves each child by id in declaration order and builds the binding only when none is missing.
 * Because the instance is built in one step from found views, every child field is non-null and
 * fixed once bind returns; the root is also exposed as exposureLayout.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.track.ExposureLayout;
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.news.R;

public final class NewsAdSmallImageItemBinding implements ViewBinding {

    private final ExposureLayout rootView;

    public final ConstraintLayout clView;

    /**
     * Same object as the root; no child lookup is made for it.
     */
    public final ExposureLayout exposureLayout;

    public final RoundImageView imageViewPic;

    public final ImageView ivPlay;

    public final ConstraintLayout llItem;

    public final LinearLayout llTitle;

    public final TextView textViewTime;

    public final TextView textViewTitle;

    private NewsAdSmallImageItemBinding(ExposureLayout rootView, ConstraintLayout clView,
            ExposureLayout exposureLayout, RoundImageView imageViewPic, ImageView ivPlay,
            ConstraintLayout llItem, LinearLayout llTitle, TextView textViewTime,
            TextView textViewTitle) {
        this.rootView = rootView;
        this.clView = clView;
        this.exposureLayout = exposureLayout;
        this.imageViewPic = imageViewPic;
        this.ivPlay = ivPlay;
        this.llItem = llItem;
        this.llTitle = llTitle;
        this.textViewTime = textViewTime;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    @Override
    public ExposureLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsAdSmallImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsAdSmallImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so that inflate returns the item root itself; addView below
        // attaches it only when asked.
        View root = inflater.inflate(R.layout.news_ad_small_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsAdSmallImageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run clView, imageViewPic, ivPlay, llItem, llTitle, textViewTime,
            // textViewTitle; the first missing one breaks out with id still set to it.
            id = R.id.clView;
            ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
            if (clView == null) {
                break missingId;
            }

            // The cast comes after the clView check, so a missing clView is reported before a
            // wrong root type would throw ClassCastException.
            ExposureLayout exposureLayout = (ExposureLayout) rootView;
            id = R.id.imageViewPic;
            RoundImageView imageViewPic = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPic == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.llItem;
            ConstraintLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.textViewTime;
            TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
            if (textViewTime == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            return new NewsAdSmallImageItemBinding((ExposureLayout) rootView, clView,
                    exposureLayout, imageViewPic, ivPlay, llItem, llTitle, textViewTime,
                    textViewTitle);
        }
        // getResourceName turns the failed int id into its package:id/name string; for a missing
        // llTitle the message ends with id/llTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
