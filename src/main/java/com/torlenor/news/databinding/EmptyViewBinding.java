/*
 * Binds the empty_view layout, whose LinearLayout root is also exposed as llNodata, and one
 * required TextView below it. inflate inflates without attaching, adds to the parent only when
 * asked, then hands the view to bind.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class EmptyViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llNodata;
  public final TextView tvNodata;
  private EmptyViewBinding(LinearLayout rootView, LinearLayout llNodata, TextView tvNodata) {
    this.rootView = rootView;
    this.llNodata = llNodata;
    this.tvNodata = tvNodata;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static EmptyViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static EmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.empty_view, parent, false);
    if(attachToParent) parent.addView(view);
    return bind(view);
  }
  
  public static EmptyViewBinding bind(View root) {
        int id;
        // The root view itself is llNodata
        LinearLayout llNodata = (LinearLayout) root;
        missingId: {
            id = R.id.tvNodata;
            TextView tvNodata = ViewBindings.findChildViewById(root, id);
            if (tvNodata == null) {
                break missingId;
            }
            // The same object fills both slots, so getRoot and llNodata refer to one view.
            return new EmptyViewBinding(llNodata, llNodata, tvNodata);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
