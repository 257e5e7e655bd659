/*
 * Binds the pop_input_text layout. inflate produces the tree, and bind resolves seven required
 * children and stores them with the root in an immutable holder. The title, content and both
 * buttons are ShapeBgTextView, the input is a ShapeBgEditText paired with a clear icon, and
 * vVDivide is typed only as View. The root is cast to ShapeBgLinear and serves as both getRoot and
 * llPopup.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class PopInputTextBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ShapeBgLinear llPopup;

  @NonNull
  public final ShapeBgTextView popBtnCancel;

  @NonNull
  public final ShapeBgTextView popBtnOK;

  @NonNull
  public final ShapeBgEditText popEtName;

  @NonNull
  public final ShapeBgTextView popTvContent;

  @NonNull
  public final ShapeBgTextView popTvTitle;

  @NonNull
  public final View vVDivide;

  private PopInputTextBinding(@NonNull ShapeBgLinear rootView, @NonNull ImageView ivClear,
      @NonNull ShapeBgLinear llPopup, @NonNull ShapeBgTextView popBtnCancel,
      @NonNull ShapeBgTextView popBtnOK, @NonNull ShapeBgEditText popEtName,
      @NonNull ShapeBgTextView popTvContent, @NonNull ShapeBgTextView popTvTitle,
      @NonNull View vVDivide) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.llPopup = llPopup;
    this.popBtnCancel = popBtnCancel;
    this.popBtnOK = popBtnOK;
    this.popEtName = popEtName;
    this.popTvContent = popTvContent;
    this.popTvTitle = popTvTitle;
    this.vVDivide = vVDivide;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The explicit addView below runs only when requested
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInputTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the root's children. The first null breaks out with id still set to
      // that lookup's id, and later views are not checked.
      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // The root cast comes after the ivClear lookup, so a missing ivClear is reported even if the
      // root has the wrong type.
      ShapeBgLinear llPopup = (ShapeBgLinear) rootView;

      id = R.id.popBtnCancel;
      ShapeBgTextView popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      id = R.id.popBtnOK;
      ShapeBgTextView popBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (popBtnOK == null) {
        break missingId;
      }

      id = R.id.popEtName;
      ShapeBgEditText popEtName = ViewBindings.findChildViewById(rootView, id);
      if (popEtName == null) {
        break missingId;
      }

      id = R.id.popTvContent;
      ShapeBgTextView popTvContent = ViewBindings.findChildViewById(rootView, id);
      if (popTvContent == null) {
        break missingId;
      }

      id = R.id.popTvTitle;
      ShapeBgTextView popTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTvTitle == null) {
        break missingId;
      }

      id = R.id.vVDivide;
      // Only presence is checked for vVDivide; any view type found under this id is accepted.
      View vVDivide = ViewBindings.findChildViewById(rootView, id);
      if (vVDivide == null) {
        break missingId;
      }

      return new PopInputTextBinding((ShapeBgLinear) rootView, ivClear, llPopup, popBtnCancel,
          popBtnOK, popEtName, popTvContent, popTvTitle, vVDivide);
    }
    // For example, if popEtName is absent, id equals R.id.popEtName here and its resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
