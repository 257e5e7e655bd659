/*
 * Wraps the views of the news_mix_news_digest_item layout: a FrameLayout root with a shaped
 * content container, an icon, a divider view, a row container, a text label and a ViewFlipper.
 * inflate builds the tree from the layout and passes its root to bind, and bind can also be called
 * on a tree inflated elsewhere. bind looks up all six children by id and builds the object only
 * when every one was found, so the public fields are never null. The root is kept private and is
 * not itself one of the public fields.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * 新闻摘要item
 */
public final class NewsMixNewsDigestItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBgConstraintLayout clContent;

  @NonNull
  public final ImageView ivNewsDigest;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llNewsDigest;

  @NonNull
  public final ShapeBgTextView tvNewsDigest;

  @NonNull
  public final ViewFlipper vfStatusInfo;

  private NewsMixNewsDigestItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBgConstraintLayout clContent, @NonNull ImageView ivNewsDigest,
      @NonNull View line, @NonNull LinearLayout llNewsDigest, @NonNull ShapeBgTextView tvNewsDigest,
      @NonNull ViewFlipper vfStatusInfo) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivNewsDigest = ivNewsDigest;
    this.line = line;
    this.llNewsDigest = llNewsDigest;
    this.tvNewsDigest = tvNewsDigest;
    this.vfStatusInfo = vfStatusInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root has no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static NewsMixNewsDigestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsMixNewsDigestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the item root rather than the parent. The
    // optional attach happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_mix_news_digest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsMixNewsDigestItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked in declaration order. If clContent is present but line and vfStatusInfo
    // are both absent, id holds R.id.line at the break and only line is named.
    missingId: {
      id = R.id.clContent;
      ShapeBgConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivNewsDigest;
      ImageView ivNewsDigest = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsDigest == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llNewsDigest;
      LinearLayout llNewsDigest = ViewBindings.findChildViewById(rootView, id);
      if (llNewsDigest == null) {
        break missingId;
      }

      id = R.id.tvNewsDigest;
      ShapeBgTextView tvNewsDigest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDigest == null) {
        break missingId;
      }

      id = R.id.vfStatusInfo;
      ViewFlipper vfStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (vfStatusInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type fails here
      // with ClassCastException, even when all children were found.
      return new NewsMixNewsDigestItemBinding((FrameLayout) rootView, clContent, ivNewsDigest, line,
          llNewsDigest, tvNewsDigest, vfStatusInfo);
    }
    // Reached only through a break, when id names a missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
