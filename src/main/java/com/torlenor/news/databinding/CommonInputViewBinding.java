/*
 * Binds the common_input_view layout, whose root is a LinearLayout, and exposes six child views as
 * final fields. The inflate overloads inflate the layout and pass it to bind, and bind can also be
 * called on a tree inflated elsewhere. bind checks each required child in field order and throws
 * on the first one that is absent, so no instance is ever built with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CommonInputViewBinding implements ViewBinding {
  /**
   * Returned through getRoot. bind casts the root to LinearLayout, so the layout's top view must
   * be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clPrice;

  @NonNull
  public final ShapeBgEditText etPrice;

  @NonNull
  public final ImageView ivPriceHint;

  @NonNull
  public final ShapeBgTextView tvCad;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final TextView tvTitleWarning;

  /**
   * Only bind calls this, after all six lookups have returned views.
   */
  private CommonInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgConstraintLayout clPrice, @NonNull ShapeBgEditText etPrice,
      @NonNull ImageView ivPriceHint, @NonNull ShapeBgTextView tvCad,
      @NonNull ShapeBgTextView tvTitle, @NonNull TextView tvTitleWarning) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.etPrice = etPrice;
    this.ivPriceHint = ivPriceHint;
    this.tvCad = tvCad;
    this.tvTitle = tvTitle;
    this.tvTitleWarning = tvTitleWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater; addView below does the attaching. A true flag
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.common_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInputViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every field here is a descendant of the root, so all six are looked up. id is assigned
    // before each search so that after a break it names the view that was missing.
    missingId: {
      id = R.id.clPrice;
      ShapeBgConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.etPrice;
      ShapeBgEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ivPriceHint;
      ImageView ivPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceHint == null) {
        break missingId;
      }

      id = R.id.tvCad;
      ShapeBgTextView tvCad = ViewBindings.findChildViewById(rootView, id);
      if (tvCad == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleWarning;
      TextView tvTitleWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWarning == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a wrong root type.
      return new CommonInputViewBinding((LinearLayout) rootView, clPrice, etPrice, ivPriceHint,
          tvCad, tvTitle, tvTitleWarning);
    }
    // Turns the id left by the failed lookup into its resource name. For example, a layout lacking
    // tvCad produces a message ending in that id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
