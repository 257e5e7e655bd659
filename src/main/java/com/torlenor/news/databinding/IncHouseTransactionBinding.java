/*
 * Holds the root and two children of the inc_house_transaction layout, a TextView and a
 * ShapeBgRelative container, looked up once by id. The inflate overloads create the tree and hand
 * it to bind, and bind alone constructs the binding, so both child fields are set before any
 * caller sees them. The root is cast to ShapeBgLinear, so a layout with another root type fails
 * with ClassCastException.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;

public final class IncHouseTransactionBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final ShapeBgRelative vTransaction;

  private IncHouseTransactionBinding(@NonNull ShapeBgLinear rootView,
      @NonNull TextView tvTransaction, @NonNull ShapeBgRelative vTransaction) {
    this.rootView = rootView;
    this.tvTransaction = tvTransaction;
    this.vTransaction = vTransaction;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static IncHouseTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncHouseTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attachment, if
    // requested, happens on the next step.
    View root = inflater.inflate(R.layout.inc_house_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncHouseTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks tvTransaction first, then vTransaction; if both are missing, the message names only
    // tvTransaction.
    missingId: {
      id = R.id.tvTransaction;
      TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      id = R.id.vTransaction;
      ShapeBgRelative vTransaction = ViewBindings.findChildViewById(rootView, id);
      if (vTransaction == null) {
        break missingId;
      }

      return new IncHouseTransactionBinding((ShapeBgLinear) rootView, tvTransaction,
          vTransaction);
    }
    // The resolved name, for example one ending in id/vTransaction, is appended to the exception
    // text so the failing layout id is visible in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
