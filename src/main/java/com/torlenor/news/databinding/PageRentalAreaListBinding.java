/*
 * Binds the rental area list page layout. inflate builds R.layout.page_rental_area_list and
 * forwards its root to bind, which finds two RecyclerViews and a close image by id. bind passes
 * these with the LinearLayout root to the private constructor. A missing child ends bind with a
 * NullPointerException naming its resource.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class PageRentalAreaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate list from listView. Both are required, and each lookup only checks for a non-null
   * view.
   */
  @NonNull
  public final RecyclerView cityListView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView titleIvClose;

  private PageRentalAreaListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityListView, @NonNull RecyclerView listView,
      @NonNull ImageView titleIvClose) {
    this.rootView = rootView;
    this.cityListView = cityListView;
    this.listView = listView;
    this.titleIvClose = titleIvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRentalAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRentalAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the root. false leaves attaching to the step below, so the
    // root itself is returned.
    View root = inflater.inflate(R.layout.page_rental_area_list, parent, false);
    // With a true flag, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRentalAreaListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Because id is assigned before each search, a break reports the first missing id in the order
    // cityListView, listView, titleIvClose. For example, if only listView is absent, its name
    // appears in the message.
    missingId: {
      id = R.id.cityListView;
      RecyclerView cityListView = ViewBindings.findChildViewById(rootView, id);
      if (cityListView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      // The cast waits until the end. A root that is not a LinearLayout throws ClassCastException
      // here.
      return new PageRentalAreaListBinding((LinearLayout) rootView, cityListView, listView,
          titleIvClose);
    }
    // getResourceName supplies the id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
