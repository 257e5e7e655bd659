/*
 * Wraps the item_new_house layout, a LinearLayout row, in a holder with typed access to an agent
 * image, a nested avatar binding, an inner LinearLayout and four text views. Either inflate
 * overload builds the tree and passes it to bind. bind resolves the children one id at a time and
 * either returns a complete holder or throws, naming the first id it did not find. The avatar slot
 * is itself a binding: bind finds that block's root view here, then delegates to
 * IncHouseAvatarBinding.bind for the views inside it.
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

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.news.R;

public final class ItemNewHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAgent;

  /**
   * A binding object rather than a raw view; the included avatar layout's inner views are reached
   * through it.
   */
  @NonNull
  public final IncHouseAvatarBinding llAvatar;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNewHouseBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivAgent,
      @NonNull IncHouseAvatarBinding llAvatar, @NonNull LinearLayout llMain,
      @NonNull TextView tvCommunity, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAgent = ivAgent;
    this.llAvatar = llAvatar;
    this.llMain = llMain;
    this.tvCommunity = tvCommunity;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, so the root's
    // layout size attributes take effect only once the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true; the manual addView keeps bind
    // working on the item root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_new_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    // Lookups run in field order, so when several ids are absent only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.ivAgent;
      RoundImageView ivAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivAgent == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      // The included block is located as a plain View, because only its root id is known here. Its
      // contents are checked by IncHouseAvatarBinding.bind on the next line, before the remaining
      // lookups.
      View llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }
      IncHouseAvatarBinding binding_llAvatar = IncHouseAvatarBinding.bind(llAvatar);

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvCommunity;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The layout id is tv_title while the field is tvTitle. The id used here must match the
      // layout file, not the field name.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is cast to LinearLayout, so a
      // layout with another root class throws ClassCastException.
      return new ItemNewHouseBinding((LinearLayout) rootView, ivAgent, binding_llAvatar, llMain,
          tvCommunity, tvPrice, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
