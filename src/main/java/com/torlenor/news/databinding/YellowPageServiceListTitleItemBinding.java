/*
 * Binds the yellow_page_service_list_title_item layout, a FrameLayout root with one
 * ShapeBgTextView, to a final field. Both inflate overloads inflate the layout detached,
 * optionally add it to parent, and then call bind. bind finds the text view by id and wraps it
 * with the root, throwing a NullPointerException that names the id when the view is absent.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class YellowPageServiceListTitleItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeBgTextView tvTitle;

    private YellowPageServiceListTitleItemBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeBgTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YellowPageServiceListTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YellowPageServiceListTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the layout root, not parent; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.yellow_page_service_list_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YellowPageServiceListTitleItemBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block: the lookup result is checked
        // directly, and a null result throws at once.
        int id = R.id.tvTitle;
        ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The FrameLayout cast happens only after tvTitle is found, so a root of another type
        // fails here with ClassCastException.
        return new YellowPageServiceListTitleItemBinding((FrameLayout) rootView, tvTitle);
    }
}
