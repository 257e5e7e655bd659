/*
 * Binds the item_yellowpage_phone layout: a LinearLayout root plus four required children, an
 * ImageView, a RelativeLayout, a TableLayout and a ShapeBgTextView. inflate creates the views and
 * passes the root to bind, which looks each child up by id. bind stops at the first missing child
 * with an exception naming it; otherwise it builds a holder with fixed references whose getRoot
 * returns the LinearLayout.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemYellowpagePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivYellowpageTitle;

  @NonNull
  public final RelativeLayout rlYellowpageTitle;

  @NonNull
  public final TableLayout tlYellowpage;

  @NonNull
  public final ShapeBgTextView tvYellowpageTitle;

  /**
   * Only bind constructs this, after all four lookups have succeeded, so no field is ever null.
   */
  private ItemYellowpagePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivYellowpageTitle, @NonNull RelativeLayout rlYellowpageTitle,
      @NonNull TableLayout tlYellowpage, @NonNull ShapeBgTextView tvYellowpageTitle) {
    this.rootView = rootView;
    this.ivYellowpageTitle = ivYellowpageTitle;
    this.rlYellowpageTitle = rlYellowpageTitle;
    this.tlYellowpage = tlYellowpage;
    this.tvYellowpageTitle = tvYellowpageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYellowpagePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams; the container that
    // later adds the root supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYellowpagePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root; a given
    // parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_yellowpage_phone, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYellowpagePhoneBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Checked in the order ivYellowpageTitle, rlYellowpageTitle, tlYellowpage,
      // tvYellowpageTitle. A missing rlYellowpageTitle, for instance, leaves id at
      // R.id.rlYellowpageTitle and skips the last two lookups.
      id = R.id.ivYellowpageTitle;
      ImageView ivYellowpageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivYellowpageTitle == null) {
        break missingId;
      }

      id = R.id.rlYellowpageTitle;
      RelativeLayout rlYellowpageTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlYellowpageTitle == null) {
        break missingId;
      }

      id = R.id.tlYellowpage;
      TableLayout tlYellowpage = ViewBindings.findChildViewById(rootView, id);
      if (tlYellowpage == null) {
        break missingId;
      }

      id = R.id.tvYellowpageTitle;
      ShapeBgTextView tvYellowpageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowpageTitle == null) {
        break missingId;
      }

      return new ItemYellowpagePhoneBinding((LinearLayout) rootView, ivYellowpageTitle,
          rlYellowpageTitle, tlYellowpage, tvYellowpageTitle);
    }
    // Resolves the failed id to a name such as com.torlenor.news:id/tlYellowpage for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
