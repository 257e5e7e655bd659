/*
 * Wraps the inc_actionbar_option2 layout so callers get its root and four required children as
 * typed final fields. Both inflate overloads funnel into bind, the only place the view tree is
 * checked, so a returned instance never has an unset field. The root must be a RelativeLayout, and
 * llActionBar is that same root object exposed under a second name. Any absent child aborts
 * construction with an exception that names it.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class IncActionbarOption2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself here, so this and getRoot return one
   * object.
   */
  @NonNull
  public final RelativeLayout llActionBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView titleTvEdit;

  @NonNull
  public final TextView titleTvTitle;

  @NonNull
  public final View titleVDiv;

  private IncActionbarOption2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llActionBar, @NonNull ImageView titleIvClose,
      @NonNull TextView titleTvEdit, @NonNull TextView titleTvTitle, @NonNull View titleVDiv) {
    this.rootView = rootView;
    this.llActionBar = llActionBar;
    this.titleIvClose = titleIvClose;
    this.titleTvEdit = titleTvEdit;
    this.titleTvTitle = titleTvTitle;
    this.titleVDiv = titleVDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncActionbarOption2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_* attributes
    // on the root are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncActionbarOption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent for layout params only, and attachment happens explicitly on the
    // next lines, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.inc_actionbar_option2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncActionbarOption2Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the child that was not
    // found; the first miss wins, e.g. with titleTvEdit absent, titleTvTitle and titleVDiv are
    // never searched.
    missingId: {
      // Throws ClassCastException before any child lookup if the root is not a RelativeLayout.
      RelativeLayout llActionBar = (RelativeLayout) rootView;

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.titleTvEdit;
      TextView titleTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleTvEdit == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.titleVDiv;
      View titleVDiv = ViewBindings.findChildViewById(rootView, id);
      if (titleVDiv == null) {
        break missingId;
      }

      return new IncActionbarOption2Binding((RelativeLayout) rootView, llActionBar, titleIvClose,
          titleTvEdit, titleTvTitle, titleVDiv);
    }
    // getResourceName returns the package-qualified form, giving a message like "Missing required
    // view with ID: <package>:id/titleTvEdit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
