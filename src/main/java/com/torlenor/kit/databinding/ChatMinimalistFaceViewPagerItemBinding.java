/*
 * Wraps the chat_minimalist_face_view_pager_item layout, a LinearLayout root containing a
 * ViewPager2 with id face_group_view_pager2 and an EmojiIndicatorView with id face_indicator.
 * inflate builds and optionally attaches the tree, then bind finds both children in that order and
 * builds the holder through the private constructor. If either child is absent, bind throws a
 * NullPointerException naming its id, so a holder never exists with only one of the two views.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.qcloud.tuikit.tuichat.minimalistui.component.EmojiIndicatorView;
import com.torlenor.kit.R;

public final class ChatMinimalistFaceViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 faceGroupViewPager2;

  @NonNull
  public final EmojiIndicatorView faceIndicator;

  /**
   * Private, so holders come only from bind, after both lookups succeed.
   */
  private ChatMinimalistFaceViewPagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 faceGroupViewPager2, @NonNull EmojiIndicatorView faceIndicator) {
    this.rootView = rootView;
    this.faceGroupViewPager2 = faceGroupViewPager2;
    this.faceIndicator = faceIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistFaceViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistFaceViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_minimalist_face_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistFaceViewPagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The pager is looked up first; if both it and the indicator are absent, only
      // face_group_view_pager2 is reported.
      id = R.id.face_group_view_pager2;
      ViewPager2 faceGroupViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (faceGroupViewPager2 == null) {
        break missingId;
      }

      id = R.id.face_indicator;
      EmojiIndicatorView faceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (faceIndicator == null) {
        break missingId;
      }

      return new ChatMinimalistFaceViewPagerItemBinding((LinearLayout) rootView, faceGroupViewPager2,
          faceIndicator);
    }
    // id still holds the value set just before the failed lookup, which is how the message names
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
