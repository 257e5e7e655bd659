/*
 * Wraps the func_setting_service_item layout: a FrameLayout root holding a RoundImageView, a
 * checkbox ImageView and a ShapeBgTextView. The inflate methods inflate the layout and pass the
 * root to bind. bind looks up the three ids in order and returns a binding only if all are
 * present; otherwise it throws, naming the first missing one.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class FuncSettingServiceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivPublishCheckbox;

  @NonNull
  public final ShapeBgTextView tvServiceName;

  /**
   * Private, so instances come only from bind, after each of the three lookups has returned
   * non-null.
   */
  private FuncSettingServiceItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivPublishCheckbox,
      @NonNull ShapeBgTextView tvServiceName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPublishCheckbox = ivPublishCheckbox;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuncSettingServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuncSettingServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.func_setting_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a break leaves it naming the first absent view. For example,
   * if ivCover exists but ivPublishCheckbox does not, the loop stops at the second step and the
   * message carries the name of R.id.ivPublishCheckbox.
   */
  @NonNull
  public static FuncSettingServiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPublishCheckbox;
      ImageView ivPublishCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishCheckbox == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      ShapeBgTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; the three children are passed in
      // the constructor's parameter order.
      return new FuncSettingServiceItemBinding((FrameLayout) rootView, ivCover, ivPublishCheckbox,
          tvServiceName);
    }
    // Builds the message from the resource name of the stored id; an id unknown to these resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
