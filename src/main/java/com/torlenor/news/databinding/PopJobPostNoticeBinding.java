/*
 * Wraps the pop_job_post_notice layout, whose ShapeBgLinear root also serves as llPopup, together
 * with four child views found by id. The inflate overloads inflate the layout and then call bind.
 * bind either returns a binding with every field set or throws on the first missing child.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PopJobPostNoticeBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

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

  private PopJobPostNoticeBinding(@NonNull ShapeBgLinear rootView, @NonNull ShapeBgLinear llPopup,
      @NonNull ShapeBgLinear llView, @NonNull ShapeBgTextView popBtnOK,
      @NonNull TextView popTvSubTitle, @NonNull ShapeBgTextView popTvTitle) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.llView = llView;
    this.popBtnOK = popBtnOK;
    this.popTvSubTitle = popTvSubTitle;
    this.popTvTitle = popTvTitle;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJobPostNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJobPostNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.pop_job_post_notice, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJobPostNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes first and has no break, so id is always assigned before any break can
      // run. A wrong root type throws ClassCastException here, before any lookup.
      ShapeBgLinear llPopup = (ShapeBgLinear) rootView;

      // The checks run in the order llView, popBtnOK, popTvSubTitle, popTvTitle, and stop at the
      // first one missing.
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

      // The first two arguments are the same object, so llPopup and getRoot return the same view.
      return new PopJobPostNoticeBinding((ShapeBgLinear) rootView, llPopup, llView, popBtnOK,
          popTvSubTitle, popTvTitle);
    }
    // Example: if llView is found but popBtnOK is not, id is R.id.popBtnOK. The message names that
    // resource, and the two text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
