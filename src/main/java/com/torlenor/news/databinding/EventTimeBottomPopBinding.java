/*
 * Wraps the event_time_bottom_pop layout, a bottom panel with a ShapeBgConstraintLayout root, and
 * exposes ten required descendants. These are the title, flow, close and click views also found in
 * the category panel, plus a date-selection row made of an icon, a container and a label. inflate
 * builds the view tree and delegates to bind, and bind may also be called on its own for a view
 * from that layout. The instance keeps nothing but these final references.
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

public final class EventTimeBottomPopBinding implements ViewBinding {
  private final ShapeBgConstraintLayout rootView;

  public final ConstraintLayout clTitle;
  public final MarkFlowLayout flowLayout;
  public final ShapeBgLinear itemView;
  public final ImageView ivClose;
  /**
   * The three SelectDate views are separate fields, and bind checks each one, so a layout that has
   * the row but lacks one of its pieces still fails.
   */
  public final ImageView ivSelectDate;
  public final ShapeBgLinear llSelectDate;
  public final ShapeBgTextView tvClose;
  public final ShapeBgTextView tvSelectDate;
  public final ShapeBgTextView tvTitle;
  public final View viewClick;
  private EventTimeBottomPopBinding(ShapeBgConstraintLayout rootView, ConstraintLayout clTitle,
      MarkFlowLayout flowLayout, ShapeBgLinear itemView, ImageView ivClose, ImageView ivSelectDate,
      ShapeBgLinear llSelectDate, ShapeBgTextView tvClose, ShapeBgTextView tvSelectDate,
      ShapeBgTextView tvTitle, View viewClick) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flowLayout = flowLayout;
    this.itemView = itemView;
    this.ivClose = ivClose;
    this.ivSelectDate = ivSelectDate;
    this.llSelectDate = llSelectDate;
    this.tvClose = tvClose;
    this.tvSelectDate = tvSelectDate;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
  }

  @Override
  public ShapeBgConstraintLayout getRoot() {
    return rootView;
  }
  
  public static EventTimeBottomPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * Inflating with parent but without attaching gives the root the parent's layout params, and
   * bind gets the root rather than the parent. attachToParent true with a null parent throws at
   * addView.
   */
  public static EventTimeBottomPopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.event_time_bottom_pop, parent, false);
    if(attachToParent) parent.addView(view);
    return bind(view);
  }
  
  public static EventTimeBottomPopBinding bind(View root) {
        int id;
        // Lookups follow field order and stop at the first miss. If both ivSelectDate and tvTitle
        // are absent, only ivSelectDate is named, because the break happens before tvTitle is
        // tried.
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
            
            id = R.id.ivSelectDate;
            ImageView ivSelectDate = ViewBindings.findChildViewById(root, id);
            if (ivSelectDate == null) {
                break missingId;
            }
            
            id = R.id.llSelectDate;
            ShapeBgLinear llSelectDate = ViewBindings.findChildViewById(root, id);
            if (llSelectDate == null) {
                break missingId;
            }
            
            id = R.id.tvClose;
            ShapeBgTextView tvClose = ViewBindings.findChildViewById(root, id);
            if (tvClose == null) {
                break missingId;
            }
            
            id = R.id.tvSelectDate;
            ShapeBgTextView tvSelectDate = ViewBindings.findChildViewById(root, id);
            if (tvSelectDate == null) {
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
            // Arguments must follow the constructor's parameter order. There are two ImageView,
            // two ShapeBgLinear and three ShapeBgTextView parameters, so swapping two of the same
            // type still compiles.
            return new EventTimeBottomPopBinding((ShapeBgConstraintLayout)root, clTitle, flowLayout, itemView, ivClose, ivSelectDate, llSelectDate, tvClose, tvSelectDate, tvTitle, viewClick);
        }
        // Only reached through a break, when id names the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
