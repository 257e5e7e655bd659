/*
 * Binds the merchant_detail_comment_footer layout: a FrameLayout root holding a
 * ShapeBgConstraintLayout, sbcl, and a ShapeBgTextView, tvMoreText. Either inflate overload builds
 * the tree and passes it to bind. bind returns the binding when both children are present and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class MerchantDetailCommentFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout sbcl;

  @NonNull
  public final ShapeBgTextView tvMoreText;

  /**
   * Only bind calls this constructor, after confirming both children exist.
   */
  private MerchantDetailCommentFooterBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgConstraintLayout sbcl, @NonNull ShapeBgTextView tvMoreText) {
    this.rootView = rootView;
    this.sbcl = sbcl;
    this.tvMoreText = tvMoreText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailCommentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDetailCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the addView call does so only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.merchant_detail_comment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailCommentFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // sbcl is checked before tvMoreText, so when both are missing the exception names sbcl.
    missingId: {
      id = R.id.sbcl;
      ShapeBgConstraintLayout sbcl = ViewBindings.findChildViewById(rootView, id);
      if (sbcl == null) {
        break missingId;
      }

      id = R.id.tvMoreText;
      ShapeBgTextView tvMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException at this cast.
      return new MerchantDetailCommentFooterBinding((FrameLayout) rootView, sbcl, tvMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
