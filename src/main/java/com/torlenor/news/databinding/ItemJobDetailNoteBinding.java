/*
 * Binds the views of the item_job_detail_note layout to typed fields so callers do not look them
 * up by hand. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * the seven required children by id below that root, casts the root to ConstraintLayout and passes
 * everything to the private constructor. bind can also be called directly on a root that was
 * inflated elsewhere. An instance exists only once every child was found; a missing child ends in
 * a NullPointerException that names its resource.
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
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * Holds one final reference per required view plus the root, all set once by the constructor and
 * never reassigned.
 */
public final class ItemJobDetailNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMedia;

  @NonNull
  public final HljGridView hljGridView;

  @NonNull
  public final RoundImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoCoverPlay;

  @NonNull
  public final View topLine;

  @NonNull
  public final ShapeBgTextView tvContent;

  @NonNull
  public final ShapeBgTextView tvTime;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling here.
   */
  private ItemJobDetailNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMedia, @NonNull HljGridView hljGridView,
      @NonNull RoundImageView ivVideoCover, @NonNull ImageView ivVideoCoverPlay,
      @NonNull View topLine, @NonNull ShapeBgTextView tvContent, @NonNull ShapeBgTextView tvTime) {
    this.rootView = rootView;
    this.clMedia = clMedia;
    this.hljGridView = hljGridView;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoCoverPlay = ivVideoCoverPlay;
    this.topLine = topLine;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same ConstraintLayout object that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container and the view is left unattached.
   */
  @NonNull
  public static ItemJobDetailNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobDetailNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // fit that parent, while attaching is left to the check below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_job_detail_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobDetailNoteBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing.
    int id;
    // id is set before each lookup, so on a break it holds exactly the view that was not found.
    // For example, if tvContent and tvTime are both absent, the message cites tvContent because it
    // is checked first.
    missingId: {
      id = R.id.clMedia;
      ConstraintLayout clMedia = ViewBindings.findChildViewById(rootView, id);
      if (clMedia == null) {
        break missingId;
      }

      id = R.id.hljGridView;
      HljGridView hljGridView = ViewBindings.findChildViewById(rootView, id);
      if (hljGridView == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      RoundImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ivVideoCoverPlay;
      ImageView ivVideoCoverPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCoverPlay == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShapeBgTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeBgTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a root of another type fails
      // with ClassCastException only when every child exists.
      return new ItemJobDetailNoteBinding((ConstraintLayout) rootView, clMedia, hljGridView,
          ivVideoCover, ivVideoCoverPlay, topLine, tvContent, tvTime);
    }
    // getResourceName turns the numeric id into its package-qualified type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
