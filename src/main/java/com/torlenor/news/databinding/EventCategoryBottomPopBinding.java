/*
 * Holds typed references into the event_category_bottom_pop layout: a ShapeBgConstraintLayout root
 * plus seven required descendants, including a title bar, a MarkFlowLayout, close controls and a
 * click target. Callers get an instance through an inflate overload, which inflates the layout and
 * passes it to bind, or by calling bind on a view already inflated from that layout. bind resolves
 * every child before constructing, so a returned binding never has a null field.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class EventCategoryBottomPopBinding implements ViewBinding {
  private final ShapeBgConstraintLayout rootView;

  public final ConstraintLayout clTitle;
  public final MarkFlowLayout flowLayout;
  public final ShapeBgLinear itemView;
  public final ImageView ivClose;
  public final ShapeBgTextView tvClose;
  public final ShapeBgTextView tvTitle;
  /**
   * viewClick is typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  public final View viewClick;
  private EventCategoryBottomPopBinding(ShapeBgConstraintLayout rootView, ConstraintLayout clTitle,
      MarkFlowLayout flowLayout, ShapeBgLinear itemView, ImageView ivClose, ShapeBgTextView tvClose,
      ShapeBgTextView tvTitle, View viewClick) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flowLayout = flowLayout;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
  }

  @Override
  public ShapeBgConstraintLayout getRoot() {
    return rootView;
  }
  
  /**
   * With no parent, the root gets no parent-derived layout params and stays detached.
   */
  public static EventCategoryBottomPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static EventCategoryBottomPopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.event_category_bottom_pop, parent, false);
    if(attachToParent) parent.addView(view);
    return bind(view);
  }
  
  public static EventCategoryBottomPopBinding bind(View root) {
        int id;
        // Lookups run in field order, and id is overwritten before each one, so a break reports
        // the first absent ID and later ones are not checked. For example, if flowLayout is
        // missing, id still equals R.id.flowLayout when the exception is built.
        missingId: {
            id = R.id.clTitle;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(root, id);
            if (clTitle == null) {
                break missingId;
            }
            
            id = R.id.flowLayout;
            MarkFlowLayout flowLayout = ViewBindings.findChildViewById(root, id);
            if (flowLayout == null) {
                break missingId;
            }
            
            id = R.id.itemView;
            ShapeBgLinear itemView = ViewBindings.findChildViewById(root, id);
            if (itemView == null) {
                break missingId;
            }
            
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(root, id);
            if (ivClose == null) {
                break missingId;
            }
            
            id = R.id.tvClose;
            ShapeBgTextView tvClose = ViewBindings.findChildViewById(root, id);
            if (tvClose == null) {
                break missingId;
            }
            
            id = R.id.tvTitle;
            ShapeBgTextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }
            
            id = R.id.viewClick;
            View viewClick = ViewBindings.findChildViewById(root, id);
            if (viewClick == null) {
                break missingId;
            }
            // The cast to ShapeBgConstraintLayout happens only after all seven lookups succeed, so
            // a wrong root type surfaces as a ClassCastException here.
            return new EventCategoryBottomPopBinding((ShapeBgConstraintLayout)root, clTitle, flowLayout, itemView, ivClose, tvClose, tvTitle, viewClick);
        }
        // getResourceName turns the int ID into its package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
