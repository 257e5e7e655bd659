/*
 * Binds the item_yellowpage_service_area layout, a LinearLayout root with one required TextView.
 * The llItemYellowPageArea field is the root itself, so bind needs only a single lookup and
 * reports a missing tvContent with a plain if instead of a labeled block.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ItemYellowpageServiceAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemYellowPageArea;

  @NonNull
  public final TextView tvContent;

  private ItemYellowpageServiceAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemYellowPageArea, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llItemYellowPageArea = llItemYellowPageArea;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYellowpageServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYellowpageServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yellowpage_service_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYellowpageServiceAreaBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of the wrong class fails with ClassCastException
    // before tvContent is searched.
    LinearLayout llItemYellowPageArea = (LinearLayout) rootView;

    // This is the only child lookup; if it is absent, the exception names the id, for example
    // com.torlenor.news:id/tvContent.
    int id = R.id.tvContent;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView goes in twice, once as the private root and once as llItemYellowPageArea.
    return new ItemYellowpageServiceAreaBinding((LinearLayout) rootView, llItemYellowPageArea,
        tvContent);
  }
}
