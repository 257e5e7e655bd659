/*
 * Binds the crash_detail layout, which has a ConstraintLayout root, exposing a Button named copy,
 * an ImageView titleIvClose and a TextView tvInfo. The inflate overloads inflate the layout,
 * optionally attach it, and then delegate to bind. bind resolves the three children by id in order
 * and throws on the first one missing, so every returned binding has non-null fields.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class CrashDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button copy;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private; only bind constructs instances, after all three lookups succeed.
   */
  private CrashDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button copy,
      @NonNull ImageView titleIvClose, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.copy = copy;
    this.titleIvClose = titleIvClose;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off; addView below attaches when requested, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.crash_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrashDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that, after a break, it identifies the view that was
    // not found. For example, a missing tvInfo passes the first two checks and breaks on the
    // third.
    missingId: {
      id = R.id.copy;
      Button copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout.
      return new CrashDetailBinding((ConstraintLayout) rootView, copy, titleIvClose, tvInfo);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
