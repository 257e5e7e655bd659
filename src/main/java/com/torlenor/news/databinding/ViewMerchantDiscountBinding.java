/*
 * Binds the view_merchant_discount layout: a LinearLayout root with two ShapeBgTextView children,
 * tvMerchantTag and tvMessage. inflate creates the views detached, adds the root to a parent if
 * asked, and passes it to bind. bind resolves each child by id and builds the binding only if both
 * exist, otherwise it throws, naming the first missing id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ViewMerchantDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgTextView tvMerchantTag;

  @NonNull
  public final ShapeBgTextView tvMessage;

  private ViewMerchantDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgTextView tvMerchantTag, @NonNull ShapeBgTextView tvMessage) {
    this.rootView = rootView;
    this.tvMerchantTag = tvMerchantTag;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMerchantDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMerchantDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so that bind receives the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_merchant_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMerchantDiscountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvMerchantTag is looked up first, so if both children are missing the exception names
    // tvMerchantTag.
    missingId: {
      id = R.id.tvMerchantTag;
      ShapeBgTextView tvMerchantTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantTag == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      ShapeBgTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the layout root is some other view type.
      return new ViewMerchantDiscountBinding((LinearLayout) rootView, tvMerchantTag, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
