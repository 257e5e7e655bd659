/*
 * Gives typed access to the views of the item_news_hot layout: the list, two RelativeLayout rows
 * with their TextViews, and two plain Views. Both inflate overloads build the layout and pass its
 * root to bind. bind finds each required child by id, in a fixed order, and only then calls the
 * private constructor. The object holds nothing but final view references, so it stays valid as
 * long as the view tree it was bound to.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ItemNewsHotBinding
    implements
      ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a layout with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout rl24hots;

  @NonNull
  public final RelativeLayout rl48comments;

  @NonNull
  public final TextView tv24hots;

  @NonNull
  public final TextView tv48comments;

  @NonNull
  public final View view24;

  @NonNull
  public final View view48;

  /**
   * Private, so every instance comes from bind, and every field is a view that bind has already
   * checked is non-null.
   */
  private ItemNewsHotBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listView,
      @NonNull RelativeLayout rl24hots, @NonNull RelativeLayout rl48comments,
      @NonNull TextView tv24hots, @NonNull TextView tv48comments, @NonNull View view24,
      @NonNull View view48) {
    this.rootView = rootView;
    this.listView = listView;
    this.rl24hots = rl24hots;
    this.rl48comments = rl48comments;
    this.tv24hots = tv24hots;
    this.tv48comments = tv48comments;
    this.view24 = view24;
    this.view48 = view48;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container until some caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own root rather than parent, and bind
    // needs that root; parent still supplies layout params. Attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_news_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHotBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rl24hots;
      RelativeLayout rl24hots = ViewBindings.findChildViewById(rootView, id);
      if (rl24hots == null) {
        break missingId;
      }

      id = R.id.rl48comments;
      RelativeLayout rl48comments = ViewBindings.findChildViewById(rootView, id);
      if (rl48comments == null) {
        break missingId;
      }

      id = R.id.tv24hots;
      TextView tv24hots = ViewBindings.findChildViewById(rootView, id);
      if (tv24hots == null) {
        break missingId;
      }

      id = R.id.tv48comments;
      TextView tv48comments = ViewBindings.findChildViewById(rootView, id);
      if (tv48comments == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view48;
      View view48 = ViewBindings.findChildViewById(rootView, id);
      if (view48 == null) {
        break missingId;
      }

      return new ItemNewsHotBinding((LinearLayout) rootView, listView, rl24hots, rl48comments,
          tv24hots, tv48comments, view24, view48);
    }
    // id still holds the first id whose lookup returned null. For example, if listView is found
    // but rl24hots is not, the message names rl24hots and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
