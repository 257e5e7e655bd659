/*
 * Gives typed access to the news_flyer_list layout, a LinearLayout root holding a RecyclerView and
 * a text view. Both inflate overloads end in bind, which requires both children and otherwise
 * throws naming the first one it could not find.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

/**
 * Holds the views of news_flyer_list, whose root is a LinearLayout.
 */
public final class NewsFlyerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed only as a view; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMoreFlyer;

  private NewsFlyerListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMoreFlyer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvMoreFlyer = tvMoreFlyer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFlyerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFlyerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_flyer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFlyerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerView is looked up before tvMoreFlyer, so when both are missing the exception
      // reports recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMoreFlyer;
      TextView tvMoreFlyer = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFlyer == null) {
        break missingId;
      }

      // The root cast happens last, after both children are found; a root of another type fails
      // here with ClassCastException.
      return new NewsFlyerListBinding((LinearLayout) rootView, recyclerView, tvMoreFlyer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
