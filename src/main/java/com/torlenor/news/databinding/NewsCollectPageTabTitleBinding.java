/*
 * Binds the news_collect_page_tab_title layout, whose root is itself the ShapeBgTextView title.
 * bind does no child lookup: it casts the root and stores it both as rootView and as tvTitle, so
 * the two fields refer to one view.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsCollectPageTabTitleBinding implements ViewBinding {

    private final ShapeBgTextView rootView;

    public final ShapeBgTextView tvTitle;

    private NewsCollectPageTabTitleBinding(ShapeBgTextView rootView, ShapeBgTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ShapeBgTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsCollectPageTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsCollectPageTabTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that the text view itself is returned; addView attaches it when asked
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.news_collect_page_tab_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsCollectPageTabTitleBinding bind(@NonNull View rootView) {
        // Rejects null explicitly, because casting null would not fail and would leave both fields
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ShapeBgTextView tvTitle = (ShapeBgTextView) rootView;

        return new NewsCollectPageTabTitleBinding((ShapeBgTextView) rootView, tvTitle);
    }
}
