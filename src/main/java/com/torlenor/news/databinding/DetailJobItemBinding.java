/*
 * Binds the detail_job_item layout, a ConstraintLayout root with seven required children. The
 * children are a MarkFlowLayout, two plain Views and four ShapeBgTextViews. The inflate overloads
 * inflate detached, optionally attach to the parent, and delegate to bind. bind checks the
 * children in declaration order and either builds the binding or throws a NullPointerException
 * naming the first absent id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class DetailJobItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * flView and topLine are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View flView;

  @NonNull
  public final MarkFlowLayout flowLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final ShapeBgTextView tvCity;

  @NonNull
  public final ShapeBgTextView tvContent;

  @NonNull
  public final ShapeBgTextView tvTitle;

  @NonNull
  public final ShapeBgTextView tvUnit;

  private DetailJobItemBinding(@NonNull ConstraintLayout rootView, @NonNull View flView,
      @NonNull MarkFlowLayout flowLayout, @NonNull View topLine, @NonNull ShapeBgTextView tvCity,
      @NonNull ShapeBgTextView tvContent, @NonNull ShapeBgTextView tvTitle,
      @NonNull ShapeBgTextView tvUnit) {
    this.rootView = rootView;
    this.flView = flView;
    this.flowLayout = flowLayout;
    this.topLine = topLine;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container LayoutParams are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.detail_job_item, parent, false);
    // A non-null parent is needed here; with a null parent and attachToParent true, addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailJobItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Example: if the layout lacks tvCity, the flView, flowLayout and topLine lookups succeed,
      // id is R.id.tvCity at the break, and the exception message ends with that id's resource
      // name.
      id = R.id.flView;
      View flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      MarkFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvCity;
      ShapeBgTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      ShapeBgTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new DetailJobItemBinding((ConstraintLayout) rootView, flView, flowLayout, topLine,
          tvCity, tvContent, tvTitle, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
