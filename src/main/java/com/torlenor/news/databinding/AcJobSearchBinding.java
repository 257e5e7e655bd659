/*
 * Inflates the R.layout.ac_job_search layout and holds typed, final references to thirteen views
 * inside it plus the LinearLayout root. Both inflate overloads build the view tree and pass it to
 * bind. A caller that already has the tree can call bind directly. bind looks up each required ID
 * under the root and calls the private constructor only when every lookup has succeeded. After
 * that, callers reach the views through the public fields and getRoot, with no further
 * findViewById calls.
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

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.component.QueryEditTextClear;

public final class AcJobSearchBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it as a LinearLayout rather than as a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QueryEditTextClear etQuery;

  @NonNull
  public final MarkFlowLayout flowLayout;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llHistoryLabel;

  @NonNull
  public final ShapeBgLinear llLocation;

  @NonNull
  public final ShapeBgLinear llNearby;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlQuery;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final ShapeBgTextView tvSearch;

  private AcJobSearchBinding(@NonNull LinearLayout rootView, @NonNull QueryEditTextClear etQuery,
                             @NonNull MarkFlowLayout flowLayout, @NonNull LinearLayout llFilter,
                             @NonNull LinearLayout llHistoryLabel, @NonNull ShapeBgLinear llLocation,
                             @NonNull ShapeBgLinear llNearby, @NonNull LinearLayout llSearch,
                             @NonNull RelativeLayout rlQuery, @NonNull ImageView titleIvClose,
                             @NonNull TextView tvDeleteAll, @NonNull TextView tvLocation,
                             @NonNull TextView tvNearby, @NonNull ShapeBgTextView tvSearch) {
    this.rootView = rootView;
    this.etQuery = etQuery;
    this.flowLayout = flowLayout;
    this.llFilter = llFilter;
    this.llHistoryLabel = llHistoryLabel;
    this.llLocation = llLocation;
    this.llNearby = llNearby;
    this.llSearch = llSearch;
    this.rlQuery = rlQuery;
    this.titleIvClose = titleIvClose;
    this.tvDeleteAll = tvDeleteAll;
    this.tvLocation = tvLocation;
    this.tvNearby = tvNearby;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcJobSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. With true, LayoutInflater would
    // return the parent instead of the new root, and bind would then search the wrong view. The
    // parent is still used to build the root's layout params, and attaching is done by hand just
    // below. A true attachToParent needs a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.ac_job_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcJobSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup fails and breaks out of this block, id
    // still holds the ID that was missing. Lookups run in field order and stop at the first miss,
    // so only one missing view is ever reported.
    missingId: {
      id = R.id.etQuery;
      QueryEditTextClear etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      MarkFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llHistoryLabel;
      LinearLayout llHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryLabel == null) {
        break missingId;
      }

      id = R.id.llLocation;
      ShapeBgLinear llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llNearby;
      ShapeBgLinear llNearby = ViewBindings.findChildViewById(rootView, id);
      if (llNearby == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.tvDeleteAll;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNearby;
      TextView tvNearby = ViewBindings.findChildViewById(rootView, id);
      if (tvNearby == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      ShapeBgTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new AcJobSearchBinding((LinearLayout) rootView, etQuery, flowLayout, llFilter,
          llHistoryLabel, llLocation, llNearby, llSearch, rlQuery, titleIvClose, tvDeleteAll,
          tvLocation, tvNearby, tvSearch);
    }
    // getResourceName returns the full package:type/entry form. For example, if etQuery was found
    // but flowLayout was not, id is R.id.flowLayout and the message ends with a name of the form
    // package:id/flowLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
