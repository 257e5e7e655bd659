/*
 * Binds the pop_debug layout. inflate creates the tree, and bind resolves the cancel button and an
 * editable content field into an immutable holder; the field is an EditText named popTvContent.
 * The root is cast to ShapeBgLinear and exposed both through getRoot and as llPopup.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;

public final class PopDebugBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ShapeBgLinear llPopup;

  @NonNull
  public final MaterialButton popBtnCancel;

  @NonNull
  public final EditText popTvContent;

  private PopDebugBinding(@NonNull ShapeBgLinear rootView, @NonNull ShapeBgLinear llPopup,
      @NonNull MaterialButton popBtnCancel, @NonNull EditText popTvContent) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.popBtnCancel = popBtnCancel;
    this.popTvContent = popTvContent;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. If attachToParent is true, the view is added to parent afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDebugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup. A root of another type therefore throws
      // ClassCastException instead of the missing-id error.
      ShapeBgLinear llPopup = (ShapeBgLinear) rootView;

      id = R.id.popBtnCancel;
      MaterialButton popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      id = R.id.popTvContent;
      EditText popTvContent = ViewBindings.findChildViewById(rootView, id);
      if (popTvContent == null) {
        break missingId;
      }

      return new PopDebugBinding((ShapeBgLinear) rootView, llPopup, popBtnCancel, popTvContent);
    }
    // id holds whichever of the two lookups returned null first, so its resource name identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
