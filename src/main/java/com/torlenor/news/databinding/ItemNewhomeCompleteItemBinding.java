/*
 * Binds the item_newhome_complete_item layout to a holder that exposes its LinearLayout root, four
 * plain text views and two ShapeBgTextView fields. inflate produces the tree and bind fills the
 * holder, checking each required child id in turn. If one is absent, bind throws with that id's
 * resource name. The root also serves as llMain, so both fields point at the same view.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemNewhomeCompleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind takes it from the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvAvailableDate;

  @NonNull
  public final TextView tvBuildingType;

  @NonNull
  public final ShapeBgTextView tvName;

  @NonNull
  public final ShapeBgTextView tvPrice;

  private ItemNewhomeCompleteItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView tvAddr, @NonNull TextView tvAgent,
      @NonNull TextView tvAvailableDate, @NonNull TextView tvBuildingType,
      @NonNull ShapeBgTextView tvName, @NonNull ShapeBgTextView tvPrice) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvAddr = tvAddr;
    this.tvAgent = tvAgent;
    this.tvAvailableDate = tvAvailableDate;
    this.tvBuildingType = tvBuildingType;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewhomeCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewhomeCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the item root. It is then added to parent
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_newhome_complete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewhomeCompleteItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root throws ClassCastException
      // rather than the missing-view exception. No id is assigned for it, so it is never the id
      // reported.
      LinearLayout llMain = (LinearLayout) rootView;

      // Ids are checked in the order below. If several are absent, only the first one reached
      // appears in the message; for example, with tvAddr and tvPrice both missing, it names
      // tvAddr.
      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvAgent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tvAvailableDate;
      TextView tvAvailableDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableDate == null) {
        break missingId;
      }

      id = R.id.tvBuildingType;
      TextView tvBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingType == null) {
        break missingId;
      }

      id = R.id.tvName;
      ShapeBgTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeBgTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemNewhomeCompleteItemBinding((LinearLayout) rootView, llMain, tvAddr, tvAgent,
          tvAvailableDate, tvBuildingType, tvName, tvPrice);
    }
    // getResourceName turns the numeric id into its full package:type/name string. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
