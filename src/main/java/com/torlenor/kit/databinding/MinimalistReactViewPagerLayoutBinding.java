/*
 * Gives typed access to a reaction page layout whose only required child is the recycler view for
 * the reacting-user list. inflate builds the layout and passes the root to bind. bind checks that
 * one child and then builds the binding.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;

public final class MinimalistReactViewPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView reactUserList;

  private MinimalistReactViewPagerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView reactUserList) {
    this.rootView = rootView;
    this.reactUserList = reactUserList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistReactViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistReactViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.minimalist_react_view_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistReactViewPagerLayoutBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block; a null lookup throws at once, with the
    // resource name of react_user_list in the message.
    int id = R.id.react_user_list;
    RecyclerView reactUserList = ViewBindings.findChildViewById(rootView, id);
    if (reactUserList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new MinimalistReactViewPagerLayoutBinding((FrameLayout) rootView, reactUserList);
  }
}
