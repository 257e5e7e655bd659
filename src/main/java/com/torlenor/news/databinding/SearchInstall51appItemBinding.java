/*
 * Binds the search_install_51app_item layout, rooted in a LinearLayout, to six required children:
 * a divider view, a ShapeBgConstraintLayout, an ImageView and three ShapeBgTextViews. inflate
 * creates the view tree and may add it to a parent, then defers to bind. bind resolves the
 * children in a fixed order and constructs the binding only after all six are found. Because the
 * constructor is private, bind is the only way to obtain an instance, and it either returns a
 * binding with every field set or throws.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class SearchInstall51appItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers add or remove this view, not the individual children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ShapeBgConstraintLayout cl51App;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ShapeBgTextView tvOpenApp;

  @NonNull
  public final ShapeBgTextView tvSubTitle;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private SearchInstall51appItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull ShapeBgConstraintLayout cl51App,
      @NonNull ImageView ivLogo, @NonNull ShapeBgTextView tvOpenApp,
      @NonNull ShapeBgTextView tvSubTitle, @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cl51App = cl51App;
    this.ivLogo = ivLogo;
    this.tvOpenApp = tvOpenApp;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInstall51appItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInstall51appItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps control of attachment in the branch below; a true
    // attachToParent calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.search_install_51app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInstall51appItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The label groups the six lookups so any null can jump straight to the shared error path
    // after the block.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cl51App;
      // Looked up from rootView, not from inside cl51App; ViewBindings.findChildViewById searches
      // the root's child views, so nesting inside the layout does not change the lookup.
      ShapeBgConstraintLayout cl51App = ViewBindings.findChildViewById(rootView, id);
      if (cl51App == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvOpenApp;
      ShapeBgTextView tvOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenApp == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      ShapeBgTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SearchInstall51appItemBinding((LinearLayout) rootView, bottomLine, cl51App,
          ivLogo, tvOpenApp, tvSubTitle, tvTitle);
    }
    // Example: if bottomLine, cl51App and ivLogo are found but tvOpenApp is not, the views already
    // found are dropped and id is R.id.tvOpenApp, which becomes the named view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
