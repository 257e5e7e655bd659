/*
 * Binds inc_actionbar, whose RelativeLayout root is exposed both through getRoot and as
 * llActionBar, to three required child views. inflate builds the tree detached and calls bind,
 * which casts the root first and then resolves the children by id. A missing child raises an
 * exception naming it.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class IncActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout llActionBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ImageView titleIvShare;

  @NonNull
  public final ShapeBgTextView titleTvTitle;

  private IncActionbarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llActionBar,
      @NonNull ImageView titleIvClose, @NonNull ImageView titleIvShare,
      @NonNull ShapeBgTextView titleTvTitle) {
    this.rootView = rootView;
    this.llActionBar = llActionBar;
    this.titleIvClose = titleIvClose;
    this.titleIvShare = titleIvShare;
    this.titleTvTitle = titleTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so bind receives the action bar's own root.
    View root = inflater.inflate(R.layout.inc_actionbar, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncActionbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any child is searched. Every break below comes after id is assigned, so id is
      // always set when the error is built.
      RelativeLayout llActionBar = (RelativeLayout) rootView;

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.titleIvShare;
      ImageView titleIvShare = ViewBindings.findChildViewById(rootView, id);
      if (titleIvShare == null) {
        break missingId;
      }

      // The view under titleTvTitle must be a ShapeBgTextView; a plain TextView there fails the
      // cast on assignment.
      id = R.id.titleTvTitle;
      ShapeBgTextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      return new IncActionbarBinding((RelativeLayout) rootView, llActionBar, titleIvClose,
          titleIvShare, titleTvTitle);
    }
    // id holds the first child not found. For example, if titleIvShare is absent, the message ends
    // in id/titleIvShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
