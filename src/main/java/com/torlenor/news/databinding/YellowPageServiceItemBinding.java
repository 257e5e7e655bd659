/*
 * Binds the yellow_page_service_item layout to typed final fields under a FrameLayout root. There
 * are twelve child views, among them two ImageViews, a LinearLayout and an AutoHeightViewPager.
 * Either inflate overload inflates the layout detached, optionally adds the root to parent, and
 * then calls bind; bind can also wrap a root inflated elsewhere. bind searches the twelve ids in a
 * fixed order and stops at the first absent one, reporting it in a NullPointerException. Otherwise
 * the private constructor stores every view once, and the binding never changes afterwards.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.AutoHeightViewPager;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class YellowPageServiceItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is cast to FrameLayout only after all twelve lookups succeed, so a
     * root of another type fails with ClassCastException, not with the missing-view error.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Every public child field is set exactly once by the constructor and is never null, because
     * bind throws before constructing when any lookup comes back null.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ShapeBgRelative clTitle;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout serviceList;

    @NonNull
    public final View topLine;

    @NonNull
    public final ShapeBgTextView tvContentTitle;

    @NonNull
    public final ShapeBgTextView tvTitle;

    @NonNull
    public final ShapeBgTextView tvTotalCount;

    /**
     * The view under this id must be an AutoHeightViewPager or a subclass. The generic lookup
     * inserts a cast at the assignment in bind, which throws ClassCastException for any other
     * class.
     */
    @NonNull
    public final AutoHeightViewPager viewPager;

    /**
     * Private, so every instance comes from bind. Arguments arrive in bind's lookup order, and
     * none can be null.
     */
    private YellowPageServiceItemBinding(@NonNull FrameLayout rootView,
            @NonNull View bottomLine, @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clContent, @NonNull ShapeBgRelative clTitle,
            @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
            @NonNull LinearLayout serviceList, @NonNull View topLine,
            @NonNull ShapeBgTextView tvContentTitle, @NonNull ShapeBgTextView tvTitle,
            @NonNull ShapeBgTextView tvTotalCount, @NonNull AutoHeightViewPager viewPager) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.clBottom = clBottom;
        this.clContent = clContent;
        this.clTitle = clTitle;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.serviceList = serviceList;
        this.topLine = topLine;
        this.tvContentTitle = tvContentTitle;
        this.tvTitle = tvTitle;
        this.tvTotalCount = tvTotalCount;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YellowPageServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws
     * NullPointerException. The root is added before bind runs, so a failing bind leaves it
     * attached to parent.
     */
    @NonNull
    public static YellowPageServiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root, which bind needs,
        // rather than parent. Passing parent still lets the inflater give the root matching
        // LayoutParams.
        View root = inflater.inflate(R.layout.yellow_page_service_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is stored in id just before its search, so after a break, id names the view that was
     * missing. Example: if bottomLine through ivLeft are all found but ivRight is not, control
     * leaves the block at the sixth lookup, serviceList and later ids are never searched, and the
     * message names ivRight.
     */
    @NonNull
    public static YellowPageServiceItemBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        missingId: {
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.clBottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.clTitle;
            ShapeBgRelative clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.ivLeft;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.serviceList;
            LinearLayout serviceList = ViewBindings.findChildViewById(rootView, id);
            if (serviceList == null) {
                break missingId;
            }

            id = R.id.topLine;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tvContentTitle;
            ShapeBgTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalCount;
            ShapeBgTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCount == null) {
                break missingId;
            }

            id = R.id.viewPager;
            AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new YellowPageServiceItemBinding((FrameLayout) rootView, bottomLine, clBottom,
                    clContent, clTitle, ivLeft, ivRight, serviceList, topLine, tvContentTitle,
                    tvTitle, tvTotalCount, viewPager);
        }
        // Reached only through a break. getResourceName renders the failing id as its
        // package:type/entry name, which is appended to the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
