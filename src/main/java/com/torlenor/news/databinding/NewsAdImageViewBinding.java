/*
 * Binds the news_ad_image_view layout, whose root is an ExposureLayout holding a picture, a title
 * and an ad label. The inflate overloads create the tree and pass its root to bind. bind requires
 * the three children by id and exposes them as final fields, along with the root under a second
 * name. A missing child ends bind with an exception that names the absent id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.track.ExposureLayout;
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.news.R;

public final class NewsAdImageViewBinding implements ViewBinding {

    private final ExposureLayout rootView;

    /**
     * Refers to the same object as rootView; bind takes it from the root itself rather than from a
     * child lookup.
     */
    public final ExposureLayout exposureLayout;

    public final RoundImageView imageViewPic;

    public final TextView textViewTitle;

    public final TextView tvAd;

    private NewsAdImageViewBinding(ExposureLayout rootView, ExposureLayout exposureLayout,
            RoundImageView imageViewPic, TextView textViewTitle, TextView tvAd) {
        this.rootView = rootView;
        this.exposureLayout = exposureLayout;
        this.imageViewPic = imageViewPic;
        this.textViewTitle = textViewTitle;
        this.tvAd = tvAd;
    }

    @NonNull
    @Override
    public ExposureLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsAdImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsAdImageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_ad_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsAdImageViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not an ExposureLayout fails
            // with ClassCastException before any child is checked.
            ExposureLayout exposureLayout = (ExposureLayout) rootView;
            id = R.id.imageViewPic;
            RoundImageView imageViewPic = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPic == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.tvAd;
            TextView tvAd = ViewBindings.findChildViewById(rootView, id);
            if (tvAd == null) {
                break missingId;
            }

            return new NewsAdImageViewBinding((ExposureLayout) rootView, exposureLayout, imageViewPic,
                    textViewTitle, tvAd);
        }
        // Reached only by a break; id is the first of imageViewPic, textViewTitle and tvAd that
        // was not found, turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
