/*
 * Binds the map_pop_action_sheet layout: a LinearLayout root holding a RecyclerView and a
 * MaterialButton that bind finds by ID. inflate creates the tree and passes its root to bind. bind
 * builds the instance only when both children exist; otherwise it throws with the first missing
 * ID.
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

import com.google.android.material.button.MaterialButton;
import com.torlenor.news.R;

public final class MapPopActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final MaterialButton popBtnCancel;

  private MapPopActionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView, @NonNull MaterialButton popBtnCancel) {
    this.rootView = rootView;
    this.listView = listView;
    this.popBtnCancel = popBtnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPopActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPopActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. addView does the attaching, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.map_pop_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPopActionSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run listView first, then popBtnCancel. If both are missing, only listView is
    // reported, because the first break skips the second search.
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.popBtnCancel;
      MaterialButton popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MapPopActionSheetBinding((LinearLayout) rootView, listView, popBtnCancel);
    }
    // Maps the numeric ID held in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
