/*
 * Holds eleven views looked up by id in a tree whose root is a LinearLayout, so callers read
 * fields instead of searching the tree again. Both inflate overloads load the layout and pass its
 * root to bind, which can also be called on a tree inflated elsewhere. bind searches the ids in a
 * fixed order and constructs the object only if every one is found; otherwise it throws, naming
 * the first missing id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class SmartConsultExtraViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once by the private constructor, which only bind calls after
   * all lookups succeed, so none is null on a built instance.
   */
  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ConstraintLayout clWait;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivWait;

  @NonNull
  public final TextView tvStatusError;

  private SmartConsultExtraViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout clThree, @NonNull ConstraintLayout clTwo,
      @NonNull ConstraintLayout clWait, @NonNull ImageView ivOne, @NonNull ImageView ivPrice,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull ImageView ivWait,
      @NonNull TextView tvStatusError) {
    this.rootView = rootView;
    this.clOne = clOne;
    this.clPrice = clPrice;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.clWait = clWait;
    this.ivOne = ivOne;
    this.ivPrice = ivPrice;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivWait = ivWait;
    this.tvStatusError = tvStatusError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartConsultExtraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, and the root is
    // returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartConsultExtraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent only supplies layout params, and attaching by hand
    // below keeps the returned view the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.smart_consult_extra_view, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartConsultExtraViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the view not found; e.g.
    // with clOne present but clPrice absent, id is R.id.clPrice and clThree onward are never
    // searched.
    missingId: {
      id = R.id.clOne;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clThree;
      ConstraintLayout clThree = ViewBindings.findChildViewById(rootView, id);
      if (clThree == null) {
        break missingId;
      }

      id = R.id.clTwo;
      ConstraintLayout clTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.clWait;
      ConstraintLayout clWait = ViewBindings.findChildViewById(rootView, id);
      if (clWait == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ivWait;
      ImageView ivWait = ViewBindings.findChildViewById(rootView, id);
      if (ivWait == null) {
        break missingId;
      }

      id = R.id.tvStatusError;
      TextView tvStatusError = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusError == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException, even when
      // all children were found.
      return new SmartConsultExtraViewBinding((LinearLayout) rootView, clOne, clPrice, clThree,
          clTwo, clWait, ivOne, ivPrice, ivThree, ivTwo, ivWait, tvStatusError);
    }
    // Only the first missing id reaches the message, turned from its number into the resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
