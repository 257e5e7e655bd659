/*
 * Binds the view_house_list_tab_filter layout, a LinearLayout root, to four children. These are a
 * FlowViewGroup, a MaterialButton, an ImageView and a RelativeLayout. inflate loads the layout and
 * passes the root to bind. bind finds each child by ID and only then calls the private
 * constructor, so all four fields are non-null in any binding that exists. bind throws with the
 * resource name of the first child it cannot find.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.news.R;
import com.torlenor.news.component.FlowViewGroup;

public final class ViewHouseListTabFilterBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowViewGroup fvTabFilter;

  @NonNull
  public final MaterialButton ivCloseFilter;

  @NonNull
  public final ImageView ivTabFilterFolder;

  @NonNull
  public final RelativeLayout llTabFilter;

  private ViewHouseListTabFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FlowViewGroup fvTabFilter, @NonNull MaterialButton ivCloseFilter,
      @NonNull ImageView ivTabFilterFolder, @NonNull RelativeLayout llTabFilter) {
    this.rootView = rootView;
    this.fvTabFilter = fvTabFilter;
    this.ivCloseFilter = ivCloseFilter;
    this.ivTabFilterFolder = ivTabFilterFolder;
    this.llTabFilter = llTabFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHouseListTabFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHouseListTabFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params. Attachment is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_house_list_tab_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHouseListTabFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first. A break therefore reports the first
    // missing child in this order.
    missingId: {
      id = R.id.fvTabFilter;
      FlowViewGroup fvTabFilter = ViewBindings.findChildViewById(rootView, id);
      if (fvTabFilter == null) {
        break missingId;
      }

      id = R.id.ivCloseFilter;
      MaterialButton ivCloseFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFilter == null) {
        break missingId;
      }

      id = R.id.ivTabFilterFolder;
      ImageView ivTabFilterFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivTabFilterFolder == null) {
        break missingId;
      }

      id = R.id.llTabFilter;
      // The declared type here is RelativeLayout. If the view under this ID has a class that does
      // not match, the assignment throws ClassCastException instead of breaking to the
      // missing-view path.
      RelativeLayout llTabFilter = ViewBindings.findChildViewById(rootView, id);
      if (llTabFilter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the lookups above only searched
      // its descendants.
      return new ViewHouseListTabFilterBinding((LinearLayout) rootView, fvTabFilter, ivCloseFilter,
          ivTabFilterFolder, llTabFilter);
    }
    // Only a failed lookup reaches this line; the numeric ID becomes its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
