/*
 * Gives typed access to the search button and title of the search_bar layout and to its
 * RelativeLayout root. Both inflate overloads go through bind. bind looks up the two children in
 * order and either builds the binding or throws an exception naming the first missing ID.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;

public final class SearchBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final TextView searchTitle;

  private SearchBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView searchButton, @NonNull TextView searchTitle) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns this layout's root. Passing the parent still lets
    // the inflater apply matching LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.search_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The normal exit from this block is the return. Reaching the code after it means a lookup
    // failed, and id names that view.
    missingId: {
      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_title;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      return new SearchBarLayoutBinding((RelativeLayout) rootView, searchButton, searchTitle);
    }
    // getResourceName gives the package:type/entry form. When only the title is missing, the
    // message ends in the search_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
