/*
 * Gives typed access to the inc_actionbar_upload layout: a RelativeLayout root plus four required
 * children, two of them ImageViews. Inflation and externally supplied roots both go through bind,
 * which searches each child by ID in declaration order and throws as soon as one is absent. Unlike
 * the option action bars, the root has no field of its own and is reachable only through getRoot.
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

public final class IncActionbarUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView menuItemUpload;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView titleTvTitle;

  @NonNull
  public final View titleVDiv;

  private IncActionbarUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView menuItemUpload, @NonNull ImageView titleIvClose,
      @NonNull TextView titleTvTitle, @NonNull View titleVDiv) {
    this.rootView = rootView;
    this.menuItemUpload = menuItemUpload;
    this.titleIvClose = titleIvClose;
    this.titleTvTitle = titleTvTitle;
    this.titleVDiv = titleVDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncActionbarUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncActionbarUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the parent from being attached inside inflate; the conditional addView
    // below does it instead, keeping the inflated root as the value bound.
    View root = inflater.inflate(R.layout.inc_actionbar_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncActionbarUploadBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still holds the ID from the failed lookup; for example, if only titleTvTitle is
    // missing, menuItemUpload and titleIvClose succeed, id becomes R.id.titleTvTitle, and
    // titleVDiv is never searched.
    missingId: {
      id = R.id.menu_item_upload;
      ImageView menuItemUpload = ViewBindings.findChildViewById(rootView, id);
      if (menuItemUpload == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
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

      // The root is cast only here, after all four children were found, so a root of the wrong
      // type surfaces as ClassCastException only in that case.
      return new IncActionbarUploadBinding((RelativeLayout) rootView, menuItemUpload, titleIvClose,
          titleTvTitle, titleVDiv);
    }
    // The numeric ID is resolved to its qualified name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
