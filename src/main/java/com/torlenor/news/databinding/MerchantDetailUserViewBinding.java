/*
 * Gives typed access to the merchant_detail_user_view layout: a ConstraintLayout root with four
 * required ShapeBgLinear descendants named sblBooking, sblCall, sblChat and sblMap. inflate
 * creates the tree and delegates to bind, which checks each id in turn and builds one instance
 * whose fields never change afterward.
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

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.news.R;

public final class MerchantDetailUserViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgLinear sblBooking;

  @NonNull
  public final ShapeBgLinear sblCall;

  @NonNull
  public final ShapeBgLinear sblChat;

  @NonNull
  public final ShapeBgLinear sblMap;

  /**
   * Private and called only from bind, so every instance holds views that were found and are
   * non-null.
   */
  private MerchantDetailUserViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgLinear sblBooking, @NonNull ShapeBgLinear sblCall,
      @NonNull ShapeBgLinear sblChat, @NonNull ShapeBgLinear sblMap) {
    this.rootView = rootView;
    this.sblBooking = sblBooking;
    this.sblCall = sblCall;
    this.sblChat = sblChat;
    this.sblMap = sblMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDetailUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root, which bind needs;
    // parent still lets the inflater size that root from its layout attributes.
    View root = inflater.inflate(R.layout.merchant_detail_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailUserViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The order of these four lookups decides which id is reported when several are missing: the
    // earliest one, so sblBooking wins over sblCall.
    missingId: {
      id = R.id.sblBooking;
      ShapeBgLinear sblBooking = ViewBindings.findChildViewById(rootView, id);
      if (sblBooking == null) {
        break missingId;
      }

      id = R.id.sblCall;
      ShapeBgLinear sblCall = ViewBindings.findChildViewById(rootView, id);
      if (sblCall == null) {
        break missingId;
      }

      id = R.id.sblChat;
      ShapeBgLinear sblChat = ViewBindings.findChildViewById(rootView, id);
      if (sblChat == null) {
        break missingId;
      }

      id = R.id.sblMap;
      ShapeBgLinear sblMap = ViewBindings.findChildViewById(rootView, id);
      if (sblMap == null) {
        break missingId;
      }

      return new MerchantDetailUserViewBinding((ConstraintLayout) rootView, sblBooking, sblCall,
          sblChat, sblMap);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like Missing
    // required view with ID: <package>:id/sblMap rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
