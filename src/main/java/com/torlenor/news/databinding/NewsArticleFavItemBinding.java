/*
 * Binds the news_article_fav_item layout: an ExposureLayout root with an item ConstraintLayout, a
 * picture and a play icon, time and title texts, cancel and collect-time ShapeBgTextViews, and a
 * bottom spacer View. The inflate overloads create the tree and call bind. bind fetches the eight
 * children by id in a fixed order and builds the binding only when all of them exist. The root is
 * also exposed as exposureLayout, so two fields share one object. Once bind returns, every field
 * is final and non-null, so callers need no further lookups or null checks.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.track.ExposureLayout;
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsArticleFavItemBinding implements ViewBinding {

    private final ExposureLayout rootView;

    /**
     * Typed as a plain View, so any view class under id bottomSpace is accepted.
     */
    public final View bottomSpace;

    /**
     * Alias of rootView, set by casting the root in bind.
     */
    public final ExposureLayout exposureLayout;

    public final RoundImageView imageViewPic;

    public final ImageView ivPlay;

    public final ConstraintLayout llItem;

    public final TextView textViewTime;

    public final TextView textViewTitle;

    public final ShapeBgTextView tvCancelFav;

    public final ShapeBgTextView tvCollectTime;

    private NewsArticleFavItemBinding(ExposureLayout rootView, View bottomSpace,
            ExposureLayout exposureLayout, RoundImageView imageViewPic, ImageView ivPlay,
            ConstraintLayout llItem, TextView textViewTime, TextView textViewTitle,
            ShapeBgTextView tvCancelFav, ShapeBgTextView tvCollectTime) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.exposureLayout = exposureLayout;
        this.imageViewPic = imageViewPic;
        this.ivPlay = ivPlay;
        this.llItem = llItem;
        this.textViewTime = textViewTime;
        this.textViewTitle = textViewTitle;
        this.tvCancelFav = tvCancelFav;
        this.tvCollectTime = tvCollectTime;
    }

    @NonNull
    @Override
    public ExposureLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsArticleFavItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree without a parent and without attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsArticleFavItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the inflated root is returned and can be bound; addView then
        // attaches it when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.news_article_fav_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsArticleFavItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // bottomSpace is checked before the root cast, so a missing spacer is reported first.
            id = R.id.bottomSpace;
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not an ExposureLayout.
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

            // The last two lookups check tvCancelFav and then tvCollectTime; if both are missing,
            // only tvCancelFav is named.
            id = R.id.tvCancelFav;
            ShapeBgTextView tvCancelFav = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelFav == null) {
                break missingId;
            }

            id = R.id.tvCollectTime;
            ShapeBgTextView tvCollectTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectTime == null) {
                break missingId;
            }

            return new NewsArticleFavItemBinding((ExposureLayout) rootView, bottomSpace,
                    exposureLayout, imageViewPic, ivPlay, llItem, textViewTime, textViewTitle,
                    tvCancelFav, tvCollectTime);
        }
        // Reached only by a break; id names the first absent child, for example id/ivPlay when the
        // play icon is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
