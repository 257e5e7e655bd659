/*
 * Wraps the pop_job_post_confirm layout, whose ShapeBgLinear root also serves as llPopup. bind
 * finds seven further views by id and casts the root in between those checks. It either returns a
 * binding with all eight public fields set or throws. The inflate overloads inflate the layout and
 * then call bind on the result.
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

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PopJobPostConfirmBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final ShapeBgLinear llPopup;

  @NonNull
  public final ShapeBgLinear llView;

  @NonNull
  public final ShapeBgTextView popBtnOK;

  @NonNull
  public final TextView popTvSubTitle;

  @NonNull
  public final ShapeBgTextView popTvTitle;

  @NonNull
  public final TextView tvCheckboxText;

  private PopJobPostConfirmBinding(@NonNull ShapeBgLinear rootView, @NonNull ImageView ivCheckbox,
      @NonNull LinearLayout llCheckbox, @NonNull ShapeBgLinear llPopup,
      @NonNull ShapeBgLinear llView, @NonNull ShapeBgTextView popBtnOK,
      @NonNull TextView popTvSubTitle, @NonNull ShapeBgTextView popTvTitle,
      @NonNull TextView tvCheckboxText) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.llCheckbox = llCheckbox;
    this.llPopup = llPopup;
    this.llView = llView;
    this.popBtnOK = popBtnOK;
    this.popTvSubTitle = popTvSubTitle;
    this.popTvTitle = popTvTitle;
    this.tvCheckboxText = tvCheckboxText;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJobPostConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJobPostConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.pop_job_post_confirm, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJobPostConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first missing view in
    // the order ivCheckbox, llCheckbox, llView, popBtnOK, popTvSubTitle, popTvTitle,
    // tvCheckboxText.
    missingId: {
      id = R.id.ivCheckbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.llCheckbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      // This cast runs only after ivCheckbox and llCheckbox were found. A root that is not a
      // ShapeBgLinear then throws ClassCastException before llView and the later ids are checked.
      ShapeBgLinear llPopup = (ShapeBgLinear) rootView;

      id = R.id.llView;
      ShapeBgLinear llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.popBtnOK;
      ShapeBgTextView popBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (popBtnOK == null) {
        break missingId;
      }

      id = R.id.popTvSubTitle;
      TextView popTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTvSubTitle == null) {
        break missingId;
      }

      id = R.id.popTvTitle;
      ShapeBgTextView popTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTvTitle == null) {
        break missingId;
      }

      id = R.id.tvCheckboxText;
      TextView tvCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckboxText == null) {
        break missingId;
      }

      // The root is the same object already cast to llPopup, so this second cast cannot fail once
      // the first has passed.
      return new PopJobPostConfirmBinding((ShapeBgLinear) rootView, ivCheckbox, llCheckbox, llPopup,
          llView, popBtnOK, popTvSubTitle, popTvTitle, tvCheckboxText);
    }
    // Example: if ivCheckbox, llCheckbox and llView are found but popBtnOK is not, id is
    // R.id.popBtnOK. The message names that resource, and the last three views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
