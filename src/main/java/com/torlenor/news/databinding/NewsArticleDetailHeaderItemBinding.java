/*
 * Binds the news_article_detail_header_item layout under a ConstraintLayout root: a cover image
 * and a topic logo image, three ShapeBgTextViews for shadow, content and title, and a plain View
 * with id vLine. inflate builds the tree and hands it to bind. bind requires all six children and
 * returns a binding whose public fields give direct access to them. The first child not found
 * stops bind with an exception naming that id, so a partly filled binding never exists.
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

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsArticleDetailHeaderItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView ivCover;

    public final ImageView ivTopicLogo;

    public final ShapeBgTextView shadowView;

    public final ShapeBgTextView tvContent;

    public final ShapeBgTextView tvTitle;

    /**
     * Declared as a plain View, so bind accepts any view class for vLine.
     */
    public final View vLine;

    /**
     * Private; bind is the only caller, and only after every lookup succeeded.
     */
    private NewsArticleDetailHeaderItemBinding(ConstraintLayout rootView, ImageView ivCover,
            ImageView ivTopicLogo, ShapeBgTextView shadowView, ShapeBgTextView tvContent,
            ShapeBgTextView tvTitle, View vLine) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivTopicLogo = ivTopicLogo;
        this.shadowView = shadowView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsArticleDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is created detached and nothing is added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsArticleDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root, not parent, because attach is false here; attaching happens
        // on the next lines.
        View root = inflater.inflate(R.layout.news_article_detail_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsArticleDetailHeaderItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivCover is checked first; the lookup order decides which id the exception names when
            // several children are missing.
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivTopicLogo;
            ImageView ivTopicLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivTopicLogo == null) {
                break missingId;
            }

            id = R.id.shadowView;
            ShapeBgTextView shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.tvContent;
            ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all lookups succeed.
            return new NewsArticleDetailHeaderItemBinding((ConstraintLayout) rootView, ivCover,
                    ivTopicLogo, shadowView, tvContent, tvTitle, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
