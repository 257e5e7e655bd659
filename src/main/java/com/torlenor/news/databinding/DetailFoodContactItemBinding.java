/*
 * Binds the detail_food_contact_item layout, a LinearLayout root with nine required children.
 * These are clContent, four views with Map in their names, and text views for address, contact
 * phone, publish and title. inflate creates the tree and passes it to bind, which resolves the
 * children by id in alphabetical order. bind either returns a fully populated binding or throws
 * naming the first id it could not find.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class DetailFoodContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * clMapInfo and ivMapPic use the kit shape view types ShapeBgConstraintLayout and
   * RoundImageView. If the layout put a plain ConstraintLayout or ImageView at these ids, the
   * typed assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final ShapeBgConstraintLayout clMapInfo;

  @NonNull
  public final ImageView ivMapCenter;

  @NonNull
  public final RoundImageView ivMapPic;

  @NonNull
  public final LinearLayout llLookMap;

  @NonNull
  public final ShapeBgTextView tvAddress;

  @NonNull
  public final ShapeBgTextView tvContactPhone;

  @NonNull
  public final ShapeBgTextView tvPublish;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private DetailFoodContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeBgConstraintLayout clMapInfo,
      @NonNull ImageView ivMapCenter, @NonNull RoundImageView ivMapPic,
      @NonNull LinearLayout llLookMap, @NonNull ShapeBgTextView tvAddress,
      @NonNull ShapeBgTextView tvContactPhone, @NonNull ShapeBgTextView tvPublish,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clMapInfo = clMapInfo;
    this.ivMapCenter = ivMapCenter;
    this.ivMapPic = ivMapPic;
    this.llLookMap = llLookMap;
    this.tvAddress = tvAddress;
    this.tvContactPhone = tvContactPhone;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFoodContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFoodContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true. With attachToParent false, parent may be null.
    View root = inflater.inflate(R.layout.detail_food_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFoodContactItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, and a null result breaks to the throw with that
    // id. For example, if only tvContactPhone is missing, the first six lookups succeed and the
    // message names tvContactPhone.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clMapInfo;
      ShapeBgConstraintLayout clMapInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMapInfo == null) {
        break missingId;
      }

      id = R.id.ivMapCenter;
      ImageView ivMapCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivMapCenter == null) {
        break missingId;
      }

      id = R.id.ivMapPic;
      RoundImageView ivMapPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMapPic == null) {
        break missingId;
      }

      id = R.id.llLookMap;
      LinearLayout llLookMap = ViewBindings.findChildViewById(rootView, id);
      if (llLookMap == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      ShapeBgTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      ShapeBgTextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      ShapeBgTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine children are non-null at this point, and the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new DetailFoodContactItemBinding((LinearLayout) rootView, clContent, clMapInfo,
          ivMapCenter, ivMapPic, llLookMap, tvAddress, tvContactPhone, tvPublish, tvTitle);
    }
    // The message names the resource entry rather than the numeric id, so it points straight at
    // the layout id that has to be restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
