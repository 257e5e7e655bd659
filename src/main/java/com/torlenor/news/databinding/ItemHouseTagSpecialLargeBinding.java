/*
 * Binds item_house_tag_special_large: a RelativeLayout root with one ShapeBgTextView child,
 * tvContent. Calls flow from inflate into bind, or go straight to bind for an existing view. bind
 * returns a binding only when tvContent is found; otherwise it throws a NullPointerException whose
 * message carries that id's full resource name.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemHouseTagSpecialLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBgTextView tvContent;

  private ItemHouseTagSpecialLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseTagSpecialLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseTagSpecialLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. Attaching is done afterwards by
    // addView, and only if attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_house_tag_special_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseTagSpecialLargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached once tvContent is found. The cast requires the root to be a RelativeLayout.
      return new ItemHouseTagSpecialLargeBinding((RelativeLayout) rootView, tvContent);
    }
    // id can only be R.id.tvContent here, since the block holds a single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
