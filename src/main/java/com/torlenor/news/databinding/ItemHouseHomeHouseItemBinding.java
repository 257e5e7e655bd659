/*
 * Gives typed access to the nine child views of the item_house_home_house_item layout, whose root
 * is a LinearLayout. Callers either call inflate, which creates the layout and passes its root to
 * bind, or call bind on a view they already hold. bind looks up each child by id in a fixed order.
 * It builds the instance only if every child is found, and otherwise throws naming the first
 * missing id. All fields are final and set once by the private constructor, so an instance always
 * refers to the same views.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.FlowCutViewGroup;
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.news.R;

public final class ItemHouseHomeHouseItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; its type is
   * LinearLayout because bind casts the given view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and filled from a lookup in bind that must succeed, so a built
   * binding never holds a null view.
   */
  @NonNull
  public final RoundImageView ivAgent;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final FlowCutViewGroup llTagsLarge;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvMLS;

  @NonNull
  public final TextView tvMainDate;

  /**
   * Private, so bind is the only way to build an instance and the null checks live in one place.
   */
  private ItemHouseHomeHouseItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAgent, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivDefault, @NonNull LinearLayout llMain,
      @NonNull FlowCutViewGroup llTagsLarge, @NonNull TextView tvAddr, @NonNull TextView tvAgent,
      @NonNull TextView tvMLS, @NonNull TextView tvMainDate) {
    this.rootView = rootView;
    this.ivAgent = ivAgent;
    this.ivAvatar = ivAvatar;
    this.ivDefault = ivDefault;
    this.llMain = llMain;
    this.llTagsLarge = llTagsLarge;
    this.tvAddr = tvAddr;
    this.tvAgent = tvAgent;
    this.tvMLS = tvMLS;
    this.tvMainDate = tvMainDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseHomeHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is created standalone, so the root gets no layout params from
    // a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseHomeHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs; the parent, if given, still supplies layout params. When attachToParent
    // is true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_house_home_house_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseHomeHouseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAgent;
      RoundImageView ivAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivAgent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llTagsLarge;
      FlowCutViewGroup llTagsLarge = ViewBindings.findChildViewById(rootView, id);
      if (llTagsLarge == null) {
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

      id = R.id.tvMLS;
      TextView tvMLS = ViewBindings.findChildViewById(rootView, id);
      if (tvMLS == null) {
        break missingId;
      }

      id = R.id.tvMainDate;
      TextView tvMainDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root's class is not LinearLayout, even
      // after all nine lookups have passed.
      return new ItemHouseHomeHouseItemBinding((LinearLayout) rootView, ivAgent, ivAvatar,
          ivDefault, llMain, llTagsLarge, tvAddr, tvAgent, tvMLS, tvMainDate);
    }
    // Example: if tvAddr and tvMLS are both absent, the block is left at tvAddr, so the message
    // names only that id; once it is present, a new bind would report tvMLS.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
