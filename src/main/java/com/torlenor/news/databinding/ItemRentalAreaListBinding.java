/*
 * Binds the item_rental_area_list layout, whose LinearLayout root holds two required TextViews,
 * tvName and tvNameEn. inflate builds the tree and delegates to bind, which finds both views and
 * stores them with the root. If either view is absent, bind throws a NullPointerException naming
 * that view's ID.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

/**
 * A view binding class for the layout {@code item_rental_area_list.xml}.
 */
public final class ItemRentalAreaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  private ItemRentalAreaListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvNameEn) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so that the inflated root, not the parent, is returned. Attachment
    // happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rental_area_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalAreaListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // tvName is checked before tvNameEn, so if both are missing, the error names tvName.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameEn;
      TextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // fails with a class cast rather than a missing-view message.
      return new ItemRentalAreaListBinding((LinearLayout) rootView, tvName, tvNameEn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
