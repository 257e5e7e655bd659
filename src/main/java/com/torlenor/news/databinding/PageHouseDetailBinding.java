/*
 * Wraps the page_house_detail layout, whose only bound child is the title bar, exposed as an
 * IncActionbarHouseBinding. inflate creates the tree, and bind finds the title bar by id, wraps it
 * and returns the binding, or throws NullPointerException naming the missing id.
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

import com.torlenor.news.R;

public final class PageHouseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncActionbarHouseBinding titleBar;

  private PageHouseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncActionbarHouseBinding titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it only when attachToParent is
    // true, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.page_house_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHouseDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, before this binding is
      // constructed.
      IncActionbarHouseBinding binding_titleBar = IncActionbarHouseBinding.bind(titleBar);

      return new PageHouseDetailBinding((LinearLayout) rootView, binding_titleBar);
    }
    // Only the title bar lookup can break out, so the message here always names titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
