/*
 * Binds the dealer_info_view layout, whose root is a FrameLayout, and exposes its RecyclerView and
 * two text views. inflate builds the tree and passes it to bind. bind finds infoList,
 * tvContactInfo and tvDealerName in that order and throws on the first one it cannot find. The
 * private constructor only stores what bind found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class DealerInfoViewBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; callers reach it through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final ShapeBgTextView tvContactInfo;

  @NonNull
  public final ShapeBgTextView tvDealerName;

  private DealerInfoViewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView infoList,
      @NonNull ShapeBgTextView tvContactInfo, @NonNull ShapeBgTextView tvDealerName) {
    this.rootView = rootView;
    this.infoList = infoList;
    this.tvContactInfo = tvContactInfo;
    this.tvDealerName = tvDealerName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens on the next lines, because
    // attaching during inflate would make inflate return parent instead of the layout's root.
    View root = inflater.inflate(R.layout.dealer_info_view, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.infoList;
      // A RecyclerView with this id must exist below the root; a view of another class with the
      // same id fails the cast made on assignment.
      RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.tvContactInfo;
      ShapeBgTextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tvDealerName;
      ShapeBgTextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new DealerInfoViewBinding((FrameLayout) rootView, infoList, tvContactInfo, tvDealerName);
    }
    // id still holds the failed lookup's id; if infoList and tvDealerName are both missing, the
    // message names infoList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
