/*
 * Binds the crash_list layout, which has a ConstraintLayout root, exposing an EditText, a
 * RecyclerView, an ImageView and two TextViews as final fields. Creation goes through an inflate
 * overload, which inflates the layout detached, optionally adds it to the parent, and calls bind.
 * bind can also wrap a tree inflated elsewhere. Each of the five children is looked up by id, and
 * the first one missing stops construction with an exception naming it.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class CrashListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRoute;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvJump;

  /**
   * Private; reached only from bind once all five children have been found.
   */
  private CrashListBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etRoute,
      @NonNull RecyclerView recyclerView, @NonNull ImageView titleIvClose, @NonNull TextView tvClear,
      @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.etRoute = etRoute;
    this.recyclerView = recyclerView;
    this.titleIvClose = titleIvClose;
    this.tvClear = tvClear;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrashListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it, so a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.crash_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrashListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in field order. Setting id before each search is what lets the code
    // after this block report the exact view that broke out.
    missingId: {
      id = R.id.etRoute;
      EditText etRoute = ViewBindings.findChildViewById(rootView, id);
      if (etRoute == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvJump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // The root cast happens last, so missing children are reported before a wrong root type
      // would throw ClassCastException.
      return new CrashListBinding((ConstraintLayout) rootView, etRoute, recyclerView, titleIvClose,
          tvClear, tvJump);
    }
    // getResourceName maps the stored id back to its resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
