/*
 * Binds the merchant_detail_empty_view layout, a ConstraintLayout root with three ShapeBgTextView
 * children: tvEmptyHint, tvPublishClick and tvTitle. The inflate overloads create the view tree
 * and hand it to bind. bind finds each child by ID in that order and builds the binding only when
 * all three exist. Otherwise it throws a NullPointerException naming the first ID not found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class MerchantDetailEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgTextView tvEmptyHint;

  @NonNull
  public final ShapeBgTextView tvPublishClick;

  /**
   * The field is set once from the lookup in bind; a constructed instance never holds null here.
   */
  @NonNull
  public final ShapeBgTextView tvTitle;

  /**
   * The constructor is private, so bind is the only source of instances and always passes three
   * checked references.
   */
  private MerchantDetailEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgTextView tvEmptyHint, @NonNull ShapeBgTextView tvPublishClick,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.tvEmptyHint = tvEmptyHint;
    this.tvPublishClick = tvPublishClick;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent: the root is not attached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. The optional addView below
    // attaches it, and a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.merchant_detail_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so the break carries the missing view's ID. For example,
    // if tvEmptyHint is absent the error names it and the other two children are never checked.
    missingId: {
      id = R.id.tvEmptyHint;
      ShapeBgTextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvPublishClick;
      ShapeBgTextView tvPublishClick = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishClick == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws a ClassCastException at this cast.
      return new MerchantDetailEmptyViewBinding((ConstraintLayout) rootView, tvEmptyHint,
          tvPublishClick, tvTitle);
    }
    // This runs only after a break from the block above. getResourceName gives the readable name
    // of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
