/*
 * Wraps the inc_yellowpage_nodata layout, whose ShapeBgLinear root doubles as emptyView and holds
 * one required message text view. inflate builds the tree and bind checks it.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.news.R;

/**
 * Holds the views of inc_yellowpage_nodata, whose root is a ShapeBgLinear.
 */
public final class IncYellowpageNodataBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  /**
   * The same instance as rootView, because the layout assigns this id to its root.
   */
  @NonNull
  public final ShapeBgLinear emptyView;

  @NonNull
  public final TextView tvMsg;

  private IncYellowpageNodataBinding(@NonNull ShapeBgLinear rootView,
      @NonNull ShapeBgLinear emptyView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static IncYellowpageNodataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters come from whatever container the
    // caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncYellowpageNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_yellowpage_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncYellowpageNodataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ShapeBgLinear emptyView = (ShapeBgLinear) rootView;

      id = R.id.tvMsg;
      // Returns null when no child has the id, which sends control out of the block to the
      // exception path.
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new IncYellowpageNodataBinding((ShapeBgLinear) rootView, emptyView, tvMsg);
    }
    // Converts the numeric id into its full resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
