/*
 * Binds the inc_house_transaction_tag layout, resolving the same two ids as the transaction
 * binding, tvTransaction and vTransaction, into typed fields. Construction flows from either
 * inflate overload into bind, which returns a binding only when both children exist under the
 * root. The root is cast to ShapeBgLinear, which the layout must use as its top element.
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

public final class IncHouseTransactionTagBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final ShapeBgRelative vTransaction;

  private IncHouseTransactionTagBinding(@NonNull ShapeBgLinear rootView,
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
  public static IncHouseTransactionTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncHouseTransactionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root here, not the parent, is why attachToRoot is always false and the
    // optional attach is done by hand.
    View root = inflater.inflate(R.layout.inc_house_transaction_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncHouseTransactionTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookups run in field order and the label block is left on the first null, carrying that
    // view's id out.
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

      // Reached only when both children were found, so neither field can be null.
      return new IncHouseTransactionTagBinding((ShapeBgLinear) rootView, tvTransaction,
          vTransaction);
    }
    // An id that has no resource name would make getResourceName throw Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
