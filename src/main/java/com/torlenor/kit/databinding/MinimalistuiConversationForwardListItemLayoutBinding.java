/*
 * Binds one row of the forward conversation list, whose root is a SwipeLayout holding the row
 * content, a selection checkbox, a not_display label, and mark-read and more views with their
 * icons and labels. inflate builds the row and hands it to bind, which resolves ten children by id
 * in field order and reuses the root for the swipe field. Once an instance exists, every public
 * field is non-null.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.swipe.SwipeLayout;
import com.torlenor.kit.R;

public final class MinimalistuiConversationForwardListItemLayoutBinding implements ViewBinding {
  /**
   * Same object as swipe; getRoot returns it typed as SwipeLayout so callers need no cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final RelativeLayout bottomWrapper2;

  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final RelativeLayout markRead;

  @NonNull
  public final ImageView markReadImage;

  @NonNull
  public final TextView markReadText;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RelativeLayout moreView;

  @NonNull
  public final TextView notDisplay;

  @NonNull
  public final CheckBox selectCheckbox;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot always refer
   * to the same SwipeLayout.
   */
  @NonNull
  public final SwipeLayout swipe;

  private MinimalistuiConversationForwardListItemLayoutBinding(@NonNull SwipeLayout rootView,
      @NonNull RelativeLayout bottomWrapper2, @NonNull LinearLayout itemLeft,
      @NonNull RelativeLayout markRead, @NonNull ImageView markReadImage,
      @NonNull TextView markReadText, @NonNull ImageView moreImage, @NonNull TextView moreText,
      @NonNull RelativeLayout moreView, @NonNull TextView notDisplay,
      @NonNull CheckBox selectCheckbox, @NonNull SwipeLayout swipe) {
    this.rootView = rootView;
    this.bottomWrapper2 = bottomWrapper2;
    this.itemLeft = itemLeft;
    this.markRead = markRead;
    this.markReadImage = markReadImage;
    this.markReadText = markReadText;
    this.moreImage = moreImage;
    this.moreText = moreText;
    this.moreView = moreView;
    this.notDisplay = notDisplay;
    this.selectCheckbox = selectCheckbox;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistuiConversationForwardListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout attributes into layout
    // parameters, so the row is left without them until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistuiConversationForwardListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row's own root instead of the parent;
    // attaching, when asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.minimalistui_conversation_forward_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistuiConversationForwardListItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup sets id before searching, so if this or any later search returns null the
      // break leaves id naming the first view that is absent.
      id = R.id.bottom_wrapper_2;
      RelativeLayout bottomWrapper2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper2 == null) {
        break missingId;
      }

      id = R.id.item_left;
      LinearLayout itemLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.mark_read;
      RelativeLayout markRead = ViewBindings.findChildViewById(rootView, id);
      if (markRead == null) {
        break missingId;
      }

      id = R.id.mark_read_image;
      ImageView markReadImage = ViewBindings.findChildViewById(rootView, id);
      if (markReadImage == null) {
        break missingId;
      }

      id = R.id.mark_read_text;
      TextView markReadText = ViewBindings.findChildViewById(rootView, id);
      if (markReadText == null) {
        break missingId;
      }

      id = R.id.more_image;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.more_view;
      RelativeLayout moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.not_display;
      TextView notDisplay = ViewBindings.findChildViewById(rootView, id);
      if (notDisplay == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      // The root doubles as the swipe field; if the layout root were not a SwipeLayout this cast
      // throws ClassCastException before any binding is returned.
      SwipeLayout swipe = (SwipeLayout) rootView;

      return new MinimalistuiConversationForwardListItemLayoutBinding((SwipeLayout) rootView,
          bottomWrapper2, itemLeft, markRead, markReadImage, markReadText, moreImage, moreText,
          moreView, notDisplay, selectCheckbox, swipe);
    }
    // For example, if both mark_read and more_text are absent, the mark_read check breaks first,
    // so the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
