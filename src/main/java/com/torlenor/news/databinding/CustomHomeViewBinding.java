/*
 * Gives typed access to the views of the custom_home_view layout so callers need no lookups of
 * their own. Either inflate overload creates the view tree and hands it to bind. bind finds all
 * seventeen child views by id and only then calls the private constructor. Callers that already
 * hold an inflated tree can call bind directly. The fields point at the same view objects that the
 * hierarchy displays.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

/**
 * The class is final and instances come only from bind, so every instance has each field set to a
 * view found in one tree.
 */
public final class CustomHomeViewBinding implements ViewBinding {
  /**
   * The inflated root, which bind casts to LinearLayout; it is private and reached through
   * getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bg1;

  @NonNull
  public final LinearLayout bg1Place;

  @NonNull
  public final LinearLayout bg2;

  @NonNull
  public final ConstraintLayout bg3;

  @NonNull
  public final LinearLayout bg3Place;

  @NonNull
  public final LinearLayout bg4;

  @NonNull
  public final ConstraintLayout iconSection;

  @NonNull
  public final LinearLayout iconSection1;

  @NonNull
  public final LinearLayout iconSection2;

  @NonNull
  public final LinearLayout iconSection3;

  @NonNull
  public final LinearLayout localBg;

  @NonNull
  public final LinearLayout localJob;

  @NonNull
  public final LinearLayout localJobs;

  @NonNull
  public final LinearLayout localNameSection;

  @NonNull
  public final ShapeBgLinear searchCardView;

  @NonNull
  public final ShapeBgTextView topPlaceholder;

  @NonNull
  public final View topSpace;

  /**
   * Private so that bind is the only way in; bind calls it only after every lookup has returned a
   * view, which is what makes each NonNull annotation hold.
   */
  private CustomHomeViewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout bg1,
      @NonNull LinearLayout bg1Place, @NonNull LinearLayout bg2, @NonNull ConstraintLayout bg3,
      @NonNull LinearLayout bg3Place, @NonNull LinearLayout bg4,
      @NonNull ConstraintLayout iconSection, @NonNull LinearLayout iconSection1,
      @NonNull LinearLayout iconSection2, @NonNull LinearLayout iconSection3,
      @NonNull LinearLayout localBg, @NonNull LinearLayout localJob,
      @NonNull LinearLayout localJobs, @NonNull LinearLayout localNameSection,
      @NonNull ShapeBgLinear searchCardView, @NonNull ShapeBgTextView topPlaceholder,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg1Place = bg1Place;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg3Place = bg3Place;
    this.bg4 = bg4;
    this.iconSection = iconSection;
    this.iconSection1 = iconSection1;
    this.iconSection2 = iconSection2;
    this.iconSection3 = iconSection3;
    this.localBg = localBg;
    this.localJob = localJob;
    this.localJobs = localJobs;
    this.localNameSection = localNameSection;
    this.searchCardView = searchCardView;
    this.topPlaceholder = topPlaceholder;
    this.topSpace = topSpace;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use LinearLayout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root are not applied and
   * the root is left detached; the caller must add it to a container itself.
   */
  @NonNull
  public static CustomHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit the parent without
    // attaching the view, so the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.custom_home_view, parent, false);
    // When this flag is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups search the same tree that the parent now
    // holds.
    return bind(root);
  }

  @NonNull
  public static CustomHomeViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error code below, and
    // success leaves through the return inside it. Lookups run in a fixed order, so if bg2 and bg4
    // are both missing, the exception names bg2.
    missingId: {
      id = R.id.bg1;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // on assignment, so a view with this id but a different class throws ClassCastException
      // here.
      ConstraintLayout bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg1_place;
      LinearLayout bg1Place = ViewBindings.findChildViewById(rootView, id);
      if (bg1Place == null) {
        break missingId;
      }

      id = R.id.bg2;
      LinearLayout bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      ConstraintLayout bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bg3_place;
      LinearLayout bg3Place = ViewBindings.findChildViewById(rootView, id);
      if (bg3Place == null) {
        break missingId;
      }

      id = R.id.bg4;
      LinearLayout bg4 = ViewBindings.findChildViewById(rootView, id);
      if (bg4 == null) {
        break missingId;
      }

      id = R.id.icon_section;
      ConstraintLayout iconSection = ViewBindings.findChildViewById(rootView, id);
      if (iconSection == null) {
        break missingId;
      }

      id = R.id.icon_section1;
      LinearLayout iconSection1 = ViewBindings.findChildViewById(rootView, id);
      if (iconSection1 == null) {
        break missingId;
      }

      id = R.id.icon_section2;
      LinearLayout iconSection2 = ViewBindings.findChildViewById(rootView, id);
      if (iconSection2 == null) {
        break missingId;
      }

      id = R.id.icon_section3;
      LinearLayout iconSection3 = ViewBindings.findChildViewById(rootView, id);
      if (iconSection3 == null) {
        break missingId;
      }

      id = R.id.local_bg;
      LinearLayout localBg = ViewBindings.findChildViewById(rootView, id);
      if (localBg == null) {
        break missingId;
      }

      id = R.id.local_job;
      LinearLayout localJob = ViewBindings.findChildViewById(rootView, id);
      if (localJob == null) {
        break missingId;
      }

      id = R.id.local_jobs;
      LinearLayout localJobs = ViewBindings.findChildViewById(rootView, id);
      if (localJobs == null) {
        break missingId;
      }

      id = R.id.local_name_section;
      LinearLayout localNameSection = ViewBindings.findChildViewById(rootView, id);
      if (localNameSection == null) {
        break missingId;
      }

      id = R.id.search_card_view;
      ShapeBgLinear searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.top_placeholder;
      ShapeBgTextView topPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (topPlaceholder == null) {
        break missingId;
      }

      id = R.id.top_space;
      // topSpace is typed as plain View, so a view of any class with this id is accepted.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new CustomHomeViewBinding((LinearLayout) rootView, bg1, bg1Place, bg2, bg3, bg3Place,
          bg4, iconSection, iconSection1, iconSection2, iconSection3, localBg, localJob, localJobs,
          localNameSection, searchCardView, topPlaceholder, topSpace);
    }
    // This line is reached only through a break, with id holding the id of the first lookup that
    // returned null. getResourceName turns that id into a name in package:type/entry form, ending
    // in id/local_job if that lookup failed. It throws Resources.NotFoundException if the id has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
