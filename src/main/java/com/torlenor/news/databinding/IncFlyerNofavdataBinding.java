/*
 * Binds the inc_flyer_nofavdata layout: a ShapeBgLinear root plus a required ImageView and
 * TextView. Inflation delegates to bind, which casts the root, looks up both children by ID and
 * throws on the first miss. emptyView and getRoot give back the same root object.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.news.R;

public final class IncFlyerNofavdataBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  /**
   * The root view under another name; bind assigns it from rootView.
   */
  @NonNull
  public final ShapeBgLinear emptyView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMsg;

  private IncFlyerNofavdataBinding(@NonNull ShapeBgLinear rootView,
      @NonNull ShapeBgLinear emptyView, @NonNull ImageView ivImage, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivImage = ivImage;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static IncFlyerNofavdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the result must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncFlyerNofavdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here prevents attachment inside inflate, so the inflated root rather than the parent
    // is what bind receives.
    View root = inflater.inflate(R.layout.inc_flyer_nofavdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncFlyerNofavdataBinding bind(@NonNull View rootView) {
    int id;
    // id stays unassigned until the first lookup, which is fine because every break occurs after
    // an assignment.
    missingId: {
      // This cast is the first step, so a root of any other type throws ClassCastException before
      // ivImage or tvMsg is searched.
      ShapeBgLinear emptyView = (ShapeBgLinear) rootView;

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when both children were found, which backs their @NonNull declarations.
      return new IncFlyerNofavdataBinding((ShapeBgLinear) rootView, emptyView, ivImage, tvMsg);
    }
    // Resolves the failing ID to its package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
