/*
 * Binds the map_today_child_item layout: a FrameLayout root with seven required child views that
 * bind finds by ID in a fixed order. inflate creates the tree and passes the root to bind. bind
 * returns a binding only when all seven lookups succeed. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class MapTodayChildItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ShapeBgLinear llTagToday;

  @NonNull
  public final ShapeBgTextView tvContent;

  @NonNull
  public final TextView tvDiscountTag;

  @NonNull
  public final ShapeBgTextView tvNewPrice;

  @NonNull
  public final ShapeBgTextView tvOldPrice;

  private MapTodayChildItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RoundImageView ivCover,
      @NonNull ShapeBgLinear llTagToday, @NonNull ShapeBgTextView tvContent,
      @NonNull TextView tvDiscountTag, @NonNull ShapeBgTextView tvNewPrice,
      @NonNull ShapeBgTextView tvOldPrice) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.llTagToday = llTagToday;
    this.tvContent = tvContent;
    this.tvDiscountTag = tvDiscountTag;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapTodayChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapTodayChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.map_today_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapTodayChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so the first failure fixes the reported
    // name. If clContent, ivCover and ll_tag_today exist but tvContent and tvOldPrice do not,
    // control breaks at tvContent and the message names tvContent. A new view in the layout needs
    // its own step here in the same pattern.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The field is llTagToday, but the layout ID is ll_tag_today; the same applies to
      // tv_discount_tag. A rename in the layout must be mirrored here.
      id = R.id.ll_tag_today;
      ShapeBgLinear llTagToday = ViewBindings.findChildViewById(rootView, id);
      if (llTagToday == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_discount_tag;
      // tvDiscountTag is a plain TextView, while the other text fields are ShapeBgTextView; the
      // layout's view must be assignable to the type used here.
      TextView tvDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTag == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      ShapeBgTextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      ShapeBgTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires a FrameLayout root and
      // throws ClassCastException otherwise.
      return new MapTodayChildItemBinding((FrameLayout) rootView, clContent, ivCover, llTagToday,
          tvContent, tvDiscountTag, tvNewPrice, tvOldPrice);
    }
    // Runs only after a break, turning id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
