package com.torlenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.app.R;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

/**
 * Holds the views of R.layout.item_map_merchant_info: a tag (tvMerchantTag) and a one-line
 * message (tvMessage).
 */
public final class ItemMapMerchantInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeBgTextView tvMerchantTag;

  @NonNull
  public final TextView tvMessage;

  private ItemMapMerchantInfoBinding(@NonNull View rootView, @NonNull ShapeBgTextView tvMerchantTag,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMerchantTag = tvMerchantTag;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapMerchantInfoBinding bind(@NonNull View rootView) {
    int id;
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

      return new ItemMapMerchantInfoBinding(rootView, tvMerchantTag, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
