/*
 * Holds typed references to the views of the rental detail page. inflate builds the view tree from
 * R.layout.page_rental_detail and hands its root to bind; bind can also be called on a tree that
 * is already inflated. bind looks up all six required children by id before it calls the
 * constructor, so an instance is created only when every reference is set. The title bar is an
 * included layout, so it is exposed as its own nested binding instead of a plain view.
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

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.news.R;

public final class PageRentalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgLinear btnConsult;

  @NonNull
  public final ShapeBgLinear btnPhone;

  @NonNull
  public final ShapeBgLinear btnSms;

  @NonNull
  public final IncActionbarHouseBinding titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private PageRentalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgLinear btnConsult, @NonNull ShapeBgLinear btnPhone,
      @NonNull ShapeBgLinear btnSms, @NonNull IncActionbarHouseBinding titleBar,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnConsult = btnConsult;
    this.btnPhone = btnPhone;
    this.btnSms = btnSms;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRentalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's XML layout_width and layout_height
    // into LayoutParams. Use the three-argument form when the result will go into a known
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRentalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // left to addView so that bind always gets the layout root and not the parent. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.page_rental_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRentalDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnConsult;
      // findChildViewById searches only below rootView, never rootView itself. The result type is
      // inferred from the assignment, so a view of another class under this id throws
      // ClassCastException here.
      ShapeBgLinear btnConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnConsult == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      ShapeBgLinear btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btnSms;
      ShapeBgLinear btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is wrapped by its own bind. That call does its own lookups and can
      // throw for its own missing children before tvContent is checked.
      IncActionbarHouseBinding binding_titleBar = IncActionbarHouseBinding.bind(titleBar);

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PageRentalDetailBinding((LinearLayout) rootView, btnConsult, btnPhone, btnSms,
          binding_titleBar, tvContent, tvName);
    }
    // This line is reached only through a break, so id still holds the first id in lookup order
    // that was not found. For example, with btnPhone and tvName both absent, the message names
    // btnPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
