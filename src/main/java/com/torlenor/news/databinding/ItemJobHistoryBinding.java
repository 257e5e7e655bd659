/*
 * Binds item_job_history, a LinearLayout row, to twelve public view fields. Either inflate
 * overload builds the tree and hands the root to bind. bind looks up the children by id in a fixed
 * order, reuses the root itself as cardRoot, and builds the instance through the private
 * constructor. A missing child makes bind stop and throw a NullPointerException carrying the
 * resource name of the first id that failed, so a returned binding never holds a null field.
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

public final class ItemJobHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgTextView btnDelete;

  /**
   * cardRoot is not a separate child: bind assigns it the root LinearLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout cardRoot;

  @NonNull
  public final MarkFlowLayout llTags;

  @NonNull
  public final View topSpace;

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

  @NonNull
  public final ImageView tvUser;

  @NonNull
  public final ShapeBgTextView tvViewTime;

  /**
   * Private; bind is the only caller, so every argument has been null-checked and cardRoot and
   * rootView are the same object.
   */
  private ItemJobHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgTextView btnDelete, @NonNull LinearLayout cardRoot,
      @NonNull MarkFlowLayout llTags, @NonNull View topSpace, @NonNull TextView tvContact,
      @NonNull TextView tvDot, @NonNull TextView tvLocation, @NonNull ShapeBgTextView tvSalary,
      @NonNull ShapeBgTextView tvSalaryUnit, @NonNull ShapeBgTextView tvTitle,
      @NonNull ImageView tvUser, @NonNull ShapeBgTextView tvViewTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cardRoot = cardRoot;
    this.llTags = llTags;
    this.topSpace = topSpace;
    this.tvContact = tvContact;
    this.tvDot = tvDot;
    this.tvLocation = tvLocation;
    this.tvSalary = tvSalary;
    this.tvSalaryUnit = tvSalaryUnit;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.tvViewTime = tvViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_job_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing.
    int id;
    missingId: {
      // Field names do not always equal the resource ids. llTags is found under R.id.ll_tags and
      // tvContact under R.id.tv_contact, so an error message reports the snake_case name.
      id = R.id.btnDelete;
      ShapeBgTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, not the root itself, so cardRoot is obtained by
      // casting rootView directly. A non-LinearLayout root throws ClassCastException here, before
      // the remaining lookups run.
      LinearLayout cardRoot = (LinearLayout) rootView;

      // Resetting id before each lookup keeps the later error message accurate. Without it, a
      // missing ll_tags would be reported under the previous id, btnDelete.
      id = R.id.ll_tags;
      MarkFlowLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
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

      id = R.id.tvViewTime;
      ShapeBgTextView tvViewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts yield the object already stored
      // in cardRoot.
      return new ItemJobHistoryBinding((LinearLayout) rootView, btnDelete, cardRoot, llTags,
          topSpace, tvContact, tvDot, tvLocation, tvSalary, tvSalaryUnit, tvTitle, tvUser,
          tvViewTime);
    }
    // Example: if tv_location and tv_salary are both absent, id was last set to R.id.tv_location
    // when the break happened, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
