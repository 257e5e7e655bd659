/*
 * This view binding inflates item_map_merchant_info without attaching it and adds it to the parent
 * only when asked. bind then looks up the two required children by id and keeps them with the
 * LinearLayout root. If either child is absent, bind throws a NullPointerException that names the
 * id it could not find.
 */
package com.torlenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.app.R;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

/**
 * Holds the views of item_map_merchant_info, whose root is a LinearLayout.
 */
public final class ItemMapMerchantInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgTextView tvMerchantTag;

  @NonNull
  public final TextView tvMessage;

  private ItemMapMerchantInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgTextView tvMerchantTag, @NonNull TextView tvMessage) {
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
  public static ItemMapMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, inflating against it still yields layout params suited to that parent;
    // the view is added separately in the next step.
    View root = inflater.inflate(R.layout.item_map_merchant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapMerchantInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. The exception below therefore names the first missing view, not the last.
    missingId: {
      id = R.id.tvMerchantTag;
      ShapeBgTextView tvMerchantTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantTag == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a LinearLayout.
      return new ItemMapMerchantInfoBinding((LinearLayout) rootView, tvMerchantTag, tvMessage);
    }
    // getResourceName gives the full package:type/name form of the id, which makes the message
    // precise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
