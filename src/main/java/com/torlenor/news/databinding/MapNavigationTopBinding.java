/*
 * Binds the map_navigation_top layout: a RelativeLayout root with a ShapeBgLinear found by the
 * sl_guide ID and two ShapeBgTextView children. inflate creates the tree and passes its root to
 * bind. bind checks the three IDs in order and either returns a binding holding all of them or
 * throws with the first missing ID.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class MapNavigationTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBgLinear slGuide;

  @NonNull
  public final ShapeBgTextView tvDistance;

  @NonNull
  public final ShapeBgTextView tvLocation;

  private MapNavigationTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBgLinear slGuide, @NonNull ShapeBgTextView tvDistance,
      @NonNull ShapeBgTextView tvLocation) {
    this.rootView = rootView;
    this.slGuide = slGuide;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapNavigationTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapNavigationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root parent-derived layout params without
    // attaching it. addView attaches it only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.map_navigation_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapNavigationTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so the throw below can name the failing view. For example,
    // if sl_guide is found but tvDistance is not, the message names tvDistance and tvLocation is
    // never searched.
    missingId: {
      // The field is slGuide, but the layout ID is sl_guide; the two must stay matched.
      id = R.id.sl_guide;
      ShapeBgLinear slGuide = ViewBindings.findChildViewById(rootView, id);
      if (slGuide == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      ShapeBgTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      ShapeBgTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException instead of the
      // missing-view error.
      return new MapNavigationTopBinding((RelativeLayout) rootView, slGuide, tvDistance,
          tvLocation);
    }
    // Runs only after a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
