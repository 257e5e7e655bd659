/*
 * Wraps the pop_yellowpage_wechat layout, whose root is a LinearLayout, in an object with typed
 * references to six child views. The inflate overloads build the view tree and hand it to bind,
 * which can also be called directly on an existing view. Bind resolves the IDs one by one and
 * returns an instance only once all six are found; otherwise it throws, naming the first ID it
 * could not find.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PopYellowpageWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgTextView btnCancel;

  @NonNull
  public final ShapeBgTextView btnWechat;

  /**
   * Obtained by an ID lookup in bind, unlike rootView, which comes from casting the view passed to
   * bind.
   */
  @NonNull
  public final LinearLayout llYellowPageWechat;

  @NonNull
  public final ShapeBgTextView titleTvTitle;

  @NonNull
  public final TextView tvYellowpageContent;

  @NonNull
  public final ShapeBgTextView tvYellowpageWechatNo;

  private PopYellowpageWechatBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgTextView btnCancel, @NonNull ShapeBgTextView btnWechat,
      @NonNull LinearLayout llYellowPageWechat, @NonNull ShapeBgTextView titleTvTitle,
      @NonNull TextView tvYellowpageContent, @NonNull ShapeBgTextView tvYellowpageWechatNo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnWechat = btnWechat;
    this.llYellowPageWechat = llYellowPageWechat;
    this.titleTvTitle = titleTvTitle;
    this.tvYellowpageContent = tvYellowpageContent;
    this.tvYellowpageWechatNo = tvYellowpageWechatNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopYellowpageWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The result is detached, and getRoot() must be added
    // to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopYellowpageWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never forwarded to the inflater. Attachment happens by hand below, so the
    // inflated root is what bind receives.
    View root = inflater.inflate(R.layout.pop_yellowpage_wechat, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopYellowpageWechatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the return with id naming the view that was absent. Because the
    // order is alphabetical, the reported ID is the first missing one in that order.
    missingId: {
      id = R.id.btnCancel;
      ShapeBgTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnWechat;
      ShapeBgTextView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.llYellowPageWechat;
      LinearLayout llYellowPageWechat = ViewBindings.findChildViewById(rootView, id);
      if (llYellowPageWechat == null) {
        break missingId;
      }

      id = R.id.titleTvTitle;
      ShapeBgTextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.tvYellowpageContent;
      TextView tvYellowpageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowpageContent == null) {
        break missingId;
      }

      id = R.id.tvYellowpageWechatNo;
      ShapeBgTextView tvYellowpageWechatNo = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowpageWechatNo == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A root that is not a LinearLayout then
      // throws a ClassCastException instead of the missing-view error.
      return new PopYellowpageWechatBinding((LinearLayout) rootView, btnCancel, btnWechat,
          llYellowPageWechat, titleTvTitle, tvYellowpageContent, tvYellowpageWechatNo);
    }
    // For example, if btnCancel and btnWechat resolve but llYellowPageWechat does not, id still
    // equals R.id.llYellowPageWechat and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
