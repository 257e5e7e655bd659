/*
 * Binds the item_rental_filter_checkbox layout: a RelativeLayout root holding one required
 * CheckBox, cbSelect. inflate creates the tree and hands it to bind, and bind fails with a
 * NullPointerException naming cbSelect if that view is absent.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

/**
 * A view binding class for the layout {@code item_rental_filter_checkbox.xml}.
 */
public final class ItemRentalFilterCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  private ItemRentalFilterCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelect) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so that the inflater returns the new root for bind. The parent, which must be
    // non-null when attaching, receives the root through addView instead.
    View root = inflater.inflate(R.layout.item_rental_filter_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalFilterCheckboxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // With a single lookup, the only ID this block can report is cbSelect.
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type throws at this cast.
      return new ItemRentalFilterCheckboxBinding((RelativeLayout) rootView, cbSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
