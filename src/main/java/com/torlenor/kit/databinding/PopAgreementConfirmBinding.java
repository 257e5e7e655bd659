/*
 * Wraps the view tree inflated from R.layout.pop_agreement_confirm, a dialog-like layout with a
 * title, a web view and two buttons under a ShapeBgLinear root. The inflate overloads inflate
 * without attaching, add the root to a parent on request, and pass it to bind. bind casts the root
 * first, then looks up four children in order and throws NullPointerException naming the first
 * missing id. Only a complete set reaches the private constructor.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;

public final class PopAgreementConfirmBinding implements ViewBinding {
  @NonNull
  private final ShapeBgLinear rootView;

  /**
   * Not found by id: bind assigns the cast root, so llPopup and getRoot return the same object.
   */
  @NonNull
  public final ShapeBgLinear llPopup;

  @NonNull
  public final ShapeBgTextView popBtnCancel;

  @NonNull
  public final ShapeBgTextView popBtnOK;

  @NonNull
  public final TextView popTvTitle;

  @NonNull
  public final WebView webView;

  private PopAgreementConfirmBinding(@NonNull ShapeBgLinear rootView,
      @NonNull ShapeBgLinear llPopup, @NonNull ShapeBgTextView popBtnCancel,
      @NonNull ShapeBgTextView popBtnOK, @NonNull TextView popTvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.popBtnCancel = popBtnCancel;
    this.popBtnOK = popBtnOK;
    this.popTvTitle = popTvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ShapeBgLinear getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent requires false here; attachment follows
    // by hand and throws NullPointerException if asked for with a null parent.
    View root = inflater.inflate(R.layout.pop_agreement_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAgreementConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ShapeBgLinear fails with
      // ClassCastException even when every child would be found.
      ShapeBgLinear llPopup = (ShapeBgLinear) rootView;

      id = R.id.popBtnCancel;
      ShapeBgTextView popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      id = R.id.popBtnOK;
      ShapeBgTextView popBtnOK = ViewBindings.findChildViewById(rootView, id);
      if (popBtnOK == null) {
        break missingId;
      }

      id = R.id.popTvTitle;
      TextView popTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTvTitle == null) {
        break missingId;
      }

      // The last check: webView is reported only when popBtnCancel, popBtnOK and popTvTitle were
      // all found.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PopAgreementConfirmBinding((ShapeBgLinear) rootView, llPopup, popBtnCancel,
          popBtnOK, popTvTitle, webView);
    }
    // id holds the lookup that returned null; getResourceName gives its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
