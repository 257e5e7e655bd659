/*
 * Gives typed access to the views of the merchant_detail_merchant_view layout. Both inflate
 * overloads build the view tree and hand its root to bind, which looks up four required
 * ShapeBgLinear descendants by id, casts the root to ConstraintLayout and wraps everything in one
 * instance whose fields are final. bind can also be called on a tree inflated elsewhere, so it is
 * the single place where the layout's shape is checked.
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

public final class MerchantDetailMerchantViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgLinear sblComment;

  @NonNull
  public final ShapeBgLinear sblInfo;

  @NonNull
  public final ShapeBgLinear sblNote;

  @NonNull
  public final ShapeBgLinear sblSetting;

  private MerchantDetailMerchantViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgLinear sblComment, @NonNull ShapeBgLinear sblInfo,
      @NonNull ShapeBgLinear sblNote, @NonNull ShapeBgLinear sblSetting) {
    this.rootView = rootView;
    this.sblComment = sblComment;
    this.sblInfo = sblInfo;
    this.sblNote = sblNote;
    this.sblSetting = sblSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailMerchantViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDetailMerchantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from the parent's type while still returning the root itself, which bind needs;
    // attaching, when requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.merchant_detail_merchant_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailMerchantViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in field order and stop at the first null, so if sblInfo and sblNote are both
    // absent the exception names only sblInfo.
    missingId: {
      id = R.id.sblComment;
      ShapeBgLinear sblComment = ViewBindings.findChildViewById(rootView, id);
      if (sblComment == null) {
        break missingId;
      }

      id = R.id.sblInfo;
      ShapeBgLinear sblInfo = ViewBindings.findChildViewById(rootView, id);
      if (sblInfo == null) {
        break missingId;
      }

      id = R.id.sblNote;
      ShapeBgLinear sblNote = ViewBindings.findChildViewById(rootView, id);
      if (sblNote == null) {
        break missingId;
      }

      id = R.id.sblSetting;
      ShapeBgLinear sblSetting = ViewBindings.findChildViewById(rootView, id);
      if (sblSetting == null) {
        break missingId;
      }

      return new MerchantDetailMerchantViewBinding((ConstraintLayout) rootView, sblComment, sblInfo,
          sblNote, sblSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
