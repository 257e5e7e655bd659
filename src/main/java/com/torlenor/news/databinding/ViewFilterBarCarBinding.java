/*
 * Binds the view_filter_bar_car layout to typed fields. inflate loads the layout and passes its
 * root to bind. bind looks up four LinearLayout rows and five ShapeBgTextView labels by ID and
 * hands them, with the root, to the private constructor. The constructor is reached only through
 * bind, so every public field is non-null whenever a binding exists. bind checks the IDs in a
 * fixed order and throws on the first absent one rather than returning a partly filled binding.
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

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ViewFilterBarCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBracd;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final ShapeBgTextView tvBrand;

  @NonNull
  public final ShapeBgTextView tvCount;

  @NonNull
  public final ShapeBgTextView tvMore;

  @NonNull
  public final ShapeBgTextView tvPrice;

  @NonNull
  public final ShapeBgTextView tvYear;

  private ViewFilterBarCarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBracd,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llPrice, @NonNull LinearLayout llYear,
      @NonNull ShapeBgTextView tvBrand, @NonNull ShapeBgTextView tvCount,
      @NonNull ShapeBgTextView tvMore, @NonNull ShapeBgTextView tvPrice,
      @NonNull ShapeBgTextView tvYear) {
    this.rootView = rootView;
    this.llBracd = llBracd;
    this.llMore = llMore;
    this.llPrice = llPrice;
    this.llYear = llYear;
    this.tvBrand = tvBrand;
    this.tvCount = tvCount;
    this.tvMore = tvMore;
    this.tvPrice = tvPrice;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterBarCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterBarCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies layout params. Attaching
    // happens through the explicit addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_filter_bar_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterBarCarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id at the first missing
    // view. For example, if llBracd is found but llMore is not, the exception below names llMore.
    missingId: {
      id = R.id.llBracd;
      LinearLayout llBracd = ViewBindings.findChildViewById(rootView, id);
      if (llBracd == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llYear;
      LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      ShapeBgTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvCount;
      ShapeBgTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMore;
      ShapeBgTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeBgTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvYear;
      ShapeBgTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; the lookups above search only the
      // views beneath it, so the root is checked by this cast alone.
      return new ViewFilterBarCarBinding((LinearLayout) rootView, llBracd, llMore, llPrice, llYear,
          tvBrand, tvCount, tvMore, tvPrice, tvYear);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
