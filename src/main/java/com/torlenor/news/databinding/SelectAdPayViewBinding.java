/*
 * Holds typed references to the views of the select_ad_pay_view layout: a ShapeBgConstraintLayout,
 * two ImageViews, a MarkFlowLayout and three ShapeBgTextViews under a FrameLayout root. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up all seven
 * children by id in field order, throws on the first one absent, and otherwise builds the binding
 * through the private constructor. The fields are final and set once, so a binding always refers
 * to the same tree, whose top view getRoot returns.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SelectAdPayViewBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts the given root to FrameLayout, so a root of another type
     * fails with a ClassCastException after all child lookups succeed.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeBgConstraintLayout clPaymentPopup;

    @NonNull
    public final ImageView ivPaymentPopup;

    @NonNull
    public final ImageView ivPaymentPopupCheck;

    @NonNull
    public final MarkFlowLayout mflMark;

    @NonNull
    public final ShapeBgTextView tvPaymentPopup;

    @NonNull
    public final ShapeBgTextView tvPaymentPopupPrice;

    @NonNull
    public final ShapeBgTextView tvPaymentPopupTip;

    private SelectAdPayViewBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeBgConstraintLayout clPaymentPopup, @NonNull ImageView ivPaymentPopup,
            @NonNull ImageView ivPaymentPopupCheck, @NonNull MarkFlowLayout mflMark,
            @NonNull ShapeBgTextView tvPaymentPopup, @NonNull ShapeBgTextView tvPaymentPopupPrice,
            @NonNull ShapeBgTextView tvPaymentPopupTip) {
        this.rootView = rootView;
        this.clPaymentPopup = clPaymentPopup;
        this.ivPaymentPopup = ivPaymentPopup;
        this.ivPaymentPopupCheck = ivPaymentPopupCheck;
        this.mflMark = mflMark;
        this.tvPaymentPopup = tvPaymentPopup;
        this.tvPaymentPopupPrice = tvPaymentPopupPrice;
        this.tvPaymentPopupTip = tvPaymentPopupTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectAdPayViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectAdPayViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned root is the inflated view itself;
        // attaching, if asked for, happens separately below.
        View root = inflater.inflate(R.layout.select_ad_pay_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectAdPayViewBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id so the error can name it.
        int id;
        // id is reassigned before each lookup, so after a break it names exactly the view that was
        // not found; e.g. if clPaymentPopup through mflMark exist but tvPaymentPopup does not, the
        // error reports tvPaymentPopup and the later two are never searched.
        missingId: {
            id = R.id.clPaymentPopup;
            ShapeBgConstraintLayout clPaymentPopup = ViewBindings.findChildViewById(rootView, id);
            if (clPaymentPopup == null) {
                break missingId;
            }

            id = R.id.ivPaymentPopup;
            ImageView ivPaymentPopup = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentPopup == null) {
                break missingId;
            }

            id = R.id.ivPaymentPopupCheck;
            ImageView ivPaymentPopupCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentPopupCheck == null) {
                break missingId;
            }

            id = R.id.mflMark;
            MarkFlowLayout mflMark = ViewBindings.findChildViewById(rootView, id);
            if (mflMark == null) {
                break missingId;
            }

            id = R.id.tvPaymentPopup;
            ShapeBgTextView tvPaymentPopup = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentPopup == null) {
                break missingId;
            }

            id = R.id.tvPaymentPopupPrice;
            ShapeBgTextView tvPaymentPopupPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentPopupPrice == null) {
                break missingId;
            }

            id = R.id.tvPaymentPopupTip;
            ShapeBgTextView tvPaymentPopupTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentPopupTip == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new SelectAdPayViewBinding((FrameLayout) rootView, clPaymentPopup, ivPaymentPopup,
                    ivPaymentPopupCheck, mflMark, tvPaymentPopup, tvPaymentPopupPrice,
                    tvPaymentPopupTip);
        }
        // Reached only through a break; the numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
