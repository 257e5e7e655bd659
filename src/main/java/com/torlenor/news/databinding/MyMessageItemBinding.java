/*
 * Gives typed access to the my_message_item layout, whose root is a FrameLayout holding eight
 * required descendants: a ShapeBgConstraintLayout, an ImageView, a RoundImageView, a LinearLayout
 * and four ShapeBgTextView fields. inflate builds the tree and passes its root to bind, which
 * looks the ids up in field order, stops at the first absent one and otherwise constructs a single
 * binding through the private constructor. Since every field is final, the same view references
 * stay valid for as long as the binding is kept.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class MyMessageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the root, clContent is a ShapeBgConstraintLayout; bind only requires that it sits
   * somewhere below the FrameLayout root.
   */
  @NonNull
  public final ShapeBgConstraintLayout clContent;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeBgTextView tvContent;

  /**
   * tvCount and tvOneCount are two distinct ids, and bind requires both to be present.
   */
  @NonNull
  public final ShapeBgTextView tvCount;

  @NonNull
  public final ShapeBgTextView tvOneCount;

  @NonNull
  public final ShapeBgTextView tvTypeTitle;

  private MyMessageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgConstraintLayout clContent, @NonNull ImageView ivArrowRight,
      @NonNull RoundImageView ivLogo, @NonNull LinearLayout llContent,
      @NonNull ShapeBgTextView tvContent, @NonNull ShapeBgTextView tvCount,
      @NonNull ShapeBgTextView tvOneCount, @NonNull ShapeBgTextView tvTypeTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivArrowRight = ivArrowRight;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvOneCount = tvOneCount;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes from the XML are not turned into layout
    // params, so sizing falls back to whatever container the root is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it is deferred to the
    // check below so bind receives the root, not the parent.
    View root = inflater.inflate(R.layout.my_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMessageItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.clContent;
      ShapeBgConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      // A view with id ivLogo that is not a RoundImageView or a subclass of it throws
      // ClassCastException at this assignment instead of leading to the missing-id message.
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      ShapeBgTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvOneCount;
      ShapeBgTextView tvOneCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOneCount == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      ShapeBgTextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded; the FrameLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new MyMessageItemBinding((FrameLayout) rootView, clContent, ivArrowRight, ivLogo,
          llContent, tvContent, tvCount, tvOneCount, tvTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
