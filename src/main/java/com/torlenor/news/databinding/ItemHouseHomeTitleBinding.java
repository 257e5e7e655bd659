/*
 * Binds the item_house_home_title layout: three RecyclerViews and a plain View under a
 * RelativeLayout root. inflate builds the layout and delegates to bind. bind fetches the four
 * children by id in order and throws on the first one absent, so a returned binding always has all
 * four set.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ItemHouseHomeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView funListView;

  @NonNull
  public final RecyclerView hotNewhomeList;

  @NonNull
  public final RecyclerView listView;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View titleVDiv;

  private ItemHouseHomeTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView funListView, @NonNull RecyclerView hotNewhomeList,
      @NonNull RecyclerView listView, @NonNull View titleVDiv) {
    this.rootView = rootView;
    this.funListView = funListView;
    this.hotNewhomeList = hotNewhomeList;
    this.listView = listView;
    this.titleVDiv = titleVDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is this layout's root; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_house_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseHomeTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.funListView;
      RecyclerView funListView = ViewBindings.findChildViewById(rootView, id);
      if (funListView == null) {
        break missingId;
      }

      id = R.id.hotNewhomeList;
      RecyclerView hotNewhomeList = ViewBindings.findChildViewById(rootView, id);
      if (hotNewhomeList == null) {
        break missingId;
      }

      // listView has the same id name as the field in ItemHouseHomeNewhomeBinding; each bind
      // searches only under its own root, so the two do not collide.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titleVDiv;
      View titleVDiv = ViewBindings.findChildViewById(rootView, id);
      if (titleVDiv == null) {
        break missingId;
      }

      return new ItemHouseHomeTitleBinding((RelativeLayout) rootView, funListView, hotNewhomeList,
          listView, titleVDiv);
    }
    // If funListView is present but hotNewhomeList is not, id is R.id.hotNewhomeList and the
    // remaining two are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
