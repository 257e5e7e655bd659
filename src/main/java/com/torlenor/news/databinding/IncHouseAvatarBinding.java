/*
 * Binds the inc_house_avatar layout, exposing a RelativeLayout root, a RoundImageView, an
 * ImageView, a ShapeBgTextView and a nested binding for an included sub-layout. Inflation leads to
 * bind, which looks each child up by ID in declaration order and throws on the first that is
 * absent. The llTransaction child is found as a plain View and then passed to
 * IncHouseTransactionTagBinding.bind, so this binding owns the nested one and exposes it as a
 * field instead of the raw view.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class IncHouseAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivDefault;

  /**
   * Typed as the nested binding rather than a view; its own root is the child found under
   * R.id.llTransaction.
   */
  @NonNull
  public final IncHouseTransactionTagBinding llTransaction;

  @NonNull
  public final ShapeBgTextView tvSpecialTag;

  private IncHouseAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivDefault,
      @NonNull IncHouseTransactionTagBinding llTransaction,
      @NonNull ShapeBgTextView tvSpecialTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDefault = ivDefault;
    this.llTransaction = llTransaction;
    this.tvSpecialTag = tvSpecialTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncHouseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout params from a container are not applied until the root is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncHouseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so the inflated root is always what bind
    // sees.
    View root = inflater.inflate(R.layout.inc_house_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncHouseAvatarBinding bind(@NonNull View rootView) {
    int id;
    // id is reset before each lookup, so the exception after the block names the first child that
    // came back null.
    missingId: {
      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.llTransaction;
      // Found as a plain View because it is only handed on to the nested binding.
      View llTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llTransaction == null) {
        break missingId;
      }
      // The nested bind runs before tvSpecialTag is searched, so anything it throws surfaces ahead
      // of a missing tvSpecialTag.
      IncHouseTransactionTagBinding binding_llTransaction = IncHouseTransactionTagBinding.bind(llTransaction);

      id = R.id.tvSpecialTag;
      ShapeBgTextView tvSpecialTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTag == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups succeed, so a non-RelativeLayout root
      // fails only when every child is present.
      return new IncHouseAvatarBinding((RelativeLayout) rootView, ivAvatar, ivDefault,
          binding_llTransaction, tvSpecialTag);
    }
    // Turns the numeric ID into a qualified name such as <package>:id/ivDefault so the missing
    // child can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
