/*
 * Binds the item_news_text_image layout: a RelativeLayout root holding a RoundImageView and three
 * TextViews. inflate builds the layout and passes the root to bind. bind resolves the four
 * children in order and constructs the binding only when all are present. Otherwise it throws with
 * the name of the first missing id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.news.R;

public final class ItemNewsTextImageBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's root element must remain a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imageViewPic;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewLike;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private. All four child references reaching here have been checked non-null by bind.
   */
  private ItemNewsTextImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imageViewPic, @NonNull TextView textViewContent,
      @NonNull TextView textViewLike, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewPic = imageViewPic;
    this.textViewContent = textViewContent;
    this.textViewLike = textViewLike;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. With attachToParent true, a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_news_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTextImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // The four lookups run in this order. For example, if textViewContent and textViewTitle are
      // both absent, the error names textViewContent.
      id = R.id.imageViewPic;
      RoundImageView imageViewPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPic == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewLike;
      TextView textViewLike = ViewBindings.findChildViewById(rootView, id);
      if (textViewLike == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ItemNewsTextImageBinding((RelativeLayout) rootView, imageViewPic, textViewContent,
          textViewLike, textViewTitle);
    }
    // Turns the numeric id of the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
