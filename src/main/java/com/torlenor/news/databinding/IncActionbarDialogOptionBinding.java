/*
 * Binds the inc_actionbar_dialog_option layout: a RelativeLayout root, which is also exposed as
 * llActionBar, and a btnOption TextView. bind looks up btnOption, reuses the root as the action
 * bar, and builds the binding once the button is found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class IncActionbarDialogOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass under the btnOption id satisfies bind.
   */
  @NonNull
  public final TextView btnOption;

  @NonNull
  public final RelativeLayout llActionBar;

  private IncActionbarDialogOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOption, @NonNull RelativeLayout llActionBar) {
    this.rootView = rootView;
    this.btnOption = btnOption;
    this.llActionBar = llActionBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncActionbarDialogOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncActionbarDialogOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root. Passing true for attachToParent
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.inc_actionbar_dialog_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncActionbarDialogOptionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnOption;
      TextView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      // Cast after the lookup rather than before it. The order has no effect because the root
      // needs no null check.
      RelativeLayout llActionBar = (RelativeLayout) rootView;

      return new IncActionbarDialogOptionBinding((RelativeLayout) rootView, btnOption, llActionBar);
    }
    // Only btnOption can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
