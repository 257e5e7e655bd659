/*
 * Binds the item_newhome_item layout, a LinearLayout row, to a holder with a FlowCutViewGroup tag
 * area, address, agent, date and building-type text views, and ShapeBgTextView fields for name and
 * price. Inflating passes the new tree to bind, which resolves each child by id in a fixed order.
 * bind either returns a filled holder or throws with the first id it could not find. llMain is the
 * root itself, not a looked-up child. The holder matches the complete-item binding except for the
 * extra llTags slot.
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

import com.torlenor.kit.common.view.FlowCutViewGroup;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemNewhomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  /**
   * A required view like the rest, so a layout variant without an llTags view cannot be bound here
   * at all.
   */
  @NonNull
  public final FlowCutViewGroup llTags;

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

  private ItemNewhomeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull FlowCutViewGroup llTags, @NonNull TextView tvAddr, @NonNull TextView tvAgent,
      @NonNull TextView tvAvailableDate, @NonNull TextView tvBuildingType,
      @NonNull ShapeBgTextView tvName, @NonNull ShapeBgTextView tvPrice) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.llTags = llTags;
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
  public static ItemNewhomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewhomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so that bind gets the row root. Attaching afterwards requires
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_newhome_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewhomeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // The cast comes first and sets no id. A root that is not a LinearLayout therefore fails
      // with ClassCastException before any id is checked.
      LinearLayout llMain = (LinearLayout) rootView;

      // llTags is tried first, so a layout lacking it reports llTags even when later ids are
      // missing too.
      id = R.id.llTags;
      FlowCutViewGroup llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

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

      // Reached only when all seven child lookups found a view; rootView and llMain are passed as
      // the same object.
      return new ItemNewhomeItemBinding((LinearLayout) rootView, llMain, llTags, tvAddr, tvAgent,
          tvAvailableDate, tvBuildingType, tvName, tvPrice);
    }
    // The message is the fixed prefix followed by the full resource name of the one id that
    // failed, such as the tvPrice name when only the price view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
