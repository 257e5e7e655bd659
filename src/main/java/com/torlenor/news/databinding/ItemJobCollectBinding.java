/*
 * Gives typed access to the ten required child views of the item_job_collect layout plus its
 * LinearLayout root. Either inflate overload creates the layout and passes it to bind, while bind
 * alone wraps an already inflated view. In both paths bind looks up each child by id in a fixed
 * order and throws on the first one missing. As a result, every field of a created instance refers
 * to a found view.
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

import com.torlenor.kit.common.view.MarkFlowLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemJobCollectBinding implements ViewBinding {
  /**
   * This is the same object as cardRoot, because bind casts the one root view twice.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardRoot;

  @NonNull
  public final MarkFlowLayout llTags;

  /**
   * Declared as a plain View, so a view of any class under the topSpace id satisfies the lookup.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final ShapeBgTextView tvCancel;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ShapeBgTextView tvSalary;

  @NonNull
  public final ShapeBgTextView tvSalaryUnit;

  @NonNull
  public final ShapeBgTextView tvTitle;

  /**
   * Typed as ImageView. The assignment in bind casts the found view, so the element with id
   * tv_user must be an ImageView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvUser;

  private ItemJobCollectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardRoot,
      @NonNull MarkFlowLayout llTags, @NonNull View topSpace, @NonNull ShapeBgTextView tvCancel,
      @NonNull TextView tvContact, @NonNull TextView tvDot, @NonNull TextView tvLocation,
      @NonNull ShapeBgTextView tvSalary, @NonNull ShapeBgTextView tvSalaryUnit,
      @NonNull ShapeBgTextView tvTitle, @NonNull ImageView tvUser) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.llTags = llTags;
    this.topSpace = topSpace;
    this.tvCancel = tvCancel;
    this.tvContact = tvContact;
    this.tvDot = tvDot;
    this.tvLocation = tvLocation;
    this.tvSalary = tvSalary;
    this.tvSalaryUnit = tvSalaryUnit;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false). The view stays detached, and with no parent,
    // LayoutInflater ignores the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. A non-null parent only supplies layout params, and the addView
    // below does the attaching, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_job_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobCollectBinding bind(@NonNull View rootView) {
    // This cast requires the layout root to be a LinearLayout, otherwise it throws
    // ClassCastException before any lookup runs.
    LinearLayout cardRoot = (LinearLayout) rootView;

    int id;
    // id is reassigned before every lookup, so on a break it names the first view that could not
    // be found. If only tv_user is missing, all nine earlier lookups succeed and the error names
    // tv_user.
    missingId: {
      id = R.id.ll_tags;
      MarkFlowLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      // Ids mix spellings (topSpace and tvCancel beside tv_contact), and each must match the
      // layout's android:id exactly for the lookup to succeed.
      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeBgTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      ShapeBgTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_salary_unit;
      ShapeBgTextView tvSalaryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeBgTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      ImageView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ItemJobCollectBinding((LinearLayout) rootView, cardRoot, llTags, topSpace,
          tvCancel, tvContact, tvDot, tvLocation, tvSalary, tvSalaryUnit, tvTitle, tvUser);
    }
    // The message is built from the last id tried, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
