/*
 * Holds typed references to the views of the view_news_bottom_navigate_bar layout, so callers
 * reach them without repeated lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds each required child by id and calls the private constructor only after
 * all ten are found. The first id that cannot be found ends the lookup with a NullPointerException
 * naming it, so a partly filled binding is never returned.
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

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.component.WYButton;

public final class ViewNewsBottomNavigateBarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WYButton btnFav2;

  @NonNull
  public final ImageView btnShare2;

  @NonNull
  public final ImageView btnShot;

  @NonNull
  public final RelativeLayout buttonComments;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCommentStart;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final ShapeBgTextView textViewCount;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final View viewBottom;

  private ViewNewsBottomNavigateBarBinding(@NonNull LinearLayout rootView,
      @NonNull WYButton btnFav2, @NonNull ImageView btnShare2, @NonNull ImageView btnShot,
      @NonNull RelativeLayout buttonComments, @NonNull ImageView ivComment,
      @NonNull ImageView ivCommentStart, @NonNull LinearLayout llComment,
      @NonNull ShapeBgTextView textViewCount, @NonNull TextView tvComment,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnFav2 = btnFav2;
    this.btnShare2 = btnShare2;
    this.btnShot = btnShot;
    this.buttonComments = buttonComments;
    this.ivComment = ivComment;
    this.ivCommentStart = ivCommentStart;
    this.llComment = llComment;
    this.textViewCount = textViewCount;
    this.tvComment = tvComment;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsBottomNavigateBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent to build layout params from,
    // and nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsBottomNavigateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent instead of this layout's root. Passing
    // false keeps the root for bind, while parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.view_news_bottom_navigate_bar, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsBottomNavigateBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    // A null lookup breaks out of this labeled block, so the code after it runs only for a missing
    // view; reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.btnFav2;
      WYButton btnFav2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFav2 == null) {
        break missingId;
      }

      id = R.id.btnShare2;
      ImageView btnShare2 = ViewBindings.findChildViewById(rootView, id);
      if (btnShare2 == null) {
        break missingId;
      }

      id = R.id.btnShot;
      ImageView btnShot = ViewBindings.findChildViewById(rootView, id);
      if (btnShot == null) {
        break missingId;
      }

      id = R.id.buttonComments;
      RelativeLayout buttonComments = ViewBindings.findChildViewById(rootView, id);
      if (buttonComments == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_start;
      ImageView ivCommentStart = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentStart == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.textViewCount;
      ShapeBgTextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every id was found.
      return new ViewNewsBottomNavigateBarBinding((LinearLayout) rootView, btnFav2, btnShare2,
          btnShot, buttonComments, ivComment, ivCommentStart, llComment, textViewCount, tvComment,
          viewBottom);
    }
    // getResourceName turns the int id back into a readable resource name and throws
    // Resources.NotFoundException if these resources lack that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
