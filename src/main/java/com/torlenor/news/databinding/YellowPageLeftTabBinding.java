/*
 * Binds the yellow_page_left_tab layout, whose RelativeLayout root also serves as the rlItem
 * field, plus two ShapeBgTextView children. inflate creates the layout and hands its root to bind.
 * bind resolves the two children by ID, throwing with the resource name of the first one missing.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class YellowPageLeftTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through rlItem and through getRoot affect
   * one view.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final ShapeBgTextView tvName;

  @NonNull
  public final ShapeBgTextView tvTag;

  private YellowPageLeftTabBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull ShapeBgTextView tvName, @NonNull ShapeBgTextView tvTag) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YellowPageLeftTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YellowPageLeftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is done separately. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.yellow_page_left_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YellowPageLeftTabBinding bind(@NonNull View rootView) {
    // rlItem gets no lookup because findChildViewById searches only below the root and would not
    // match the root's own ID. The cast therefore requires the root to be a RelativeLayout.
    int id;
    missingId: {
      // The root view itself is the rlItem view.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // If tvName is missing, the block exits with id still set to R.id.tvName, and tvTag is never
      // checked.
      id = R.id.tvName;
      ShapeBgTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      ShapeBgTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as rlItem, so both fields
      // reference one view.
      return new YellowPageLeftTabBinding((RelativeLayout) rootView, rlItem, tvName, tvTag);
    }
    // Turns the failing ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
