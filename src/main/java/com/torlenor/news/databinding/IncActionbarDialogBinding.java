/*
 * Binds the inc_actionbar_dialog layout, a RelativeLayout root, both to itself as llActionBar and
 * to one child, titleIvClose. bind takes the root as the action bar, looks up the close view, and
 * only then builds the binding.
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

import com.torlenor.news.R;

public final class IncActionbarDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llActionBar;

  /**
   * Typed as RelativeLayout, so here the view with id titleIvClose is a container, not the
   * ImageView it is in the other action bar bindings.
   */
  @NonNull
  public final RelativeLayout titleIvClose;

  private IncActionbarDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llActionBar, @NonNull RelativeLayout titleIvClose) {
    this.rootView = rootView;
    this.llActionBar = llActionBar;
    this.titleIvClose = titleIvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncActionbarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncActionbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a true attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.inc_actionbar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncActionbarDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is the action bar itself, so it needs no lookup and can never trigger the error
      // path.
      RelativeLayout llActionBar = (RelativeLayout) rootView;

      id = R.id.titleIvClose;
      RelativeLayout titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      return new IncActionbarDialogBinding((RelativeLayout) rootView, llActionBar, titleIvClose);
    }
    // titleIvClose is the only id that can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
