/*
 * Binds the item_house_blog layout: a LinearLayout root with two ShapeBgRelative containers, a
 * share image and four text views. Inflation and binding follow one path. Either inflate overload
 * builds the tree and calls bind, which resolves seven children in a fixed order and constructs
 * the instance only when all are present. The constructor only stores references, and each field
 * is final, so every later read returns the same view objects that bind found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;

public final class ItemHouseBlogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout after all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnEdit and btnShare are typed ShapeBgRelative. If the layout declares those IDs on views of
   * another class, the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final ShapeBgRelative btnEdit;

  @NonNull
  public final ShapeBgRelative btnShare;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private ItemHouseBlogBinding(@NonNull LinearLayout rootView, @NonNull ShapeBgRelative btnEdit,
      @NonNull ShapeBgRelative btnShare, @NonNull ImageView ivShare, @NonNull TextView tvCount,
      @NonNull TextView tvDate, @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.ivShare = ivShare;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is called with attach off so the parent only shapes layout parameters. The explicit
    // addView then attaches only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_house_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseBlogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in field order: btnEdit, btnShare, ivShare, tvCount, tvDate, tvShare, tvTitle.
    // Each searches only descendants of rootView.
    missingId: {
      id = R.id.btnEdit;
      ShapeBgRelative btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ShapeBgRelative btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. These references are fixed for the
      // lifetime of the binding.
      return new ItemHouseBlogBinding((LinearLayout) rootView, btnEdit, btnShare, ivShare, tvCount,
          tvDate, tvShare, tvTitle);
    }
    // For example, if the first four views resolve but tvDate is missing, id is R.id.tvDate,
    // tvShare and tvTitle are never searched, and the exception names tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
