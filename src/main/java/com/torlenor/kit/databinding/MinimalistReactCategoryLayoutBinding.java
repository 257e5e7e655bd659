/*
 * Gives typed access to a reaction category row: a name text, an image and a count text under a
 * linear-layout root. inflate builds the layout and passes its root to bind. bind finds the three
 * children by id before it constructs the binding, and throws an exception naming the first one
 * that is absent.
 */
package com.torlenor.kit.databinding;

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

import com.torlenor.kit.R;

public final class MinimalistReactCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView reactImg;

  @NonNull
  public final TextView reactNum;

  private MinimalistReactCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryName, @NonNull ImageView reactImg, @NonNull TextView reactNum) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.reactImg = reactImg;
    this.reactNum = reactNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistReactCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistReactCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the row root rather than the parent; addView
    // then attaches it only when asked.
    View root = inflater.inflate(R.layout.minimalist_react_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistReactCategoryLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    // With react_img absent, category_name has already been found, react_num is never looked up,
    // and the exception names react_img.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.react_img;
      ImageView reactImg = ViewBindings.findChildViewById(rootView, id);
      if (reactImg == null) {
        break missingId;
      }

      id = R.id.react_num;
      TextView reactNum = ViewBindings.findChildViewById(rootView, id);
      if (reactNum == null) {
        break missingId;
      }

      return new MinimalistReactCategoryLayoutBinding((LinearLayout) rootView, categoryName,
          reactImg, reactNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
