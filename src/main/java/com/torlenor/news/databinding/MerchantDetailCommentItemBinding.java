/*
 * Binds the merchant_detail_comment_item layout: a FrameLayout root with eight required children.
 * These are a grid, a logo image, a photo row, a rating bar, a ShapeBgConstraintLayout and three
 * ShapeBgTextViews. Both inflate overloads lead into bind. bind searches for each child by ID in a
 * fixed order, and its first failure throws a NullPointerException naming that ID. An instance
 * therefore holds a non-null reference for every field.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.HljGridView;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class MerchantDetailCommentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HljGridView hljGridView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCommentPhoto;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final ShapeBgConstraintLayout sbcl;

  @NonNull
  public final ShapeBgTextView tvCommentContent;

  @NonNull
  public final ShapeBgTextView tvName;

  /**
   * The field name mirrors the layout ID vtCommentTime exactly. Renaming the ID means changing
   * this field, its constructor parameter and its lookup in bind together.
   */
  @NonNull
  public final ShapeBgTextView vtCommentTime;

  /**
   * The constructor is private; bind passes it only references that are already found and cast to
   * their declared types.
   */
  private MerchantDetailCommentItemBinding(@NonNull FrameLayout rootView,
      @NonNull HljGridView hljGridView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llCommentPhoto, @NonNull AppCompatRatingBar ratingBar,
      @NonNull ShapeBgConstraintLayout sbcl, @NonNull ShapeBgTextView tvCommentContent,
      @NonNull ShapeBgTextView tvName, @NonNull ShapeBgTextView vtCommentTime) {
    this.rootView = rootView;
    this.hljGridView = hljGridView;
    this.ivLogo = ivLogo;
    this.llCommentPhoto = llCommentPhoto;
    this.ratingBar = ratingBar;
    this.sbcl = sbcl;
    this.tvCommentContent = tvCommentContent;
    this.tvName = tvName;
    this.vtCommentTime = vtCommentTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below. A non-null parent is still used
    // for the root's layout params.
    View root = inflater.inflate(R.layout.merchant_detail_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailCommentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in constructor order. For example, if llCommentPhoto and tvName are
    // both absent, id holds R.id.llCommentPhoto at the break, so that name appears in the message
    // and tvName is never searched.
    missingId: {
      id = R.id.hljGridView;
      // The generic result is assigned to HljGridView. A child with this ID but of another class
      // fails with a ClassCastException rather than the missing-ID error.
      HljGridView hljGridView = ViewBindings.findChildViewById(rootView, id);
      if (hljGridView == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llCommentPhoto;
      LinearLayout llCommentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llCommentPhoto == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.sbcl;
      // Unlike the root, sbcl is searched for as a child of rootView; the root itself is only cast
      // below.
      ShapeBgConstraintLayout sbcl = ViewBindings.findChildViewById(rootView, id);
      if (sbcl == null) {
        break missingId;
      }

      id = R.id.tvCommentContent;
      ShapeBgTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      ShapeBgTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vtCommentTime;
      ShapeBgTextView vtCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (vtCommentTime == null) {
        break missingId;
      }

      // This cast runs only after all eight lookups succeed; a root that is not a FrameLayout
      // fails here with a ClassCastException.
      return new MerchantDetailCommentItemBinding((FrameLayout) rootView, hljGridView, ivLogo,
          llCommentPhoto, ratingBar, sbcl, tvCommentContent, tvName, vtCommentTime);
    }
    // getResourceName converts the ID recorded before the failed lookup into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
