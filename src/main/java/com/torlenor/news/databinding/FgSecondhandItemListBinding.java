/*
 * Binds the fg_secondhand_item_list layout: a ConstraintLayout root holding a RecyclerView, a
 * SmartRefreshLayout and an included empty-state layout, which is exposed as its own nested
 * binding rather than as a raw view. inflate inflates detached, attaches only when asked, then
 * calls bind. bind resolves the three children in order and throws naming the first missing ID.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlenor.news.R;

public final class FgSecondhandItemListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included view; reach that layout's children through this object.
   */
  public final IncSecondhandNomagdataBinding incEmptyview;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  private FgSecondhandItemListBinding(ConstraintLayout rootView,
      IncSecondhandNomagdataBinding incEmptyview, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.incEmptyview = incEmptyview;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  public static FgSecondhandItemListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static FgSecondhandItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fg_secondhand_item_list, parent, false);
    if(attachToParent) parent.addView(view);
    return bind(view);
  }
  
  public static FgSecondhandItemListBinding bind(View root) {
        int id;
        missingId: {
            id = R.id.incEmptyview;
            // The included view is first found as a plain View under incEmptyview's ID and then
            // wrapped. If IncSecondhandNomagdataBinding.bind throws, that exception leaves this
            // method before recyclerView is looked up.
            View incEmptyviewView = ViewBindings.findChildViewById(root, id);
            if (incEmptyviewView == null) {
                break missingId;
            }
            IncSecondhandNomagdataBinding incEmptyview = IncSecondhandNomagdataBinding.bind(incEmptyviewView);
            
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }
            
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
            if (refreshLayout == null) {
                break missingId;
            }
            // The root cast to ConstraintLayout happens last, and any other root type throws
            // ClassCastException.
            return new FgSecondhandItemListBinding((ConstraintLayout)root, incEmptyview, recyclerView, refreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
