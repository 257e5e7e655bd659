/*
 * Gives typed access to the six required child views of the second_hand_reply_item layout, whose
 * root is a ConstraintLayout. The inflate overloads create the tree and pass its root to bind.
 * bind looks up each child by id and stops at the first one missing; otherwise it builds the
 * binding through the private constructor. Construction only follows a full set of successful
 * lookups, so every public field is non-null once an instance exists.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SecondHandReplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ShapeBgTextView tvComment;

  @NonNull
  public final ShapeBgTextView tvDelete;

  @NonNull
  public final ShapeBgTextView tvNickName;

  @NonNull
  public final ShapeBgTextView tvTime;

  private SecondHandReplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivLogo, @NonNull LinearLayout llName,
      @NonNull ShapeBgTextView tvComment, @NonNull ShapeBgTextView tvDelete,
      @NonNull ShapeBgTextView tvNickName, @NonNull ShapeBgTextView tvTime) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llName = llName;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root
    // carries no LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps root as the inflated layout rather
    // than parent, which bind needs; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.second_hand_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandReplyItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    // The lookup order decides which id is reported: with tvComment and tvTime both absent, the
    // break after tvComment leaves its id in id, and tvTime is never searched.
    missingId: {
      id = R.id.ivLogo;
      // Only rootView's descendants are searched; the generic result is cast to RoundImageView on
      // assignment, so a view of another class under this id throws ClassCastException.
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvComment;
      ShapeBgTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ShapeBgTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      ShapeBgTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeBgTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new SecondHandReplyItemBinding((ConstraintLayout) rootView, ivLogo, llName, tvComment,
          tvDelete, tvNickName, tvTime);
    }
    // Resolves the last id tried to its full resource name, so the NullPointerException message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
