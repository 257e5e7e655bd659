/*
 * Wraps one inflated collect_flyer_item layout and exposes its root plus ten named views as final
 * fields, so callers reach each view without their own lookups. Callers either use an inflate
 * overload, which inflates the layout and passes the result to bind, or call bind directly on a
 * view tree they already inflated. bind resolves each required child by id in a fixed order and
 * builds an instance only once every lookup has succeeded, so a returned binding never holds a
 * null view. Instances keep no other state.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;
import com.torlenor.news.component.FixedLayout;
import com.torlenor.news.ui.view.TopCropImageView;

public final class CollectFlyerItemBinding implements ViewBinding {
  /**
   * Same object as flItem, because bind passes the root view for both constructor arguments.
   */
  @NonNull
  private final FixedLayout rootView;

  @NonNull
  public final FixedLayout flItem;

  @NonNull
  public final TopCropImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RoundImageView ivMerchant;

  @NonNull
  public final RelativeLayout ivNoAvatar;

  @NonNull
  public final RelativeLayout ivNoMerchant;

  @NonNull
  public final ShapeBgRelative llMerchant;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every reference.
   */
  private CollectFlyerItemBinding(@NonNull FixedLayout rootView, @NonNull FixedLayout flItem,
      @NonNull TopCropImageView ivAvatar, @NonNull ImageView ivCollect,
      @NonNull RoundImageView ivMerchant, @NonNull RelativeLayout ivNoAvatar,
      @NonNull RelativeLayout ivNoMerchant, @NonNull ShapeBgRelative llMerchant,
      @NonNull RelativeLayout rlCollect, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivMerchant = ivMerchant;
    this.ivNoAvatar = ivNoAvatar;
    this.ivNoMerchant = ivNoMerchant;
    this.llMerchant = llMerchant;
    this.rlCollect = rlCollect;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FixedLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectFlyerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectFlyerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens through addView below. Passing
    // parent still lets the root's layout params be built for that parent's type. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.collect_flyer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectFlyerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break out of this block leaves id holding the first view
    // that was not found. For example, a layout without ivCollect passes the ivAvatar check,
    // breaks at the second check, and the message names ivCollect.
    missingId: {
      // flItem is the root itself, so no child lookup is done for it. A root of any other type
      // throws ClassCastException here, before any child is checked.
      FixedLayout flItem = (FixedLayout) rootView;

      id = R.id.ivAvatar;
      // findChildViewById searches the root's descendants for the id. The view's type comes from
      // the variable it is assigned to, so a view of another class throws ClassCastException
      // instead of yielding null.
      TopCropImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivMerchant;
      RoundImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
        break missingId;
      }

      id = R.id.ivNoAvatar;
      RelativeLayout ivNoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAvatar == null) {
        break missingId;
      }

      id = R.id.ivNoMerchant;
      RelativeLayout ivNoMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMerchant == null) {
        break missingId;
      }

      id = R.id.llMerchant;
      ShapeBgRelative llMerchant = ViewBindings.findChildViewById(rootView, id);
      if (llMerchant == null) {
        break missingId;
      }

      id = R.id.rlCollect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CollectFlyerItemBinding((FixedLayout) rootView, flItem, ivAvatar, ivCollect,
          ivMerchant, ivNoAvatar, ivNoMerchant, llMerchant, rlCollect, tvDate, tvTitle);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
