/*
 * Binds a small tip layout. inflate builds the tree from R.layout.second_hand_popl_tip, and bind
 * finds its two text views below a ConstraintLayout root. A missing view stops bind with an
 * exception naming the id.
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

public final class SecondHandPoplTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgTextView tvTipOne;

  @NonNull
  public final ShapeBgTextView tvTipOneHint;

  private SecondHandPoplTipBinding(@NonNull ConstraintLayout rootView,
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
  public static SecondHandPoplTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandPoplTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent applies its layout params to the root, while the attach waits for addView
    // below.
    View root = inflater.inflate(R.layout.second_hand_popl_tip, parent, false);
    // attachToParent true needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandPoplTipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // tvTipOne is checked before tvTipOneHint; if both are absent, the message names tvTipOne.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // both lookups succeed.
      return new SecondHandPoplTipBinding((ConstraintLayout) rootView, tvTipOne, tvTipOneHint);
    }
    // The message ends with the id's full resource name, such as ":id/tvTipOneHint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
