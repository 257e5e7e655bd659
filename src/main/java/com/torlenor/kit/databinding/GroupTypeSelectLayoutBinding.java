/*
 * Gives typed access to the group_type_select_layout tree. Its LinearLayout root holds a
 * TitleBarLayout, a RecyclerView and a TextView. inflate builds the tree and calls bind, which
 * resolves the three children by id and returns the holder or throws, naming the first missing id.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.torlenor.kit.R;

public final class GroupTypeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout createGroupBar;

  /**
   * bind sets no adapter or layout manager, so the caller must configure this RecyclerView before
   * it can show items.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView viewProductDocBtn;

  private GroupTypeSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout createGroupBar, @NonNull RecyclerView recycler,
      @NonNull TextView viewProductDocBtn) {
    this.rootView = rootView;
    this.createGroupBar = createGroupBar;
    this.recycler = recycler;
    this.viewProductDocBtn = viewProductDocBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached so that bind gets the layout's own root. Attachment
    // happens by hand afterwards.
    View root = inflater.inflate(R.layout.group_type_select_layout, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupTypeSelectLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The title bar is checked first, so it is the one reported if every child is missing.
      id = R.id.create_group_bar;
      TitleBarLayout createGroupBar = ViewBindings.findChildViewById(rootView, id);
      if (createGroupBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view_product_doc_btn;
      TextView viewProductDocBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDocBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GroupTypeSelectLayoutBinding((LinearLayout) rootView, createGroupBar, recycler,
          viewProductDocBtn);
    }
    // id still holds the failed lookup's id. It is converted to its full resource name so the
    // exception names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
