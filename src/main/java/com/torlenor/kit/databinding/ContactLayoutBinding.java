/*
 * Gives typed access to the single ContactListView of R.layout.contact_layout, under a
 * LinearLayout root. inflate builds the tree, attaches it to a parent only on request, and passes
 * the root to bind. bind either finds contact_listview and builds the binding, or throws naming
 * the missing id.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;
import com.torlenor.kit.R;

public final class ContactLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView contactListview;

  private ContactLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView contactListview) {
    this.rootView = rootView;
    this.contactListview = contactListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that the failing id is still known after the
    // break, when the message is built.
    int id;
    missingId: {
      id = R.id.contact_listview;
      ContactListView contactListview = ViewBindings.findChildViewById(rootView, id);
      if (contactListview == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after the list view has been found.
      return new ContactLayoutBinding((LinearLayout) rootView, contactListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
