/*
 * Binds the chat_search_item layout, a LinearLayout root holding llSearch and tvSearchText, to
 * typed fields. inflate creates the view and calls bind, which finds both children in order and
 * throws an exception naming the first one that is absent.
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

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ChatSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgLinear llSearch;

  @NonNull
  public final ShapeBgTextView tvSearchText;

  private ChatSearchItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeBgLinear llSearch,
      @NonNull ShapeBgTextView tvSearchText) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.tvSearchText = tvSearchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so root is the layout's own root; the parent contributes layout params
    // only.
    View root = inflater.inflate(R.layout.chat_search_item, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSearchItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.llSearch;
      ShapeBgLinear llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchText;
      ShapeBgTextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new ChatSearchItemBinding((LinearLayout) rootView, llSearch, tvSearchText);
    }
    // If tvSearchText is absent, id still holds R.id.tvSearchText, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
