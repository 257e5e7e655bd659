package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.news.LoadingView;

/**
 * A view binding class for the layout page_news_key_word.xml.
 * 
 * Provides a type-safe reference to the layout for accessing views and resources.
 */
public final class PageNewsKeyWordBinding implements ViewBinding {
  /** The root view of the layout. */
  private final RelativeLayout rootView;

  /** References the loadingView view. */
  public final LoadingView loadingView;

  /** References the recyclerView view. */
  public final RecyclerView recyclerView;

  /** References the titleIvClose view. */
  public final ImageView titleIvClose;

  /** References the titleTvTitle view. */
  public final ShapeBgTextView titleTvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view. No field is
   * ever null.
   */
  private PageNewsKeyWordBinding(RelativeLayout rootView, LoadingView loadingView,
                                 RecyclerView recyclerView, ImageView titleIvClose,
                                 ShapeBgTextView titleTvTitle) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.titleIvClose = titleIvClose;
    this.titleTvTitle = titleTvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /** Inflates this layout into a new instance. */
  public static PageNewsKeyWordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates this layout into a new instance. */
  public static PageNewsKeyWordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.page_news_key_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds this layout to the provided view. */
  public static PageNewsKeyWordBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching. A break therefore leaves id naming the first view
    // not found, in lookup order, and no binding is built.
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      ShapeBgTextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a RelativeLayout.
      return new PageNewsKeyWordBinding((RelativeLayout) rootView, loadingView, recyclerView,
          titleIvClose, titleTvTitle);
    }
    // getResourceName turns the int id into a readable name for the message, in the form
    // "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
