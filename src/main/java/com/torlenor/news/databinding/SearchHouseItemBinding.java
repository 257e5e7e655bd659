/*
 * Gives typed access to the views of the search_house_item layout. Either inflate overload builds
 * the tree with LayoutInflater and passes the root to bind. bind can also be called on its own
 * with a view already inflated from that layout. bind looks up four required children by id before
 * it calls the private constructor, so a returned binding never holds a null field, and the root
 * must be a FrameLayout for the cast to succeed.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SearchHouseItemBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final MarkFlowLayout flowLayout;

  @NonNull
  public final RelativeLayout rlFlowLayout;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private SearchHouseItemBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull MarkFlowLayout flowLayout, @NonNull RelativeLayout rlFlowLayout,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.flowLayout = flowLayout;
    this.rlFlowLayout = rlFlowLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attachment
    // is done by addView below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.search_house_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHouseItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw after it, while a
    // full pass returns from inside and never reaches the throw.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      MarkFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.rlFlowLayout;
      RelativeLayout rlFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SearchHouseItemBinding((FrameLayout) rootView, bottomLine, flowLayout,
          rlFlowLayout, tvTitle);
    }
    // Example: with bottomLine and flowLayout found but rlFlowLayout absent, id is still
    // R.id.rlFlowLayout, and getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
