/*
 * Binds the header of the selectable contact list, whose LinearLayout root holds a single search
 * container of type ShapeBgLinear. Inflate builds it and bind checks for that one child before
 * wrapping both the root and the child.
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

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;

public final class ContactSelecableAdapterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgLinear llSearch;

  private ContactSelecableAdapterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgLinear llSearch) {
    this.rootView = rootView;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSelecableAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSelecableAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added through parent.addView, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.contact_selecable_adapter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSelecableAdapterHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one lookup, so any failure here always reports llSearch.
    missingId: {
      id = R.id.llSearch;
      ShapeBgLinear llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; any other root type throws a ClassCastException.
      return new ContactSelecableAdapterHeaderBinding((LinearLayout) rootView, llSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
