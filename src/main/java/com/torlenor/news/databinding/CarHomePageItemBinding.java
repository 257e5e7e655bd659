/*
 * Binds the car_home_page_item layout, rooted in a FrameLayout, to typed fields for sixteen child
 * views: a content container, four images, a sub-content LinearLayout and ten ShapeBgTextViews.
 * The two inflate overloads inflate the layout and pass its root to bind, which can also wrap a
 * root inflated elsewhere. bind resolves the children in the order the fields are declared and
 * constructs the binding only after all sixteen are found. The first missing one stops the search
 * and is reported by resource name in a NullPointerException.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class CarHomePageItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as the FrameLayout that bind cast it to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * ivCollect and ivPlay are typed as ImageView, so any ImageView under those ids qualifies.
   * ivCover and ivDealerLogo must be RoundImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RoundImageView ivDealerLogo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llSubContent;

  @NonNull
  public final ShapeBgTextView tvAd;

  @NonNull
  public final ShapeBgTextView tvCarDistance;

  @NonNull
  public final ShapeBgTextView tvCarfaxReport;

  @NonNull
  public final ShapeBgTextView tvCity;

  @NonNull
  public final ShapeBgTextView tvContent;

  @NonNull
  public final ShapeBgTextView tvDate;

  @NonNull
  public final ShapeBgTextView tvNewCarTag;

  @NonNull
  public final ShapeBgTextView tvPrice;

  @NonNull
  public final ShapeBgTextView tvPriceHint;

  @NonNull
  public final ShapeBgTextView tvTag;

  /**
   * Only bind calls this, after every lookup returned non-null, which is what keeps the public
   * final fields non-null.
   */
  private CarHomePageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCollect,
      @NonNull RoundImageView ivCover, @NonNull RoundImageView ivDealerLogo,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llSubContent, @NonNull ShapeBgTextView tvAd,
      @NonNull ShapeBgTextView tvCarDistance, @NonNull ShapeBgTextView tvCarfaxReport,
      @NonNull ShapeBgTextView tvCity, @NonNull ShapeBgTextView tvContent,
      @NonNull ShapeBgTextView tvDate, @NonNull ShapeBgTextView tvNewCarTag,
      @NonNull ShapeBgTextView tvPrice, @NonNull ShapeBgTextView tvPriceHint,
      @NonNull ShapeBgTextView tvTag) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivDealerLogo = ivDealerLogo;
    this.ivPlay = ivPlay;
    this.llSubContent = llSubContent;
    this.tvAd = tvAd;
    this.tvCarDistance = tvCarDistance;
    this.tvCarfaxReport = tvCarfaxReport;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNewCarTag = tvNewCarTag;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarHomePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the root then carries no LayoutParams until a container
    // provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarHomePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment is decided only by attachToParent; passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.car_home_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarHomePageItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null. If tvPrice and tvTag were both absent,
    // id would hold R.id.tvPrice when the block is left, and the message would name tvPrice.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDealerLogo;
      RoundImageView ivDealerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDealerLogo == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llSubContent;
      LinearLayout llSubContent = ViewBindings.findChildViewById(rootView, id);
      if (llSubContent == null) {
        break missingId;
      }

      // tvAd through tvTag are all required in the same way, and no child is optional, so removing
      // any of these ids from the layout makes every bind call throw.
      id = R.id.tvAd;
      ShapeBgTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvCarDistance;
      ShapeBgTextView tvCarDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDistance == null) {
        break missingId;
      }

      id = R.id.tvCarfaxReport;
      ShapeBgTextView tvCarfaxReport = ViewBindings.findChildViewById(rootView, id);
      if (tvCarfaxReport == null) {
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

      id = R.id.tvDate;
      ShapeBgTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNewCarTag;
      ShapeBgTextView tvNewCarTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCarTag == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeBgTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceHint;
      ShapeBgTextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tvTag;
      ShapeBgTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException rather than reaching the missing-id path.
      return new CarHomePageItemBinding((FrameLayout) rootView, clContent, ivCollect, ivCover,
          ivDealerLogo, ivPlay, llSubContent, tvAd, tvCarDistance, tvCarfaxReport, tvCity, tvContent,
          tvDate, tvNewCarTag, tvPrice, tvPriceHint, tvTag);
    }
    // Only a break reaches here, so id names the failed lookup; getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
