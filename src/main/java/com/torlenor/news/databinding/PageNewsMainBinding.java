package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torlenor.news.R;

/**
 * A view binding class for the layout page_news_main.xml.
 * 
 * Provides a type-safe reference to the layout for accessing views and resources.
 */
public final class PageNewsMainBinding implements ViewBinding {
  /** The root view of the layout. */
  private final RelativeLayout rootView;

  /** References the aiRobert view. */
  public final ImageView aiRobert;

  /** References the barBottom view. */
  public final BottomNavigationView barBottom;

  /** References the container view. */
  public final FrameLayout container;

  /** References the ivMidBarBottom view. */
  public final ImageView ivMidBarBottom;

  /** References the llMidBarBottom view. */
  public final LinearLayout llMidBarBottom;

  /** References the rlAiImage view. */
  public final RelativeLayout rlAiImage;

  /** References the view1 view. */
  public final View view1;

  /**
   * Only bind calls this, after confirming all seven views exist, so none of these fields is null.
   */
  private PageNewsMainBinding(RelativeLayout rootView, ImageView aiRobert,
                              BottomNavigationView barBottom, FrameLayout container,
                              ImageView ivMidBarBottom, LinearLayout llMidBarBottom,
                              RelativeLayout rlAiImage, View view1) {
    this.rootView = rootView;
    this.aiRobert = aiRobert;
    this.barBottom = barBottom;
    this.container = container;
    this.ivMidBarBottom = ivMidBarBottom;
    this.llMidBarBottom = llMidBarBottom;
    this.rlAiImage = rlAiImage;
    this.view1 = view1;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /** Inflates this layout into a new instance. */
  public static PageNewsMainBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container until a
    // caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  /** Inflates this layout into a new instance. */
  public static PageNewsMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so the view it returns is always the layout root. The
    // parent still supplies layout params. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.page_news_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds this layout to the provided view. */
  public static PageNewsMainBinding bind(View rootView) {
    int id;
    // Lookups run in field order. On the first null, control leaves the block with id still
    // holding that view's id. Only that one view is reported, even when several are absent.
    missingId: {
      id = R.id.aiRobert;
      // If a view with this id exists but has another class, the assignment throws
      // ClassCastException instead of reaching the null check.
      ImageView aiRobert = ViewBindings.findChildViewById(rootView, id);
      if (aiRobert == null) {
        break missingId;
      }

      id = R.id.barBottom;
      BottomNavigationView barBottom = ViewBindings.findChildViewById(rootView, id);
      if (barBottom == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivMidBarBottom;
      ImageView ivMidBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivMidBarBottom == null) {
        break missingId;
      }

      id = R.id.llMidBarBottom;
      LinearLayout llMidBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMidBarBottom == null) {
        break missingId;
      }

      id = R.id.rlAiImage;
      RelativeLayout rlAiImage = ViewBindings.findChildViewById(rootView, id);
      if (rlAiImage == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // When the root is not a RelativeLayout, this cast throws ClassCastException, not the
      // NullPointerException below.
      return new PageNewsMainBinding((RelativeLayout) rootView, aiRobert, barBottom, container,
          ivMidBarBottom, llMidBarBottom, rlAiImage, view1);
    }
    // An absent barBottom, for example, yields "Missing required view with ID: " followed by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
