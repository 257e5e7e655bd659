/*
 * Binds im_merchant_info_view, a ConstraintLayout-rooted tree, to nine required child views,
 * including RoundImageView and ShapeBgTextView widgets. inflate creates the tree detached from the
 * parent and delegates to bind, which resolves each child in a fixed order. The first null lookup
 * aborts construction and is reported by resource name. The holder is immutable, so binding a
 * fresh tree means calling bind or inflate again.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class ImMerchantInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * A nested ConstraintLayout found by id, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentText;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RoundImageView ivMerchantUserLogo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ShapeBgTextView tvDesc;

  @NonNull
  public final ShapeBgTextView tvMerchantName;

  /**
   * Typed as plain View, so any widget class under this id satisfies the lookup.
   */
  @NonNull
  public final View userLine;

  private ImMerchantInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ConstraintLayout contentText, @NonNull ImageView ivLeft,
      @NonNull RoundImageView ivMerchantUserLogo, @NonNull TextView name,
      @NonNull ImageView rightArrow, @NonNull ShapeBgTextView tvDesc,
      @NonNull ShapeBgTextView tvMerchantName, @NonNull View userLine) {
    this.rootView = rootView;
    this.content = content;
    this.contentText = contentText;
    this.ivLeft = ivLeft;
    this.ivMerchantUserLogo = ivMerchantUserLogo;
    this.name = name;
    this.rightArrow = rightArrow;
    this.tvDesc = tvDesc;
    this.tvMerchantName = tvMerchantName;
    this.userLine = userLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMerchantInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMerchantInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the merchant view's root and can
    // be bound directly.
    View root = inflater.inflate(R.layout.im_merchant_info_view, parent, false);
    // addView needs a non-null parent when attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMerchantInfoViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // findChildViewById is generic, so its result is cast to the declared type on assignment. An
      // id whose view has a different class throws ClassCastException here rather than reaching
      // the null check.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentText;
      ConstraintLayout contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivMerchantUserLogo;
      // The view under this id must be the project's RoundImageView, not a plain ImageView, for
      // the assignment to succeed.
      RoundImageView ivMerchantUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantUserLogo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ShapeBgTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Both ShapeBgTextView lookups need that exact widget class under their ids.
      id = R.id.tvMerchantName;
      ShapeBgTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.userLine;
      View userLine = ViewBindings.findChildViewById(rootView, id);
      if (userLine == null) {
        break missingId;
      }

      // Runs only after all nine lookups return non-null. The root cast requires a
      // ConstraintLayout at the top of the layout.
      return new ImMerchantInfoViewBinding((ConstraintLayout) rootView, content, contentText,
          ivLeft, ivMerchantUserLogo, name, rightArrow, tvDesc, tvMerchantName, userLine);
    }
    // Because the lookups stop at the first miss, id names exactly one view. For example, if both
    // tvDesc and userLine are absent, the message names tvDesc, the one checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
