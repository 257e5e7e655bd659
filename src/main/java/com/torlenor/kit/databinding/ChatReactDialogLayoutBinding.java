/*
 * Gives typed access to the chat_react_dialog_layout resource: a RecyclerView and a ViewPager2
 * under a LinearLayout root. The inflate overloads build the layout and pass it to bind. bind
 * looks up react_category_list first, then react_view_pager, and creates the binding only if both
 * exist. If either is absent, bind throws a NullPointerException naming the first id that was not
 * found.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torlenor.kit.R;

public final class ChatReactDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reactCategoryList;

  @NonNull
  public final ViewPager2 reactViewPager;

  private ChatReactDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reactCategoryList, @NonNull ViewPager2 reactViewPager) {
    this.rootView = rootView;
    this.reactCategoryList = reactCategoryList;
    this.reactViewPager = reactViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReactDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent-derived layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReactDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that addView is the only step that attaches; a true
    // attachToParent with a null parent cannot be satisfied.
    View root = inflater.inflate(R.layout.chat_react_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReactDialogLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so that after a break the message names the right view.
    int id;
    // Breaking out of this labeled block on any null skips the constructor and reaches the throw.
    missingId: {
      id = R.id.react_category_list;
      RecyclerView reactCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (reactCategoryList == null) {
        break missingId;
      }

      id = R.id.react_view_pager;
      // Looked up only after reactCategoryList was found; if both are missing, the error reports
      // react_category_list.
      ViewPager2 reactViewPager = ViewBindings.findChildViewById(rootView, id);
      if (reactViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ChatReactDialogLayoutBinding((LinearLayout) rootView, reactCategoryList,
          reactViewPager);
    }
    // Converts the numeric id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
