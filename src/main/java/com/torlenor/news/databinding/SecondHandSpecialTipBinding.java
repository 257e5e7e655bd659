/*
 * Binds the two required text views of the second_hand_special_tip layout under a ConstraintLayout
 * root. The inflate overloads and direct calls all end in bind, which looks up tvTipOne and then
 * tvTipOneHint. bind creates the instance only when both are found; otherwise it throws with the
 * missing id's name.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SecondHandSpecialTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgTextView tvTipOne;

  @NonNull
  public final ShapeBgTextView tvTipOneHint;

  private SecondHandSpecialTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgTextView tvTipOne, @NonNull ShapeBgTextView tvTipOneHint) {
    this.rootView = rootView;
    this.tvTipOne = tvTipOne;
    this.tvTipOneHint = tvTipOneHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandSpecialTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes produce no LayoutParams until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandSpecialTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the inflated layout because attaching happens afterwards with addView;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.second_hand_special_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandSpecialTipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    // When tvTipOne is absent, the break fires before tvTipOneHint is searched, so only tvTipOne
    // is named even if both are missing.
    missingId: {
      id = R.id.tvTipOne;
      ShapeBgTextView tvTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOne == null) {
        break missingId;
      }

      id = R.id.tvTipOneHint;
      ShapeBgTextView tvTipOneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOneHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SecondHandSpecialTipBinding((ConstraintLayout) rootView, tvTipOne, tvTipOneHint);
    }
    // Turns the last id tried into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
