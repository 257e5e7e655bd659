/*
 * Wraps the page_add_menu layout: a RelativeLayout root holding a View named line, a LinearLayout,
 * a RecyclerView, an included title bar and two ShapeBgTextView labels. inflate builds the tree
 * and passes it to bind, which resolves the children in field order and throws on the first absent
 * one. The title bar is exposed as an IncActionbarCommonBinding rather than a View, so callers
 * reach its inner views through that nested binding.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PageAddMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding for the included title bar, built in bind from the View found under
   * R.id.titleBar.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final ShapeBgTextView tvConfirm;

  @NonNull
  public final ShapeBgTextView tvUploadImg;

  private PageAddMenuBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerView,
      @NonNull IncActionbarCommonBinding titleBar, @NonNull ShapeBgTextView tvConfirm,
      @NonNull ShapeBgTextView tvUploadImg) {
    this.rootView = rootView;
    this.line = line;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvUploadImg = tvUploadImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAddMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAddMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent for layout params only; the addView below attaches the view and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.page_add_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAddMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The include's root is first found as a plain View and checked for null like the other
      // children; only then is it wrapped.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping runs inside the labeled block before tvConfirm is looked up, so any exception
      // from IncActionbarCommonBinding.bind propagates directly rather than through the
      // missing-view message below.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvConfirm;
      ShapeBgTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvUploadImg;
      ShapeBgTextView tvUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImg == null) {
        break missingId;
      }

      return new PageAddMenuBinding((RelativeLayout) rootView, line, llBottom, recyclerView,
          binding_titleBar, tvConfirm, tvUploadImg);
    }
    // id names the failed lookup, for example R.id.tvUploadImg when only that label is missing
    // after line, llBottom, recyclerView, titleBar and tvConfirm were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
