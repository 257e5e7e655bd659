/*
 * Binds the item_presale_transfer layout, a LinearLayout root with nine child views of platform
 * and shared kit widget types, to public final fields. Both inflate overloads end in bind, which
 * finds every view by id and only then calls the private constructor. Once a binding exists, all
 * fields are therefore non-null and cannot be reassigned.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemPresaleTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgRelative dotTransaction;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RelativeLayout llRight;

  @NonNull
  public final ShapeBgLinear llTransaction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ShapeBgTextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransaction;

  /**
   * Private, so bind is the only way to build an instance. It stores the views without checking
   * them and relies on bind's null checks.
   */
  private ItemPresaleTransferBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgRelative dotTransaction, @NonNull RoundImageView ivAvatar,
      @NonNull RelativeLayout llRight, @NonNull ShapeBgLinear llTransaction,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull ShapeBgTextView tvTag,
      @NonNull TextView tvTitle, @NonNull TextView tvTransaction) {
    this.rootView = rootView;
    this.dotTransaction = dotTransaction;
    this.ivAvatar = ivAvatar;
    this.llRight = llRight;
    this.llTransaction = llTransaction;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTransaction = tvTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresaleTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresaleTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, if given, only shapes the root's layout
    // parameters. The addView below attaches on request and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_presale_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresaleTransferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id first, then looks up the view and leaves the block on null. The nine
      // steps run in field order, dotTransaction through tvTransaction.
      id = R.id.dotTransaction;
      // The lookup result is cast to the declared widget type at this assignment. A view of a
      // different class under this id throws ClassCastException rather than yielding null.
      ShapeBgRelative dotTransaction = ViewBindings.findChildViewById(rootView, id);
      if (dotTransaction == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llRight;
      RelativeLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llTransaction;
      ShapeBgLinear llTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llTransaction == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTag;
      ShapeBgTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransaction;
      TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast to LinearLayout, matching
      // the return type of getRoot.
      return new ItemPresaleTransferBinding((LinearLayout) rootView, dotTransaction, ivAvatar,
          llRight, llTransaction, tvName, tvPhone, tvTag, tvTitle, tvTransaction);
    }
    // Example: if the first eight views exist but tvTransaction does not, id still holds
    // R.id.tvTransaction here, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
