/*
 * Binds the item_yellowpage_secondhand_search_history_all layout, whose RelativeLayout root holds
 * a required ImageView, LinearLayout and TextView. inflate builds the views and calls bind, which
 * looks up the three children by id and fails on the first one missing. The
 * rlYellowpageSecondhandsearchHistoryTitle field is never looked up: it is the root itself, so it
 * and getRoot return the same object.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ItemYellowpageSecondhandSearchHistoryAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llDelAll;

  /**
   * Refers to the same RelativeLayout as rootView, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout rlYellowpageSecondhandsearchHistoryTitle;

  @NonNull
  public final TextView tvContent;

  private ItemYellowpageSecondhandSearchHistoryAllBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivThumb, @NonNull LinearLayout llDelAll,
      @NonNull RelativeLayout rlYellowpageSecondhandsearchHistoryTitle,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llDelAll = llDelAll;
    this.rlYellowpageSecondhandsearchHistoryTitle = rlYellowpageSecondhandsearchHistoryTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYellowpageSecondhandSearchHistoryAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYellowpageSecondhandSearchHistoryAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the root; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_yellowpage_secondhand_search_history_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYellowpageSecondhandSearchHistoryAllBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llDelAll;
      LinearLayout llDelAll = ViewBindings.findChildViewById(rootView, id);
      if (llDelAll == null) {
        break missingId;
      }

      // No lookup or null check is done for this field, because the root is the view. A root of
      // another class throws ClassCastException here, after ivThumb and llDelAll have already been
      // found.
      RelativeLayout rlYellowpageSecondhandsearchHistoryTitle = (RelativeLayout) rootView;

      // id changes only at real lookups, so after a break it names ivThumb, llDelAll or tvContent,
      // never the root.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemYellowpageSecondhandSearchHistoryAllBinding((RelativeLayout) rootView,
          ivThumb, llDelAll, rlYellowpageSecondhandsearchHistoryTitle, tvContent);
    }
    // Converts the failed id into its resource name, for example com.torlenor.news:id/llDelAll,
    // for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
