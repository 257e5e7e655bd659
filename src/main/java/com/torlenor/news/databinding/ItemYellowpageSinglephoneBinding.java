/*
 * Binds the item_yellowpage_singlephone layout, a ConstraintLayout root with four required
 * children: an ImageView, a LinearLayout, a TextView and a ShapeBgTextView. Either inflate
 * overload creates the hierarchy and passes the root to bind, which resolves the children by id in
 * field order. bind stops at the first absent child with an exception naming it. A successful bind
 * yields a holder whose references never change and whose getRoot returns the ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemYellowpageSinglephoneBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot needs no cast by callers; bind casts the root to this
   * type only after all four children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivYellowPageSinglePhone;

  @NonNull
  public final LinearLayout llYellowPageSinglePhone;

  @NonNull
  public final TextView tvYellowPageSinglePhonePhone;

  @NonNull
  public final ShapeBgTextView tvYellowPageSinglePhoneTitle;

  /**
   * Private and reached only through bind, which passes no argument until its lookup has returned
   * a view.
   */
  private ItemYellowpageSinglephoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivYellowPageSinglePhone,
      @NonNull LinearLayout llYellowPageSinglePhone, @NonNull TextView tvYellowPageSinglePhonePhone,
      @NonNull ShapeBgTextView tvYellowPageSinglePhoneTitle) {
    this.rootView = rootView;
    this.ivYellowPageSinglePhone = ivYellowPageSinglePhone;
    this.llYellowPageSinglePhone = llYellowPageSinglePhone;
    this.tvYellowPageSinglePhonePhone = tvYellowPageSinglePhonePhone;
    this.tvYellowPageSinglePhoneTitle = tvYellowPageSinglePhoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYellowpageSinglephoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYellowpageSinglephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the root instead of parent. Attaching is done
    // separately, and a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_yellowpage_singlephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYellowpageSinglephoneBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ivYellowPageSinglePhone;
      ImageView ivYellowPageSinglePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivYellowPageSinglePhone == null) {
        break missingId;
      }

      id = R.id.llYellowPageSinglePhone;
      LinearLayout llYellowPageSinglePhone = ViewBindings.findChildViewById(rootView, id);
      if (llYellowPageSinglePhone == null) {
        break missingId;
      }

      // The phone field is a plain TextView, while the title lookup below is typed as
      // ShapeBgTextView. A view of another class under the title id fails there with
      // ClassCastException rather than with the missing-view exception.
      id = R.id.tvYellowPageSinglePhonePhone;
      TextView tvYellowPageSinglePhonePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowPageSinglePhonePhone == null) {
        break missingId;
      }

      id = R.id.tvYellowPageSinglePhoneTitle;
      ShapeBgTextView tvYellowPageSinglePhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowPageSinglePhoneTitle == null) {
        break missingId;
      }

      return new ItemYellowpageSinglephoneBinding((ConstraintLayout) rootView,
          ivYellowPageSinglePhone, llYellowPageSinglePhone, tvYellowPageSinglePhonePhone,
          tvYellowPageSinglePhoneTitle);
    }
    // For example, if llYellowPageSinglePhone is missing, id still holds
    // R.id.llYellowPageSinglePhone here and the message ends with id/llYellowPageSinglePhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
