/*
 * Binds the car_manager_to_ad layout, a ConstraintLayout root with one required ShapeBgTextView,
 * tvCreateAd. inflate builds the tree and bind checks for that child, throwing a
 * NullPointerException that names the id when it is absent.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarManagerToAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeBgTextView tvCreateAd;

    private CarManagerToAdBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeBgTextView tvCreateAd) {
        this.rootView = rootView;
        this.tvCreateAd = tvCreateAd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarManagerToAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarManagerToAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies the root's layout params. Attaching is done separately,
        // so bind gets the layout root.
        View root = inflater.inflate(R.layout.car_manager_to_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarManagerToAdBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, leaving this block by break always means tvCreateAd is missing. A
        // root that is not a ConstraintLayout fails only at the cast after that lookup succeeds.
        missingId: {
            id = R.id.tvCreateAd;
            ShapeBgTextView tvCreateAd = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateAd == null) {
                break missingId;
            }

            return new CarManagerToAdBinding((ConstraintLayout) rootView, tvCreateAd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
