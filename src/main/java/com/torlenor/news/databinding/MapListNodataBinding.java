/*
 * Binds the map_list_nodata layout, whose root is a ShapeBgLinear that also serves as emptyView.
 * bind takes the root as emptyView and looks up three more views by ID; inflate creates the tree
 * and routes it through bind. A missing child ends in a NullPointerException naming the first
 * absent ID.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class MapListNodataBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  @NonNull
  public final ShapeBgLinear emptyView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ShapeBgTextView tvGoMap;

  @NonNull
  public final TextView tvMsg;

  private MapListNodataBinding(@NonNull ShapeBgLinear rootView,
      @NonNull ShapeBgLinear emptyView, @NonNull ImageView ivImage,
      @NonNull ShapeBgTextView tvGoMap, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivImage = ivImage;
    this.tvGoMap = tvGoMap;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static MapListNodataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapListNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches the root afterwards when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.map_list_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapListNodataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // emptyView is the root itself, not a child lookup, so emptyView and getRoot() return the
      // same object. No ID is set first, so a root of another type fails with ClassCastException
      // instead of the missing-view message.
      ShapeBgLinear rlNodata = (ShapeBgLinear) rootView;

      // From here each ID is stored before its lookup. If ivImage and tv_go_map are found but
      // tvMsg is not, the exception names tvMsg.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_go_map;
      ShapeBgTextView tvGoMap = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMap == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new MapListNodataBinding((ShapeBgLinear) rootView, rlNodata, ivImage, tvGoMap, tvMsg);
    }
    // Reached only by a break; id then holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
