/*
 * Binds the page_settings_about_us layout. inflate builds the view tree and hands its root to
 * bind, which finds each required child id in a fixed order and only then creates the instance.
 * The title bar is an included layout and is exposed as an IncActionbarCommonBinding rather than a
 * View. A missing id stops binding with a NullPointerException naming that resource, and the root
 * must be a LinearLayout for the final cast.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

/**
 * Fields are final and non-null once built, since only bind calls the private constructor, and
 * only after every lookup has succeeded.
 */
public final class PageSettingsAboutUsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the LinearLayout that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonTel;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout llAddr;

  @NonNull
  public final RelativeLayout llEmail;

  @NonNull
  public final RelativeLayout llTel;

  @NonNull
  public final RelativeLayout llWebsite;

  /**
   * A nested binding for the included title bar; its views are reached through that object's
   * fields.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvContactAddr;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final View vStatus;

  @NonNull
  public final TextView versionName;

  /**
   * Takes the root and fourteen children in field order; swapping two arguments of the same type
   * here would compile yet bind the wrong views.
   */
  private PageSettingsAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonTel,
      @NonNull ImageView imageView1, @NonNull RelativeLayout llAddr, @NonNull RelativeLayout llEmail,
      @NonNull RelativeLayout llTel, @NonNull RelativeLayout llWebsite,
      @NonNull IncActionbarCommonBinding titleBar, @NonNull TextView tvContactAddr,
      @NonNull TextView tvEmail, @NonNull TextView tvPolicy, @NonNull TextView tvRule,
      @NonNull TextView tvWebsite, @NonNull View vStatus, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.buttonTel = buttonTel;
    this.imageView1 = imageView1;
    this.llAddr = llAddr;
    this.llEmail = llEmail;
    this.llTel = llTel;
    this.llWebsite = llWebsite;
    this.titleBar = titleBar;
    this.tvContactAddr = tvContactAddr;
    this.tvEmail = tvEmail;
    this.tvPolicy = tvPolicy;
    this.tvRule = tvRule;
    this.tvWebsite = tvWebsite;
    this.vStatus = vStatus;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSettingsAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSettingsAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; attaching is done with addView below, so bind sees the
    // same root either way.
    View root = inflater.inflate(R.layout.page_settings_about_us, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSettingsAboutUsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so a layout lacking several views reports buttonTel before any other.
      id = R.id.buttonTel;
      TextView buttonTel = ViewBindings.findChildViewById(rootView, id);
      if (buttonTel == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.llAddr;
      RelativeLayout llAddr = ViewBindings.findChildViewById(rootView, id);
      if (llAddr == null) {
        break missingId;
      }

      id = R.id.llEmail;
      RelativeLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llTel;
      RelativeLayout llTel = ViewBindings.findChildViewById(rootView, id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.llWebsite;
      RelativeLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      // The included title bar is looked up as a plain View and then wrapped by
      // IncActionbarCommonBinding.bind.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvContactAddr;
      TextView tvContactAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAddr == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new PageSettingsAboutUsBinding((LinearLayout) rootView, buttonTel, imageView1, llAddr,
          llEmail, llTel, llWebsite, binding_titleBar, tvContactAddr, tvEmail, tvPolicy, tvRule,
          tvWebsite, vStatus, versionName);
    }
    // id is the first missing id in lookup order; if only tvEmail were absent, buttonTel through
    // tvContactAddr would have been found and the message would carry tvEmail's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
