/*
 * Binds the bottom layout of the category list, a LinearLayout root holding a single
 * ShapeBgTextView, tvYellowpageCategoryBottomPublish. inflate produces
 * item_yellowpage_category_bottom and passes its root to bind. bind requires that one view to be
 * present before it builds the instance.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemYellowpageCategoryBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgTextView tvYellowpageCategoryBottomPublish;

  private ItemYellowpageCategoryBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgTextView tvYellowpageCategoryBottomPublish) {
    this.rootView = rootView;
    this.tvYellowpageCategoryBottomPublish = tvYellowpageCategoryBottomPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYellowpageCategoryBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached and its XML layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYellowpageCategoryBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns this item root and not the parent. When
    // attachToParent is true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_yellowpage_category_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYellowpageCategoryBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so reaching the code after this block always means
    // tvYellowpageCategoryBottomPublish was not found.
    missingId: {
      id = R.id.tvYellowpageCategoryBottomPublish;
      ShapeBgTextView tvYellowpageCategoryBottomPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowpageCategoryBottomPublish == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemYellowpageCategoryBottomBinding((LinearLayout) rootView,
          tvYellowpageCategoryBottomPublish);
    }
    // The numeric id is converted to its full resource name so that the message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
