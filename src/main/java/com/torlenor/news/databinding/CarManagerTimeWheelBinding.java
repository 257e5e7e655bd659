/*
 * Binds the views of the car_manager_time_wheel layout, whose root is a ShapeBgConstraintLayout
 * holding nine required child views, including two WheelView instances. Both inflate overloads
 * build the tree and pass its root to bind. bind resolves each id in order and throws a
 * NullPointerException naming the first missing one, so a constructed binding always has all nine
 * children.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.car.wheelview.WheelView;

public final class CarManagerTimeWheelBinding implements ViewBinding {
    /**
     * This root must be a ShapeBgConstraintLayout. The cast in bind fails with ClassCastException
     * for a plain ConstraintLayout root, even though clTitle below is only a ConstraintLayout.
     */
    @NonNull
    private final ShapeBgConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ShapeBgLinear itemView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ShapeBgTextView tvClose;

    @NonNull
    public final ShapeBgTextView tvConfirm;

    @NonNull
    public final ShapeBgTextView tvTitle;

    @NonNull
    public final View viewClick;

    /**
     * wvEnd is looked up before wvStart in bind, so if both are absent, the error names wvEnd.
     */
    @NonNull
    public final WheelView wvEnd;

    @NonNull
    public final WheelView wvStart;

    private CarManagerTimeWheelBinding(@NonNull ShapeBgConstraintLayout rootView,
            @NonNull ConstraintLayout clTitle, @NonNull ShapeBgLinear itemView,
            @NonNull ImageView ivClose, @NonNull ShapeBgTextView tvClose,
            @NonNull ShapeBgTextView tvConfirm, @NonNull ShapeBgTextView tvTitle,
            @NonNull View viewClick, @NonNull WheelView wvEnd, @NonNull WheelView wvStart) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.itemView = itemView;
        this.ivClose = ivClose;
        this.tvClose = tvClose;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.viewClick = viewClick;
        this.wvEnd = wvEnd;
        this.wvStart = wvStart;
    }

    @Override
    @NonNull
    public ShapeBgConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarManagerTimeWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarManagerTimeWheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred to addView so that bind receives this layout's root and not the
        // parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.car_manager_time_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarManagerTimeWheelBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw after the block, with id still holding the id
        // that was not found.
        missingId: {
          id = R.id.clTitle;
          ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
          if (clTitle == null) {
                  break missingId;
          }

          id = R.id.itemView;
          ShapeBgLinear itemView = ViewBindings.findChildViewById(rootView, id);
          if (itemView == null) {
                  break missingId;
          }

          id = R.id.ivClose;
          ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
          if (ivClose == null) {
                  break missingId;
          }

          id = R.id.tvClose;
          ShapeBgTextView tvClose = ViewBindings.findChildViewById(rootView, id);
          if (tvClose == null) {
                  break missingId;
          }

          id = R.id.tvConfirm;
          ShapeBgTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
          if (tvConfirm == null) {
                  break missingId;
          }

          id = R.id.tvTitle;
          ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvTitle == null) {
                  break missingId;
          }

          id = R.id.viewClick;
          View viewClick = ViewBindings.findChildViewById(rootView, id);
          if (viewClick == null) {
                  break missingId;
          }

          id = R.id.wvEnd;
          WheelView wvEnd = ViewBindings.findChildViewById(rootView, id);
          if (wvEnd == null) {
                  break missingId;
          }

          id = R.id.wvStart;
          WheelView wvStart = ViewBindings.findChildViewById(rootView, id);
          if (wvStart == null) {
                  break missingId;
          }

          // Reached only after all nine lookups succeed. The root cast comes last, so a missing
          // child is reported before a wrongly typed root.
          return new CarManagerTimeWheelBinding((ShapeBgConstraintLayout) rootView, clTitle,
                  itemView, ivClose, tvClose, tvConfirm, tvTitle, viewClick, wvEnd, wvStart);
      }
      // Converts the numeric id into its resource name, so the message identifies which view the
      // layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
