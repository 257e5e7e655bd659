/*
 * Inflates or wraps the emoji_item_view layout and exposes its FrameLayout root and two required
 * children as final fields. Both inflate overloads end in bind, which looks up each child by ID
 * and either builds the holder or throws naming the first ID it could not find.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class EmojiItemViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout flItem;
  public final TextView tvEmoji;
  private EmojiItemViewBinding(FrameLayout rootView, FrameLayout flItem, TextView tvEmoji) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.tvEmoji = tvEmoji;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
  
  public static EmojiItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static EmojiItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout params, while false keeps it from attaching,
    // so bind receives the inflated view itself. A true attachToParent with a null parent fails at
    // addView.
    View view = inflater.inflate(R.layout.emoji_item_view, parent, false);
    if(attachToParent) parent.addView(view);
    return bind(view);
  }
  
  public static EmojiItemViewBinding bind(View root) {
        int id;
        // id holds the last ID tried, so a break reports the lookup that failed; flItem is checked
        // before tvEmoji.
        missingId: {
            id = R.id.flItem;
            FrameLayout flItem = ViewBindings.findChildViewById(root, id);
            if (flItem == null) {
                break missingId;
            }
            
            id = R.id.tvEmoji;
            TextView tvEmoji = ViewBindings.findChildViewById(root, id);
            if (tvEmoji == null) {
                break missingId;
            }
            return new EmojiItemViewBinding((FrameLayout)root, flItem, tvEmoji);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
