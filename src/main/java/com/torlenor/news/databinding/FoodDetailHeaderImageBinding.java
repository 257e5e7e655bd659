/*
 * Wraps the food_detail_header_image layout, a FrameLayout holding one required ImageView. inflate
 * creates the view and passes it to bind, which finds the image by ID and throws with its resource
 * name if it is absent.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class FoodDetailHeaderImageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivImage;
  private FoodDetailHeaderImageBinding(FrameLayout rootView, ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
  
  public static FoodDetailHeaderImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static FoodDetailHeaderImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching, and addView then attaches only on
    // request, which needs a non-null parent.
    View view = inflater.inflate(R.layout.food_detail_header_image, parent, false);
    if(attachToParent) parent.addView(view);
    return bind(view);
  }
  
  public static FoodDetailHeaderImageBinding bind(View root) {
        int id;
        missingId: {
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(root, id);
            if (ivImage == null) {
                break missingId;
            }
            // The cast to FrameLayout runs only after the image is found; a root of another type
            // throws ClassCastException.
            return new FoodDetailHeaderImageBinding((FrameLayout)root, ivImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
