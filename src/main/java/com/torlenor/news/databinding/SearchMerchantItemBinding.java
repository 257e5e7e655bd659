/*
 * Binds the search_merchant_item layout, rooted in a ConstraintLayout, to eight required children.
 * These are an avatar image and its RelativeLayout holder, two ShapeBgTextViews, two TextViews, a
 * DistanceAndAddressView and a divider view. inflate builds the tree and may attach it, then
 * defers to bind. bind resolves each id in declaration order and constructs the binding only when
 * all eight are present. Paired views such as tvTitle and tvTitleNoAddress are both required, so
 * the layout must contain each of them for bind to succeed.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.view.DistanceAndAddressView;

public final class SearchMerchantItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot for the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final ShapeBgTextView tvRecommend;

  @NonNull
  public final ShapeBgTextView tvRecommendNoAddress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNoAddress;

  /**
   * The only child typed with a class from this app's own ui.view package; bind relies on the
   * layout declaring that class at view_distance so the found view can be assigned to this type.
   */
  @NonNull
  public final DistanceAndAddressView viewDistance;

  @NonNull
  public final View viewLine;

  private SearchMerchantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull RelativeLayout rlAvatar,
      @NonNull ShapeBgTextView tvRecommend, @NonNull ShapeBgTextView tvRecommendNoAddress,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleNoAddress,
      @NonNull DistanceAndAddressView viewDistance, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlAvatar = rlAvatar;
    this.tvRecommend = tvRecommend;
    this.tvRecommendNoAddress = tvRecommendNoAddress;
    this.tvTitle = tvTitle;
    this.tvTitleNoAddress = tvTitleNoAddress;
    this.viewDistance = viewDistance;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false; addView
    // below attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.search_merchant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMerchantItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every lookup that returns null breaks to the single throw after this block, so the eight
    // checks share one error path.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      ShapeBgTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Required even though tv_recommend was already found; losing either of the two
      // recommendation views from the layout makes bind throw.
      id = R.id.tv_recommend_no_address;
      ShapeBgTextView tvRecommendNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendNoAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_no_address;
      TextView tvTitleNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoAddress == null) {
        break missingId;
      }

      id = R.id.view_distance;
      DistanceAndAddressView viewDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewDistance == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new SearchMerchantItemBinding((ConstraintLayout) rootView, ivAvatar, rlAvatar,
          tvRecommend, tvRecommendNoAddress, tvTitle, tvTitleNoAddress, viewDistance, viewLine);
    }
    // Example: if every view up to tv_title_no_address is found but view_distance is not, id is
    // R.id.view_distance, and getResourceName renders it in package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
