/*
 * Binds the detail_note_item layout, a ConstraintLayout root with ten required children. They span
 * a divider, a media container, two ShapeBgLinear states, an HljGridView, two ImageViews and three
 * ShapeBgTextViews. The inflate overloads inflate the layout detached, attach it only on request,
 * and delegate to bind. bind resolves the ten children in field order, so every one must be in the
 * layout even if it is meant to stay hidden. A view with GONE visibility is still found by id, but
 * one left out of the layout makes bind throw a NullPointerException naming it.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.HljGridView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class DetailNoteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clMedia;

  @NonNull
  public final ShapeBgLinear clVideoPending;

  @NonNull
  public final ShapeBgLinear clVideoUploadFail;

  @NonNull
  public final HljGridView hljGridView;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoCoverPlay;

  @NonNull
  public final ShapeBgTextView tvContent;

  @NonNull
  public final ShapeBgTextView tvErrorTip;

  @NonNull
  public final ShapeBgTextView tvTime;

  private DetailNoteItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ConstraintLayout clMedia, @NonNull ShapeBgLinear clVideoPending,
      @NonNull ShapeBgLinear clVideoUploadFail, @NonNull HljGridView hljGridView,
      @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoCoverPlay,
      @NonNull ShapeBgTextView tvContent, @NonNull ShapeBgTextView tvErrorTip,
      @NonNull ShapeBgTextView tvTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clMedia = clMedia;
    this.clVideoPending = clVideoPending;
    this.clVideoUploadFail = clVideoUploadFail;
    this.hljGridView = hljGridView;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoCoverPlay = ivVideoCoverPlay;
    this.tvContent = tvContent;
    this.tvErrorTip = tvErrorTip;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives a detached root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated ConstraintLayout that bind casts and
    // searches.
    View root = inflater.inflate(R.layout.detail_note_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailNoteItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Order matters for the error. Example: if both clVideoPending and tvTime are absent,
      // bottomLine and clMedia are found first, the loop breaks with id equal to
      // R.id.clVideoPending, and tvTime is never checked.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.clMedia;
      ConstraintLayout clMedia = ViewBindings.findChildViewById(rootView, id);
      if (clMedia == null) {
        break missingId;
      }

      id = R.id.clVideoPending;
      ShapeBgLinear clVideoPending = ViewBindings.findChildViewById(rootView, id);
      if (clVideoPending == null) {
        break missingId;
      }

      id = R.id.clVideoUploadFail;
      ShapeBgLinear clVideoUploadFail = ViewBindings.findChildViewById(rootView, id);
      if (clVideoUploadFail == null) {
        break missingId;
      }

      id = R.id.hljGridView;
      HljGridView hljGridView = ViewBindings.findChildViewById(rootView, id);
      if (hljGridView == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ivVideoCoverPlay;
      ImageView ivVideoCoverPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCoverPlay == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      ShapeBgTextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeBgTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; a root that is not a ConstraintLayout
      // makes the cast throw ClassCastException.
      return new DetailNoteItemBinding((ConstraintLayout) rootView, bottomLine, clMedia,
          clVideoPending, clVideoUploadFail, hljGridView, ivVideoCover, ivVideoCoverPlay, tvContent,
          tvErrorTip, tvTime);
    }
    // Runs only after a break, so id holds the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
