/*
 * Binds the contact_fragment layout, a LinearLayout root wrapping one required ContactLayout. Both
 * inflate overloads inflate that layout and pass the result to bind. bind either returns a binding
 * holding the ContactLayout or throws, naming contact_layout, when no child carries that id.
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

import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactLayout;
import com.torlenor.kit.R;

public final class ContactFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactLayout contactLayout;

  /**
   * Private, so the ContactLayout reference is always one bind has already checked for null.
   */
  private ContactFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ContactLayout contactLayout) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root, while parent, when non-null,
    // supplies layout params.
    View root = inflater.inflate(R.layout.contact_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break always leaves id at R.id.contact_layout.
    missingId: {
      id = R.id.contact_layout;
      ContactLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and throws ClassCastException
      // otherwise.
      return new ContactFragmentBinding((LinearLayout) rootView, contactLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
