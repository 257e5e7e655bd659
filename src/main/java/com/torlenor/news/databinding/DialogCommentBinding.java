/*
 * Gives typed access to the dialog_comment layout: a LinearLayout root holding four image buttons
 * and three text views. inflate produces the root view and hands it to bind. bind looks up the
 * seven children in a fixed order and either returns a fully populated binding or throws.
 * Instances hold only view references and no other state, so a new binding is needed whenever the
 * layout is inflated again.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonAgree;

  @NonNull
  public final ImageButton imageButtonCancel;

  @NonNull
  public final ImageButton imageButtonDisagree;

  @NonNull
  public final ImageButton imageButtonReply;

  @NonNull
  public final TextView textViewAgree;

  @NonNull
  public final TextView textViewDisagree;

  @NonNull
  public final TextView textViewReply;

  /**
   * Private so that instances come only from bind, which has already found every argument. The
   * four ImageButton and three TextView parameters are positional, so swapping two of the same
   * type would still compile.
   */
  private DialogCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButtonAgree, @NonNull ImageButton imageButtonCancel,
      @NonNull ImageButton imageButtonDisagree, @NonNull ImageButton imageButtonReply,
      @NonNull TextView textViewAgree, @NonNull TextView textViewDisagree,
      @NonNull TextView textViewReply) {
    this.rootView = rootView;
    this.imageButtonAgree = imageButtonAgree;
    this.imageButtonCancel = imageButtonCancel;
    this.imageButtonDisagree = imageButtonDisagree;
    this.imageButtonReply = imageButtonReply;
    this.textViewAgree = textViewAgree;
    this.textViewDisagree = textViewDisagree;
    this.textViewReply = textViewReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent. Without a parent the root's layout
    // attributes are not turned into layout params until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If imageButtonCancel and
      // textViewReply were both absent, id would still hold imageButtonCancel's ID when the block
      // is left, and only that name would appear in the message.
      id = R.id.imageButtonAgree;
      ImageButton imageButtonAgree = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAgree == null) {
        break missingId;
      }

      id = R.id.imageButtonCancel;
      ImageButton imageButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCancel == null) {
        break missingId;
      }

      id = R.id.imageButtonDisagree;
      ImageButton imageButtonDisagree = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDisagree == null) {
        break missingId;
      }

      id = R.id.imageButtonReply;
      ImageButton imageButtonReply = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonReply == null) {
        break missingId;
      }

      id = R.id.textViewAgree;
      TextView textViewAgree = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgree == null) {
        break missingId;
      }

      id = R.id.textViewDisagree;
      TextView textViewDisagree = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisagree == null) {
        break missingId;
      }

      id = R.id.textViewReply;
      TextView textViewReply = ViewBindings.findChildViewById(rootView, id);
      if (textViewReply == null) {
        break missingId;
      }

      return new DialogCommentBinding((LinearLayout) rootView, imageButtonAgree, imageButtonCancel,
          imageButtonDisagree, imageButtonReply, textViewAgree, textViewDisagree, textViewReply);
    }
    // getResourceName yields the full package:type/entry form of the ID, so the message identifies
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
