/*
 * Holds typed references to the views of the page_my_house_menu layout: three RecyclerView lists
 * and an included title bar wrapped in its own IncActionbarCommonBinding. Callers either use
 * inflate, which builds the layout and hands its root to bind, or call bind on a view tree that is
 * already inflated. bind looks up every child by ID and constructs the object only when all four
 * are found. Fields are final, so one instance describes one view tree.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class PageMyHouseMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listView1;

  @NonNull
  public final RecyclerView listView2;

  @NonNull
  public final IncActionbarCommonBinding titleBar;

  private PageMyHouseMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listView,
      @NonNull RecyclerView listView1, @NonNull RecyclerView listView2,
      @NonNull IncActionbarCommonBinding titleBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.listView1 = listView1;
    this.listView2 = listView2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMyHouseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMyHouseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build fitting layout parameters. Attaching is left to the
    // addView below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.page_my_house_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMyHouseMenuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // id always holds the ID of the latest lookup, so after a break it names the first missing
    // view. For example, if listView and listView1 exist but listView2 does not, the exception
    // reports listView2.
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listView1;
      RecyclerView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.listView2;
      RecyclerView listView2 = ViewBindings.findChildViewById(rootView, id);
      if (listView2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PageMyHouseMenuBinding((LinearLayout) rootView, listView, listView1, listView2,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
