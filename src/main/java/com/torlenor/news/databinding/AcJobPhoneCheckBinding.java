/*
 * Gives typed access to the views of the ac_job_phone_check layout: a phone input, a check button
 * and image, a shaped container, an included title bar and two text views. Both inflate methods
 * end in bind, and bind can also be called on a root that is already inflated. bind looks up each
 * child by id once and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding has no null fields. getRoot hands back the RelativeLayout those views were
 * found under.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class AcJobPhoneCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBgEditText etPhone;

  @NonNull
  public final ShapeBgTextView ivCheckBtn;

  @NonNull
  public final ImageView ivCheckPhone;

  @NonNull
  public final ShapeBgRelative rlCheckPhone;

  /**
   * Binding of the included action bar layout, built from the included view inside bind rather
   * than kept as a plain View.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvCheckVoiceCheck;

  @NonNull
  public final ShapeBgTextView tvMsg;

  private AcJobPhoneCheckBinding(@NonNull RelativeLayout rootView, @NonNull ShapeBgEditText etPhone,
      @NonNull ShapeBgTextView ivCheckBtn, @NonNull ImageView ivCheckPhone,
      @NonNull ShapeBgRelative rlCheckPhone, @NonNull IncActionbarCommonBinding titleBar,
      @NonNull TextView tvCheckVoiceCheck, @NonNull ShapeBgTextView tvMsg) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivCheckBtn = ivCheckBtn;
    this.ivCheckPhone = ivCheckPhone;
    this.rlCheckPhone = rlCheckPhone;
    this.titleBar = titleBar;
    this.tvCheckVoiceCheck = tvCheckVoiceCheck;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AcJobPhoneCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJobPhoneCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container, while false
    // stops it from attaching; attaching is done separately below so that root is always the
    // layout's own root and never the parent, which bind needs.
    View root = inflater.inflate(R.layout.ac_job_phone_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcJobPhoneCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the error with id still holding the missing view's id; for example, if etPhone is
    // found but ivCheckBtn is not, the message names the ivCheckBtn resource.
    missingId: {
      id = R.id.etPhone;
      ShapeBgEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivCheckBtn;
      ShapeBgTextView ivCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBtn == null) {
        break missingId;
      }

      id = R.id.ivCheckPhone;
      ImageView ivCheckPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPhone == null) {
        break missingId;
      }

      id = R.id.rlCheckPhone;
      ShapeBgRelative rlCheckPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckPhone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding before the outer binding is built.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvCheckVoiceCheck;
      TextView tvCheckVoiceCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVoiceCheck == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      ShapeBgTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new AcJobPhoneCheckBinding((RelativeLayout) rootView, etPhone, ivCheckBtn, ivCheckPhone,
          rlCheckPhone, binding_titleBar, tvCheckVoiceCheck, tvMsg);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
