/*
 * Binds the inc_house_parts layout, exposing a LinearLayout root plus three ImageViews and four
 * TextViews as required final fields. The inflate overloads create the view tree and pass its root
 * to bind, which looks up seven children by ID one after another and throws on the first that is
 * absent. Bed has only a TextView, while bath, kitchen and parking each pair an ImageView with a
 * TextView.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class IncHousePartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBath;

  @NonNull
  public final ImageView ivKitchen;

  @NonNull
  public final ImageView ivParking;

  @NonNull
  public final TextView tvBath;

  @NonNull
  public final TextView tvBed;

  @NonNull
  public final TextView tvKitchen;

  @NonNull
  public final TextView tvParking;

  private IncHousePartsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBath,
      @NonNull ImageView ivKitchen, @NonNull ImageView ivParking, @NonNull TextView tvBath,
      @NonNull TextView tvBed, @NonNull TextView tvKitchen, @NonNull TextView tvParking) {
    this.rootView = rootView;
    this.ivBath = ivBath;
    this.ivKitchen = ivKitchen;
    this.ivParking = ivParking;
    this.tvBath = tvBath;
    this.tvBed = tvBed;
    this.tvKitchen = tvKitchen;
    this.tvParking = tvParking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncHousePartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout_* attributes on the root have no container to build
    // params from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncHousePartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does so only when requested, keeping
    // the inflated root as the value bound.
    View root = inflater.inflate(R.layout.inc_house_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncHousePartsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivBath, ivKitchen, ivParking, tvBath, tvBed, tvKitchen, tvParking; id is
    // reassigned before each, so the first miss is the one reported and later children are
    // skipped.
    missingId: {
      id = R.id.ivBath;
      ImageView ivBath = ViewBindings.findChildViewById(rootView, id);
      if (ivBath == null) {
        break missingId;
      }

      id = R.id.ivKitchen;
      ImageView ivKitchen = ViewBindings.findChildViewById(rootView, id);
      if (ivKitchen == null) {
        break missingId;
      }

      id = R.id.ivParking;
      ImageView ivParking = ViewBindings.findChildViewById(rootView, id);
      if (ivParking == null) {
        break missingId;
      }

      id = R.id.tvBath;
      TextView tvBath = ViewBindings.findChildViewById(rootView, id);
      if (tvBath == null) {
        break missingId;
      }

      // Example: if only tvBed is absent, the four lookups before it succeed, id becomes
      // R.id.tvBed, the break skips tvKitchen and tvParking, and the message ends in id/tvBed.
      id = R.id.tvBed;
      TextView tvBed = ViewBindings.findChildViewById(rootView, id);
      if (tvBed == null) {
        break missingId;
      }

      id = R.id.tvKitchen;
      TextView tvKitchen = ViewBindings.findChildViewById(rootView, id);
      if (tvKitchen == null) {
        break missingId;
      }

      id = R.id.tvParking;
      TextView tvParking = ViewBindings.findChildViewById(rootView, id);
      if (tvParking == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all seven lookups succeed, so a root of another
      // type throws ClassCastException only when every child is present.
      return new IncHousePartsBinding((LinearLayout) rootView, ivBath, ivKitchen, ivParking, tvBath,
          tvBed, tvKitchen, tvParking);
    }
    // Resolves the ID of the failed lookup to its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
