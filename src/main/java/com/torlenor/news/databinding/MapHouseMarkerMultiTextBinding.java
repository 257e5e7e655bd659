/*
 * Binds the map_house_marker_multi_text layout: a RelativeLayout root with a RelativeLayout child
 * and two TextViews. bind finds the three children by id in order and throws naming the first
 * missing one. The root is cast directly, without any lookup.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class MapHouseMarkerMultiTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a different view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout llPoint;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvWord;

  private MapHouseMarkerMultiTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llPoint, @NonNull TextView tvCount, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.llPoint = llPoint;
    this.tvCount = tvCount;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapHouseMarkerMultiTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapHouseMarkerMultiTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned because attachToRoot is false; attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.map_house_marker_multi_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapHouseMarkerMultiTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A null lookup breaks out of this block with id still set to the id just tried, which the
    // code after the block turns into a message.
    missingId: {
      id = R.id.llPoint;
      RelativeLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new MapHouseMarkerMultiTextBinding((RelativeLayout) rootView, llPoint, tvCount, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
