/*
 * Wraps the inc_car_nomagdata layout, whose root is a ShapeBgLinear, and exposes a
 * ShapeBgTextView, an ImageView and a TextView as required children. Both inflate overloads end in
 * bind, which resolves each child by ID and throws as soon as one is missing. emptyView is the
 * root itself rather than a child, so getRoot and emptyView return one object.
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
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class IncCarNomagdataBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ShapeBgTextView btnPublish;

  /**
   * Assigned from the root in bind, not found by ID.
   */
  @NonNull
  public final ShapeBgLinear emptyView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMsg;

  private IncCarNomagdataBinding(@NonNull ShapeBgLinear rootView,
      @NonNull ShapeBgTextView btnPublish, @NonNull ShapeBgLinear emptyView,
      @NonNull ImageView ivImage, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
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
  public static IncCarNomagdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_* attributes on the root have no container to build params from
    // until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncCarNomagdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.inc_car_nomagdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncCarNomagdataBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in a fixed order: btnPublish, the root cast, ivImage, then tvMsg; the first
    // failure ends the block and later children are not searched.
    missingId: {
      id = R.id.btnPublish;
      ShapeBgTextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      // Runs only after btnPublish was found, so a missing btnPublish is reported before a wrong
      // root type would throw ClassCastException.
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

      // Both the root and emptyView arguments come from the same rootView.
      return new IncCarNomagdataBinding((ShapeBgLinear) rootView, btnPublish, emptyView, ivImage,
          tvMsg);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null; e.g. a layout
    // lacking tvMsg yields a message ending in id/tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
