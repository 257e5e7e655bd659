/*
 * Inflates R.layout.ac_job_search_result and keeps final, typed references to six views inside it,
 * among them a RecyclerView, plus the LinearLayout root. The inflate overloads create the tree and
 * hand it to bind. bind resolves the six IDs in order and builds the object only when all are
 * present. Otherwise it throws an exception naming the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class AcJobSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlQuery;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView tvQuery;

  private AcJobSearchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
                                   @NonNull RecyclerView recyclerView,
                                   @NonNull RelativeLayout rlLoading,
                                   @NonNull RelativeLayout rlQuery, @NonNull ImageView titleIvClose,
                                   @NonNull TextView tvQuery) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.recyclerView = recyclerView;
    this.rlLoading = rlLoading;
    this.rlQuery = rlQuery;
    this.titleIvClose = titleIvClose;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcJobSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJobSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, while the
    // parent still supplies layout params. attachToParent true requires a non-null parent for the
    // addView call below.
    View root = inflater.inflate(R.layout.ac_job_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcJobSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. A failed lookup leaves the block with id
    // pointing at the view that was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rlQuery;
      RelativeLayout rlQuery = ViewBindings.findChildViewById(rootView, id);
      if (rlQuery == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six views are found. A root of another class
      // throws ClassCastException here rather than the missing-ID exception.
      return new AcJobSearchResultBinding((LinearLayout) rootView, ivLoading, recyclerView,
          rlLoading, rlQuery, titleIvClose, tvQuery);
    }
    // For example, if ivLoading is found but recyclerView is not, id is R.id.recyclerView and the
    // message ends with that ID's full package:id/recyclerView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
