/*
 * Binds the common_select_view layout. Its root LinearLayout doubles as the llCarModel field, and
 * three text views are found beneath it. inflate inflates the layout detached, optionally adds it
 * to the parent, and hands the root to bind. bind returns a binding only when all three children
 * exist and otherwise throws, naming the first one missing.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CommonSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCarModel;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final ShapeBgTextView tvTitleHint;

  @NonNull
  public final TextView tvTitleWarning;

  /**
   * Private; bind passes the same root object as both rootView and llCarModel.
   */
  private CommonSelectViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCarModel,
      @NonNull ShapeBgTextView tvTitle, @NonNull ShapeBgTextView tvTitleHint,
      @NonNull TextView tvTitleWarning) {
    this.rootView = rootView;
    this.llCarModel = llCarModel;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
    this.tvTitleWarning = tvTitleWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.common_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llCarModel is the root cast to LinearLayout, so it and getRoot() return the same object.
      // The lookups below cover only the three children.
      LinearLayout llCarModel = (LinearLayout) rootView;

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleHint;
      ShapeBgTextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = R.id.tvTitleWarning;
      TextView tvTitleWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWarning == null) {
        break missingId;
      }

      // Reached only when tvTitle, tvTitleHint and tvTitleWarning were all found.
      return new CommonSelectViewBinding((LinearLayout) rootView, llCarModel, tvTitle, tvTitleHint,
          tvTitleWarning);
    }
    // id still holds the lookup that failed, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
