/*
 * Gives typed access to the merchant_image_list_fr layout, whose ConstraintLayout root must
 * contain a ConstraintLayout clBottom, two ShapeBgLinear views llEditImage and llUploadImage, and
 * a RecyclerView. inflate creates the view tree and hands its root to bind; bind looks each id up,
 * casting every match to its field's type, and returns a single binding or throws on the first id
 * it cannot find.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.news.R;

public final class MerchantImageListFrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ShapeBgLinear llEditImage;

  @NonNull
  public final ShapeBgLinear llUploadImage;

  @NonNull
  public final RecyclerView recyclerView;

  private MerchantImageListFrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ShapeBgLinear llEditImage,
      @NonNull ShapeBgLinear llUploadImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.llEditImage = llEditImage;
    this.llUploadImage = llUploadImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantImageListFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantImageListFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merchant_image_list_fr, parent, false);
    // attachToParent requires a non-null parent; with the single-argument inflate it is false, so
    // the null parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantImageListFrBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.clBottom;
      // clBottom must be a descendant of the root; because the search skips the root itself, the
      // root's own id cannot stand in for it even though both are ConstraintLayout.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.llEditImage;
      ShapeBgLinear llEditImage = ViewBindings.findChildViewById(rootView, id);
      if (llEditImage == null) {
        break missingId;
      }

      id = R.id.llUploadImage;
      ShapeBgLinear llUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (llUploadImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level element is anything
      // other than a ConstraintLayout; the child lookups have already succeeded at that point.
      return new MerchantImageListFrBinding((ConstraintLayout) rootView, clBottom, llEditImage,
          llUploadImage, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
