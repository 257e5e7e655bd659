/*
 * Binds the four id'd views of page_card_image, one of them a PhotoView from the photoview
 * library, to typed fields. inflate builds R.layout.page_card_image and calls bind, which checks
 * the ids in order and throws a NullPointerException naming the first one that is missing.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.torlenor.news.R;

public final class PageCardImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDel;

  /**
   * Typed as the library's PhotoView, so the view under this id must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleIvClose;

  private PageCardImageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDel,
      @NonNull PhotoView photoView, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleIvClose) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.photoView = photoView;
    this.titleBar = titleBar;
    this.titleIvClose = titleIvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches manually, so the returned binding's root is the
    // layout itself and not parent.
    View root = inflater.inflate(R.layout.page_card_image, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCardImageBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check lands on the throw below with id still set to the view that was not
    // found. For example, id holds R.id.photoView when no view with that id exists, and the later
    // ids are never searched.
    missingId: {
      id = R.id.btnDel;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      TextView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast assumes the layout root is a
      // LinearLayout.
      return new PageCardImageBinding((LinearLayout) rootView, btnDel, photoView, titleBar,
          titleIvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
