/*
 * Binds the pop_consult_online layout, whose root is a LinearLayout holding a ShapeBgLinear and
 * three ShapeBgTextView views. Both inflate methods create the view tree and end in bind, which
 * finds the four views by id in field order. An instance is built only when all four are present;
 * otherwise a NullPointerException names the first one missing.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PopConsultOnlineBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is not among the looked-up views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgLinear llDialog;

  @NonNull
  public final ShapeBgTextView tvCancel;

  @NonNull
  public final ShapeBgTextView tvConsultMore;

  @NonNull
  public final ShapeBgTextView tvContent;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private PopConsultOnlineBinding(@NonNull LinearLayout rootView, @NonNull ShapeBgLinear llDialog,
      @NonNull ShapeBgTextView tvCancel, @NonNull ShapeBgTextView tvConsultMore,
      @NonNull ShapeBgTextView tvContent) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.tvCancel = tvCancel;
    this.tvConsultMore = tvConsultMore;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopConsultOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConsultOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_consult_online, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConsultOnlineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    // A failed lookup breaks out here with id left on the view that was missing.
    missingId: {
      id = R.id.llDialog;
      ShapeBgLinear llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeBgTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConsultMore;
      ShapeBgTextView tvConsultMore = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultMore == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new PopConsultOnlineBinding((LinearLayout) rootView, llDialog, tvCancel, tvConsultMore,
          tvContent);
    }
    // For example, if tvConsultMore is absent, llDialog and tvCancel were found and id equals
    // R.id.tvConsultMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
