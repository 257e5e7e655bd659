/*
 * Binds the item_other_house layout: a LinearLayout root with an agent RoundImageView, a
 * RelativeLayout, two TextViews and an included sub-layout. The sub-layout is exposed through its
 * own IncHouseAvatarBinding. inflate builds the layout and passes the root to bind. bind finds
 * each child in order and wraps the included view as soon as it is found. It constructs the object
 * only after all five lookups succeed.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.news.R;

public final class ItemOtherHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAgent;

  /**
   * Nested binding for the view under R.id.llAvatar. Its children are reached through it, and the
   * raw View is not kept.
   */
  @NonNull
  public final IncHouseAvatarBinding llAvatar;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ItemOtherHouseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAgent, @NonNull IncHouseAvatarBinding llAvatar,
      @NonNull RelativeLayout llMain, @NonNull TextView tvAgentName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAgent = ivAgent;
    this.llAvatar = llAvatar;
    this.llMain = llMain;
    this.tvAgentName = tvAgentName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_other_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherHouseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.ivAgent;
      RoundImageView ivAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivAgent == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      View llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }
      // Made immediately after the lookup, so IncHouseAvatarBinding.bind runs even if llMain or a
      // later id is then found missing.
      IncHouseAvatarBinding llAvatarBinding = IncHouseAvatarBinding.bind(llAvatar);

      id = R.id.llMain;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The ids here use underscores (tv_agent_name, tv_title) while the fields are tvAgentName
      // and tvTitle. The lookup depends on the id, not the field name.
      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the nested binding is stored in place of the raw
      // llAvatar view.
      return new ItemOtherHouseBinding((LinearLayout) rootView, ivAgent, llAvatarBinding, llMain,
          tvAgentName, tvTitle);
    }
    // id holds the id of the lookup that returned null. For example, a layout without tv_title
    // gets this far only after the four earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
