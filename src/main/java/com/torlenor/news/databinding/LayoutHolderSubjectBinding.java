/*
 * Binds R.layout.layout_holder_subject, whose RelativeLayout root holds a View called line and two
 * ListViews, listView1 and listView2. inflate passes the inflated root to bind, which checks the
 * three ids in that order and throws a NullPointerException naming the first absent one.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class LayoutHolderSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ListView listView1;

  @NonNull
  public final ListView listView2;

  private LayoutHolderSubjectBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull ListView listView1, @NonNull ListView listView2) {
    this.rootView = rootView;
    this.line = line;
    this.listView1 = listView1;
    this.listView2 = listView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHolderSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHolderSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToParent true also needs it to be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_holder_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHolderSubjectBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listView1;
      ListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.listView2;
      ListView listView2 = ViewBindings.findChildViewById(rootView, id);
      if (listView2 == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout, even when all three
      // children were found.
      return new LayoutHolderSubjectBinding((RelativeLayout) rootView, line, listView1, listView2);
    }
    // For example, a missing listView2 gives a message ending in id/listView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
