/*
 * Binds the page_yellow_page layout, keeping its RelativeLayout root and four required children:
 * aiRobert, fragmentContent, llAiImage and rlAiImage. Callers either inflate it, which creates the
 * tree without attaching it unless asked and then calls bind, or pass an existing root to bind
 * directly. bind searches for the children in that fixed order and throws NullPointerException
 * naming the first absent id. A layout change that drops or renames any of them therefore fails at
 * bind time.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class PageYellowPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aiRobert;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final LinearLayout llAiImage;

  @NonNull
  public final RelativeLayout rlAiImage;

  private PageYellowPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aiRobert,
      @NonNull FrameLayout fragmentContent, @NonNull LinearLayout llAiImage,
      @NonNull RelativeLayout rlAiImage) {
    this.rootView = rootView;
    this.aiRobert = aiRobert;
    this.fragmentContent = fragmentContent;
    this.llAiImage = llAiImage;
    this.rlAiImage = rlAiImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageYellowPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageYellowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the returned view is the
    // layout's own root; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.page_yellow_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageYellowPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.aiRobert;
      ImageView aiRobert = ViewBindings.findChildViewById(rootView, id);
      if (aiRobert == null) {
        break missingId;
      }

      id = R.id.fragmentContent;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.llAiImage;
      LinearLayout llAiImage = ViewBindings.findChildViewById(rootView, id);
      if (llAiImage == null) {
        break missingId;
      }

      id = R.id.rlAiImage;
      RelativeLayout rlAiImage = ViewBindings.findChildViewById(rootView, id);
      if (rlAiImage == null) {
        break missingId;
      }

      return new PageYellowPageBinding((RelativeLayout) rootView, aiRobert, fragmentContent,
          llAiImage, rlAiImage);
    }
    // Only reached via break, with id holding the failed lookup; for example, with aiRobert
    // present and fragmentContent absent, the name here is that of fragmentContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
