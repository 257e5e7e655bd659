/*
 * Binds the list_flyer_near_item layout to typed fields, so callers can reach its views without
 * repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind casts the
 * root to FixedLayout, finds fourteen child views by id in a fixed order and passes them to the
 * private constructor. If any lookup comes back null, bind stops at that view and throws with its
 * resource name, so a returned binding always holds every view.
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
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.component.FixedLayout;
import com.torlenor.news.ui.view.TopCropImageView;

public final class ListFlyerNearItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to flItem, so both refer to one
   * view.
   */
  @NonNull
  private final FixedLayout rootView;

  /**
   * Not looked up among the children; bind assigns the root view itself here.
   */
  @NonNull
  public final FixedLayout flItem;

  @NonNull
  public final TopCropImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RoundImageView ivMerchant;

  @NonNull
  public final ImageView ivMerchantVip;

  @NonNull
  public final RelativeLayout ivNoAvatar;

  @NonNull
  public final RelativeLayout ivNoMerchant;

  @NonNull
  public final ShapeBgRelative llMerchant;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final ShapeBgLinear slGuide;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeBgTextView tvDistance;

  @NonNull
  public final ShapeBgTextView tvNew;

  @NonNull
  public final ShapeBgTextView tvPreview;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and each argument has already passed its null check.
   */
  private ListFlyerNearItemBinding(@NonNull FixedLayout rootView, @NonNull FixedLayout flItem,
      @NonNull TopCropImageView ivAvatar, @NonNull ImageView ivCollect,
      @NonNull RoundImageView ivMerchant, @NonNull ImageView ivMerchantVip,
      @NonNull RelativeLayout ivNoAvatar, @NonNull RelativeLayout ivNoMerchant,
      @NonNull ShapeBgRelative llMerchant, @NonNull RelativeLayout rlCollect,
      @NonNull ShapeBgLinear slGuide, @NonNull TextView tvDate, @NonNull ShapeBgTextView tvDistance,
      @NonNull ShapeBgTextView tvNew, @NonNull ShapeBgTextView tvPreview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivMerchant = ivMerchant;
    this.ivMerchantVip = ivMerchantVip;
    this.ivNoAvatar = ivNoAvatar;
    this.ivNoMerchant = ivNoMerchant;
    this.llMerchant = llMerchant;
    this.rlCollect = rlCollect;
    this.slGuide = slGuide;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvNew = tvNew;
    this.tvPreview = tvPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FixedLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into params for any
   * container.
   */
  @NonNull
  public static ListFlyerNearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false lets the layout's own layout_* attributes become
   * params for that parent, yet keeps the inflated item, not the parent, as the returned root. A
   * true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ListFlyerNearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_flyer_near_item, parent, false);
    if (attachToParent) {
      // Attached here rather than by the inflater, so root stays the inflated view that bind works
      // on.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A layout that lacks any expected id, or whose root is not a FixedLayout, raises an exception
   * here rather than leaving a null field.
   */
  @NonNull
  public static ListFlyerNearItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any break out of this labeled block skips the constructor call and lands on the error path,
    // with id still holding the id that failed.
    missingId: {
      // This cast comes before any id lookup, so a wrong root type throws ClassCastException ahead
      // of any missing-child report.
      FixedLayout flItem = (FixedLayout) rootView;

      id = R.id.ivAvatar;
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

      id = R.id.iv_merchant_vip;
      ImageView ivMerchantVip = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantVip == null) {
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

      id = R.id.sl_guide;
      ShapeBgLinear slGuide = ViewBindings.findChildViewById(rootView, id);
      if (slGuide == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      ShapeBgTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvNew;
      ShapeBgTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      ShapeBgTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this point means all fourteen lookups succeeded; rootView is cast again because
      // the constructor takes the typed root separately from flItem.
      return new ListFlyerNearItemBinding((FixedLayout) rootView, flItem, ivAvatar, ivCollect,
          ivMerchant, ivMerchantVip, ivNoAvatar, ivNoMerchant, llMerchant, rlCollect, slGuide,
          tvDate, tvDistance, tvNew, tvPreview, tvTitle);
    }
    // For example, if tvDate were absent, the nine earlier checks pass, id holds R.id.tvDate, and
    // getResourceName yields the full resource name ending in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException carrying that name, instead of
    // as a null field found later on use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
