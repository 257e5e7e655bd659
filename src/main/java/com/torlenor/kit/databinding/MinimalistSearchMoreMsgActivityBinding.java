/*
 * Binds the views of the minimalist_search_more_msg_activity layout to typed fields. inflate
 * creates the view tree and hands it to bind, which finds each required child by id and wraps the
 * not_found_area child in its own nested binding before building the instance. Callers use getRoot
 * as the content view and the public fields to reach the message container, the paging list and
 * the not-found area.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuisearch.minimalistui.widget.PageRecycleView;
import com.torlenor.kit.R;

public final class MinimalistSearchMoreMsgActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final PageRecycleView messageRcSearch;

  @NonNull
  public final SearchMinimalistNotFoundLayoutBinding notFoundArea;

  /**
   * Private, so every instance comes out of bind after each field has been found non-null.
   */
  private MinimalistSearchMoreMsgActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout messageLayout, @NonNull PageRecycleView messageRcSearch,
      @NonNull SearchMinimalistNotFoundLayoutBinding notFoundArea) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.messageRcSearch = messageRcSearch;
    this.notFoundArea = notFoundArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistSearchMoreMsgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistSearchMoreMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but attaching
    // is left false and done by addView below, so attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.minimalist_search_more_msg_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistSearchMoreMsgActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.message_layout;
      RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_rc_search;
      PageRecycleView messageRcSearch = ViewBindings.findChildViewById(rootView, id);
      if (messageRcSearch == null) {
        break missingId;
      }

      id = R.id.not_found_area;
      // Looked up as a plain View because it is handed to the nested binding's bind, which
      // resolves its own children and may throw for them.
      View notFoundArea = ViewBindings.findChildViewById(rootView, id);
      if (notFoundArea == null) {
        break missingId;
      }
      SearchMinimalistNotFoundLayoutBinding binding_notFoundArea = SearchMinimalistNotFoundLayoutBinding.bind(notFoundArea);

      return new MinimalistSearchMoreMsgActivityBinding((LinearLayout) rootView, messageLayout,
          messageRcSearch, binding_notFoundArea);
    }
    // Reached only by breaking out of the block, so id holds the first lookup that came back null,
    // in the order above; getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
