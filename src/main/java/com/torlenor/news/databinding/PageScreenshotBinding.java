/*
 * Holds typed references to the views of the screenshot page: a grid, a round avatar image and the
 * layout's LinearLayout root. inflate builds R.layout.page_screenshot and passes its root to bind.
 * bind finds the grid and avatar by id and reuses the root for llMain.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.news.R;

public final class PageScreenshotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gv;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final LinearLayout llMain;

  private PageScreenshotBinding(@NonNull LinearLayout rootView, @NonNull GridView gv,
      @NonNull RoundImageView ivAvatar, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.gv = gv;
    this.ivAvatar = ivAvatar;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams here. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.page_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageScreenshotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gv;
      // findChildViewById searches below rootView only. gv is checked first, so when both views
      // are absent the message names gv.
      GridView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // llMain is not looked up because findChildViewById never returns rootView itself. The root
      // carries that role, so llMain and getRoot() return the same object.
      LinearLayout llMain = (LinearLayout) rootView;

      // rootView is cast twice to the same LinearLayout. A different root class throws
      // ClassCastException at the cast before this line.
      return new PageScreenshotBinding((LinearLayout) rootView, gv, ivAvatar, llMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
