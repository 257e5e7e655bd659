/*
 * Gives typed access to the merchant_note_item layout: a ConstraintLayout root and twelve required
 * descendants of ConstraintLayout, ShapeBgLinear, HljGridView, ImageView, plain View and
 * ShapeBgTextView types. inflate creates the tree and passes its root to bind, which resolves the
 * twelve ids one at a time in field order, stopping at the first that is absent, and only then
 * builds the binding through the private constructor. Every public field is final and set once, so
 * callers read the same view objects for the instance's whole life.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.HljGridView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class MerchantNoteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMedia;

  @NonNull
  public final ShapeBgLinear clVideoPending;

  @NonNull
  public final ShapeBgLinear clVideoUploadFail;

  @NonNull
  public final HljGridView hljGridView;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoCoverPlay;

  /**
   * Declared as plain View, so the lookup for id top accepts a view of any class; only its
   * presence is checked.
   */
  @NonNull
  public final View top;

  @NonNull
  public final ShapeBgTextView tvContent;

  @NonNull
  public final ShapeBgTextView tvDelete;

  @NonNull
  public final ShapeBgTextView tvEdit;

  @NonNull
  public final ShapeBgTextView tvErrorTip;

  @NonNull
  public final ShapeBgTextView tvTime;

  /**
   * Parameter order matches the order of the lookups in bind and of the field declarations; code
   * outside this class cannot reach it.
   */
  private MerchantNoteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMedia, @NonNull ShapeBgLinear clVideoPending,
      @NonNull ShapeBgLinear clVideoUploadFail, @NonNull HljGridView hljGridView,
      @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoCoverPlay, @NonNull View top,
      @NonNull ShapeBgTextView tvContent, @NonNull ShapeBgTextView tvDelete,
      @NonNull ShapeBgTextView tvEdit, @NonNull ShapeBgTextView tvErrorTip,
      @NonNull ShapeBgTextView tvTime) {
    this.rootView = rootView;
    this.clMedia = clMedia;
    this.clVideoPending = clVideoPending;
    this.clVideoUploadFail = clVideoUploadFail;
    this.hljGridView = hljGridView;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoCoverPlay = ivVideoCoverPlay;
    this.top = top;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvErrorTip = tvErrorTip;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type without adding it, so a container that adds child views by itself can
    // call inflate(inflater, parent, false) and still get a correctly sized root.
    View root = inflater.inflate(R.layout.merchant_note_item, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantNoteItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.clMedia;
      ConstraintLayout clMedia = ViewBindings.findChildViewById(rootView, id);
      if (clMedia == null) {
        break missingId;
      }

      id = R.id.clVideoPending;
      ShapeBgLinear clVideoPending = ViewBindings.findChildViewById(rootView, id);
      if (clVideoPending == null) {
        break missingId;
      }

      id = R.id.clVideoUploadFail;
      ShapeBgLinear clVideoUploadFail = ViewBindings.findChildViewById(rootView, id);
      if (clVideoUploadFail == null) {
        break missingId;
      }

      id = R.id.hljGridView;
      // Typed lookup: if a view with this id exists but is not an HljGridView, the assignment
      // throws ClassCastException rather than breaking out to the missing-id message.
      HljGridView hljGridView = ViewBindings.findChildViewById(rootView, id);
      if (hljGridView == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ivVideoCoverPlay;
      ImageView ivVideoCoverPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCoverPlay == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ShapeBgTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ShapeBgTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      ShapeBgTextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeBgTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast is the last check
      // and throws ClassCastException if the top-level element is not a ConstraintLayout.
      return new MerchantNoteItemBinding((ConstraintLayout) rootView, clMedia, clVideoPending,
          clVideoUploadFail, hljGridView, ivVideoCover, ivVideoCoverPlay, top, tvContent, tvDelete,
          tvEdit, tvErrorTip, tvTime);
    }
    // For a missing tvErrorTip, for example, the thrown message is the fixed prefix followed by
    // the resource's full name ending in id/tvErrorTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
