/*
 * Binds the page_wechat_login layout, whose only required child is textViewDisplay, into an object
 * holding that view and the RelativeLayout root. inflate creates the views and passes the root to
 * bind, which looks the child up and throws with its resource name when it is absent.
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

public final class PageWechatLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewDisplay;

  private PageWechatLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewDisplay) {
    this.rootView = rootView;
    this.textViewDisplay = textViewDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, so bind receives the
    // view it casts to RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.page_wechat_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWechatLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textViewDisplay;
      TextView textViewDisplay = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisplay == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a RelativeLayout.
      return new PageWechatLoginBinding((RelativeLayout) rootView, textViewDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
