/*
 * Wraps one friend-request list item: an avatar, name and description, agree and reject texts, and
 * a result text, all under a LinearLayout root. Callers inflate the item layout, or bind an
 * existing view, to get the six children by id. Each child is required, so a successful bind
 * guarantees that every public field refers to a real view in this tree.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;
import com.torlenor.kit.R;

public final class ContactNewFriendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ShadeImageView avatar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reject;

  @NonNull
  public final TextView resultTv;

  private ContactNewFriendItemBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull ShadeImageView avatar, @NonNull TextView description, @NonNull TextView name,
      @NonNull TextView reject, @NonNull TextView resultTv) {
    this.rootView = rootView;
    this.agree = agree;
    this.avatar = avatar;
    this.description = description;
    this.name = name;
    this.reject = reject;
    this.resultTv = resultTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactNewFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactNewFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters but leaves
    // insertion to the caller unless attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.contact_new_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactNewFriendItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go agree, avatar, description, name, reject, result_tv. Only the first missing id is
    // reported; for example, if description and reject are both absent, the message names
    // description.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShadeImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as a ClassCastException only
      // after all six children have been found.
      return new ContactNewFriendItemBinding((LinearLayout) rootView, agree, avatar, description,
          name, reject, resultTv);
    }
    // The resource name of the failed id is put into a NullPointerException rather than returning
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
