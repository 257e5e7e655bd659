/*
 * Binds the detail_introduce_item layout to typed fields so callers can reach its views without
 * their own lookups. Both inflate overloads build the view tree and then hand it to bind. bind
 * looks up five required children by id in a fixed order and passes them, with the root
 * LinearLayout, to the private constructor. A binding therefore exists only when every child was
 * found; otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.merchant.MerchantDetailEmptyView;

/**
 * Holds final references set once in the constructor, so one instance stays tied to one inflated
 * view tree and callers read the public fields directly.
 */
public final class DetailIntroduceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final MerchantDetailEmptyView emptyView;

  @NonNull
  public final ShapeBgTextView tvContent;

  @NonNull
  public final ShapeBgTextView tvPublish;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private DetailIntroduceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull MerchantDetailEmptyView emptyView,
      @NonNull ShapeBgTextView tvContent, @NonNull ShapeBgTextView tvPublish,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.emptyView = emptyView;
    this.tvContent = tvContent;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailIntroduceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailIntroduceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. With true, LayoutInflater
    // would return the parent instead of the inflated root, so attaching is done afterwards with
    // addView.
    View root = inflater.inflate(R.layout.detail_introduce_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailIntroduceItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookup order decides the error. If both tvPublish and tvTitle are absent, id still
      // holds R.id.tvPublish at the break, so the message names tvPublish.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.emptyView;
      MerchantDetailEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      ShapeBgTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // all five children were found.
      return new DetailIntroduceItemBinding((LinearLayout) rootView, clContent, emptyView,
          tvContent, tvPublish, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
