/*
 * Wraps the view tree inflated from R.layout.notice_layout, exposing two required text views and
 * the root itself. Either inflate overload inflates without attaching, adds the root to the parent
 * only on request, and passes it to bind. bind looks up the two children in order, throwing
 * NullPointerException with the name of the first missing id, then builds the binding.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;

public final class NoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeContentExtra;

  @NonNull
  public final RelativeLayout noticeLayout;

  /**
   * Private, so the only instances come from bind after both lookups succeed.
   */
  private NoticeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView noticeContent,
      @NonNull TextView noticeContentExtra, @NonNull RelativeLayout noticeLayout) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.noticeContentExtra = noticeContentExtra;
    this.noticeLayout = noticeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs;
    // attaching happens on the next lines, and a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notice_content;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_content_extra;
      TextView noticeContentExtra = ViewBindings.findChildViewById(rootView, id);
      if (noticeContentExtra == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so noticeLayout and rootView refer to the same
      // object; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout noticeLayout = (RelativeLayout) rootView;

      return new NoticeLayoutBinding((RelativeLayout) rootView, noticeContent, noticeContentExtra,
          noticeLayout);
    }
    // Reached only by a break, when id still holds the lookup that returned null, which
    // getResourceName converts to its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
