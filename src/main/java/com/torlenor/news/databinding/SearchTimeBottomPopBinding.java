/*
 * Binds the search_time_bottom_pop layout to typed fields for its seven required children. These
 * are a title ConstraintLayout, a ShapeBgLinear, a close icon and close text, a RecyclerView, a
 * title text and a view named viewClick. The root is a ShapeBgConstraintLayout, so bind's cast
 * fails for any other root type. inflate builds and optionally attaches the tree, then calls bind.
 * bind finds each child by id in declaration order and returns a fully populated binding, or
 * throws naming the first missing id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SearchTimeBottomPopBinding implements ViewBinding {
  /**
   * Typed as ShapeBgConstraintLayout, so getRoot returns that class directly without a cast at the
   * call site.
   */
  @NonNull
  private final ShapeBgConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A public field named itemView, found by the id itemView; it is a child of the root, not the
   * root itself.
   */
  @NonNull
  public final ShapeBgLinear itemView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the androidx RecyclerView; the layout element at recyclerView must be that class or a
   * subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeBgTextView tvClose;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final View viewClick;

  private SearchTimeBottomPopBinding(@NonNull ShapeBgConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ShapeBgLinear itemView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull ShapeBgTextView tvClose, @NonNull ShapeBgTextView tvTitle,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ShapeBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTimeBottomPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the inflated root is returned detached inside the binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTimeBottomPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so this method controls attachment; a true attachToParent
    // calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.search_time_bottom_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTimeBottomPopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks to the throw after this block; the return inside is reached only when
    // all seven views exist.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.itemView;
      ShapeBgLinear itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Declared as a RecyclerView, so a view with this id of another type would fail when
      // assigned here.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ShapeBgTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      return new SearchTimeBottomPopBinding((ShapeBgConstraintLayout) rootView, clTitle, itemView,
          ivClose, recyclerView, tvClose, tvTitle, viewClick);
    }
    // Example: with clTitle, itemView and ivClose present but recyclerView missing, id is
    // R.id.recyclerView, and the message carries its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
