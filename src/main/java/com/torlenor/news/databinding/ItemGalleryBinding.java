/*
 * Wraps the item_gallery layout so callers reach its frame and two image views through typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind resolves each child by ID and passes them to the private constructor. A caller
 * that already holds an inflated root can call bind directly. The fields are final and set once,
 * so an instance always refers to the one tree it was bound from.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmQueue;

  @NonNull
  public final ImageView imgQueue;

  @NonNull
  public final ImageView imgQueueMultiSelected;

  private ItemGalleryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frmQueue,
      @NonNull ImageView imgQueue, @NonNull ImageView imgQueueMultiSelected) {
    this.rootView = rootView;
    this.frmQueue = frmQueue;
    this.imgQueue = imgQueue;
    this.imgQueueMultiSelected = imgQueueMultiSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout
    // parameters while the attach is left to the next step. A null parent is therefore fine only
    // when attachToParent is false; otherwise addView is called on null.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.frmQueue;
      // findChildViewById looks only below rootView, not at rootView itself, and returns null when
      // no descendant has the ID.
      FrameLayout frmQueue = ViewBindings.findChildViewById(rootView, id);
      if (frmQueue == null) {
        break missingId;
      }

      id = R.id.imgQueue;
      ImageView imgQueue = ViewBindings.findChildViewById(rootView, id);
      if (imgQueue == null) {
        break missingId;
      }

      id = R.id.imgQueueMultiSelected;
      ImageView imgQueueMultiSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgQueueMultiSelected == null) {
        break missingId;
      }

      return new ItemGalleryBinding((LinearLayout) rootView, frmQueue, imgQueue,
          imgQueueMultiSelected);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if
    // frmQueue is found but imgQueue is not, id is R.id.imgQueue, imgQueueMultiSelected is never
    // looked up, and the message names the imgQueue resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
