/*
 * Binds the news_mix_hot_digest layout, a LinearLayout root with two ShapeBgTextViews, tvNum and
 * tvTitle. inflate creates the tree, and bind fills the holder's final fields by finding tvNum and
 * then tvTitle by id. If either is absent, bind throws a NullPointerException naming the first
 * missing one.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsMixHotDigestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgTextView tvNum;

  @NonNull
  public final ShapeBgTextView tvTitle;

  private NewsMixHotDigestBinding(@NonNull LinearLayout rootView, @NonNull ShapeBgTextView tvNum,
      @NonNull ShapeBgTextView tvTitle) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsMixHotDigestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so no layout params come from a
    // container and the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsMixHotDigestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_mix_hot_digest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsMixHotDigestBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookup order matters only for the message: with both views missing, id still holds
    // R.id.tvNum when the block is left.
    missingId: {
      id = R.id.tvNum;
      ShapeBgTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and both children were confirmed non-null
      // above.
      return new NewsMixHotDigestBinding((LinearLayout) rootView, tvNum, tvTitle);
    }
    // id holds R.id.tvNum or R.id.tvTitle, whichever lookup failed first, and its resource name is
    // placed in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
