/*
 * Binds the view_filter_bar_yellowpage layout to typed fields: four LinearLayout groups (areas,
 * categories, languages, service tags) and one ShapeBgTextView label for each. inflate loads the
 * layout and passes the root to bind. bind resolves all eight children by ID and builds the
 * binding through the private constructor. A binding therefore exists only when every view was
 * found, and its public fields can be used without null checks. A missing view ends bind with an
 * exception that names the resource, so a layout that drifts from these fields fails at bind time
 * rather than at first use.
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

public final class ViewFilterBarYellowpageBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot with the narrower LinearLayout type so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llYellowPageAreas;

  @NonNull
  public final LinearLayout llYellowPageCategories;

  @NonNull
  public final LinearLayout llYellowPageLanguages;

  @NonNull
  public final LinearLayout llYellowPageServiceTags;

  @NonNull
  public final ShapeBgTextView tvYellowPageArea;

  @NonNull
  public final ShapeBgTextView tvYellowPageCategory;

  @NonNull
  public final ShapeBgTextView tvYellowPageLanguage;

  @NonNull
  public final ShapeBgTextView tvYellowPageServiceTag;

  private ViewFilterBarYellowpageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llYellowPageAreas, @NonNull LinearLayout llYellowPageCategories,
      @NonNull LinearLayout llYellowPageLanguages, @NonNull LinearLayout llYellowPageServiceTags,
      @NonNull ShapeBgTextView tvYellowPageArea, @NonNull ShapeBgTextView tvYellowPageCategory,
      @NonNull ShapeBgTextView tvYellowPageLanguage,
      @NonNull ShapeBgTextView tvYellowPageServiceTag) {
    this.rootView = rootView;
    this.llYellowPageAreas = llYellowPageAreas;
    this.llYellowPageCategories = llYellowPageCategories;
    this.llYellowPageLanguages = llYellowPageLanguages;
    this.llYellowPageServiceTags = llYellowPageServiceTags;
    this.tvYellowPageArea = tvYellowPageArea;
    this.tvYellowPageCategory = tvYellowPageCategory;
    this.tvYellowPageLanguage = tvYellowPageLanguage;
    this.tvYellowPageServiceTag = tvYellowPageServiceTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterBarYellowpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no layout params from a parent; the view is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterBarYellowpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Attachment is left to the
    // addView call below, so attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.view_filter_bar_yellowpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterBarYellowpageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below. The id
    // variable always holds the ID of the lookup that failed.
    missingId: {
      // The checks run in field order. If several views are missing, only the first in this order
      // is reported; for example, with llYellowPageCategories and tvYellowPageArea both absent,
      // the message names llYellowPageCategories.
      id = R.id.llYellowPageAreas;
      LinearLayout llYellowPageAreas = ViewBindings.findChildViewById(rootView, id);
      if (llYellowPageAreas == null) {
        break missingId;
      }

      id = R.id.llYellowPageCategories;
      LinearLayout llYellowPageCategories = ViewBindings.findChildViewById(rootView, id);
      if (llYellowPageCategories == null) {
        break missingId;
      }

      id = R.id.llYellowPageLanguages;
      LinearLayout llYellowPageLanguages = ViewBindings.findChildViewById(rootView, id);
      if (llYellowPageLanguages == null) {
        break missingId;
      }

      id = R.id.llYellowPageServiceTags;
      LinearLayout llYellowPageServiceTags = ViewBindings.findChildViewById(rootView, id);
      if (llYellowPageServiceTags == null) {
        break missingId;
      }

      id = R.id.tvYellowPageArea;
      ShapeBgTextView tvYellowPageArea = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowPageArea == null) {
        break missingId;
      }

      id = R.id.tvYellowPageCategory;
      ShapeBgTextView tvYellowPageCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowPageCategory == null) {
        break missingId;
      }

      id = R.id.tvYellowPageLanguage;
      ShapeBgTextView tvYellowPageLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowPageLanguage == null) {
        break missingId;
      }

      id = R.id.tvYellowPageServiceTag;
      ShapeBgTextView tvYellowPageServiceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowPageServiceTag == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ViewFilterBarYellowpageBinding((LinearLayout) rootView, llYellowPageAreas,
          llYellowPageCategories, llYellowPageLanguages, llYellowPageServiceTags,
          tvYellowPageArea, tvYellowPageCategory, tvYellowPageLanguage, tvYellowPageServiceTag);
    }
    // Converts the failing numeric ID into its resource name so the message points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
