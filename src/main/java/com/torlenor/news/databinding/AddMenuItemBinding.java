/*
 * Wraps the add_menu_item layout, whose root must be a ConstraintLayout, and exposes its six
 * required children as final fields. inflate builds the view tree and hands it to bind. bind
 * resolves each id in a fixed order and either returns a fully populated instance or throws,
 * naming the first id it could not find, so a returned binding never holds a null view.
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

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;

public final class AddMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeBgEditText etName;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeBgLinear llRotate;

  @NonNull
  public final ShapeBgRelative sbrLoading;

  private AddMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeBgEditText etName,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivDelete,
      @NonNull ShapeBgLinear llRotate, @NonNull ShapeBgRelative sbrLoading) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etName = etName;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.llRotate = llRotate;
    this.sbrLoading = sbrLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the layout
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup records its id and breaks out to the throw after the
    // block, and falling through to the return means every lookup succeeded. The checks run in
    // declaration order, so if clContent and etName are both absent only clContent is reported.
    missingId: {
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.clContent);
      if (clContent == null) {
        id = R.id.clContent;
        break missingId;
      }

      ShapeBgEditText etName = ViewBindings.findChildViewById(rootView, R.id.etName);
      if (etName == null) {
        id = R.id.etName;
        break missingId;
      }

      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.ivCover);
      if (ivCover == null) {
        id = R.id.ivCover;
        break missingId;
      }

      ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.ivDelete);
      if (ivDelete == null) {
        id = R.id.ivDelete;
        break missingId;
      }

      ShapeBgLinear llRotate = ViewBindings.findChildViewById(rootView, R.id.llRotate);
      if (llRotate == null) {
        id = R.id.llRotate;
        break missingId;
      }

      ShapeBgRelative sbrLoading = ViewBindings.findChildViewById(rootView, R.id.sbrLoading);
      if (sbrLoading == null) {
        id = R.id.sbrLoading;
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even after every child was found.
      return new AddMenuItemBinding((ConstraintLayout) rootView, clContent, etName, ivCover,
          ivDelete, llRotate, sbrLoading);
    }
    // getResourceName yields the package:type/entry form, so a missing ivDelete is reported with
    // its package prefix followed by id/ivDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
