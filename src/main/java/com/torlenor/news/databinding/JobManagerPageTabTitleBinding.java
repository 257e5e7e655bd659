/*
 * Inflates job_manager_page_tab_title, whose root is itself a ShapeBgTextView, and binds it. The
 * layout has no children to look up, so bind only checks for null and casts. The root is exposed
 * twice, through getRoot and through tvTitle.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class JobManagerPageTabTitleBinding implements ViewBinding {
  @NonNull
  private final ShapeBgTextView rootView;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private JobManagerPageTabTitleBinding(@NonNull ShapeBgTextView rootView,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeBgTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JobManagerPageTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobManagerPageTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_manager_page_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobManagerPageTabTitleBinding bind(@NonNull View rootView) {
    // There is no child lookup that would otherwise fail, so a null rootView is caught here and
    // reported as NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and rootView are the same object; the cast throws ClassCastException if the root is
    // any other view class.
    ShapeBgTextView tvTitle = (ShapeBgTextView) rootView;

    return new JobManagerPageTabTitleBinding((ShapeBgTextView) rootView, tvTitle);
  }
}
