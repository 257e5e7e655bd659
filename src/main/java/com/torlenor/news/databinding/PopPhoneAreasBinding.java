/*
 * Binds the pop_phone_areas layout, a LinearLayout root holding a card, a list and a cancel
 * button, to typed fields. Both inflate overloads inflate with attach off, optionally add the root
 * to the parent, and hand it to bind. bind resolves each child by id and throws, naming the first
 * one missing. The llPopup field is not looked up: it is the root view itself, so it and getRoot()
 * return the same object.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.news.R;

public final class PopPhoneAreasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView contactNumberCardview;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final MaterialButton phoneAreaCancel;

  private PopPhoneAreasBinding(@NonNull LinearLayout rootView,
      @NonNull CardView contactNumberCardview, @NonNull RecyclerView listView,
      @NonNull LinearLayout llPopup, @NonNull MaterialButton phoneAreaCancel) {
    this.rootView = rootView;
    this.contactNumberCardview = contactNumberCardview;
    this.listView = listView;
    this.llPopup = llPopup;
    this.phoneAreaCancel = phoneAreaCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPhoneAreasBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPhoneAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done with addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_phone_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPhoneAreasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported below.
    int id;
    missingId: {
      id = R.id.contactNumberCardview;
      CardView contactNumberCardview = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberCardview == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // No lookup for llPopup: the root is reused, so this step cannot hit the missing-id branch
      // and leaves id unchanged. A root of another type throws ClassCastException here instead.
      LinearLayout llPopup = (LinearLayout) rootView;

      id = R.id.phoneAreaCancel;
      MaterialButton phoneAreaCancel = ViewBindings.findChildViewById(rootView, id);
      if (phoneAreaCancel == null) {
        break missingId;
      }

      // Reached only when the card, list and cancel button were all found, so every field of the
      // binding is non-null.
      return new PopPhoneAreasBinding((LinearLayout) rootView, contactNumberCardview, listView,
          llPopup, phoneAreaCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
