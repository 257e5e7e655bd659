/*
 * View binding for a comment page that holds typed references to a web view, loading and failure
 * overlays, a quoted-comment panel, a comment input bar and a nested title bar binding. Callers
 * get an instance through inflate, which inflates the layout and hands its root to bind, or they
 * call bind directly on a root they already hold. bind looks up each child by id and either
 * returns a fully populated binding or throws, so every field is non-null once an instance exists.
 * The root view must be a RelativeLayout, because bind casts it to one.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;

/**
 * The constructor is private and bind is its only caller, so each instance comes from a lookup
 * that found all of its views.
 */
public final class PageWebviewCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottombar;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnOK;

  @NonNull
  public final MaterialButton buttonReload;

  @NonNull
  public final AppCompatEditText editTextComment;

  @NonNull
  public final RelativeLayout failView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final ShapeBgRelative llRefComment;

  @NonNull
  public final RelativeLayout loadingView;

  /**
   * Holds the nested binding for the title bar rather than its raw view, so callers reach the
   * title bar's children through it.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvRefComment;

  @NonNull
  public final TextView tvRefCommentWriter;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final WebView webView;

  @NonNull
  public final View webViewMask;

  private PageWebviewCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottombar, @NonNull TextView btnCancel, @NonNull ImageView btnOK,
      @NonNull MaterialButton buttonReload, @NonNull AppCompatEditText editTextComment,
      @NonNull RelativeLayout failView, @NonNull ImageView ivLoading,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llInput,
      @NonNull ShapeBgRelative llRefComment, @NonNull RelativeLayout loadingView,
      @NonNull IncActionbarCommonBinding titleBar, @NonNull TextView tvRefComment,
      @NonNull TextView tvRefCommentWriter, @NonNull View viewBottom, @NonNull WebView webView,
      @NonNull View webViewMask) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.buttonReload = buttonReload;
    this.editTextComment = editTextComment;
    this.failView = failView;
    this.ivLoading = ivLoading;
    this.llComment = llComment;
    this.llInput = llInput;
    this.llRefComment = llRefComment;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
    this.tvRefComment = tvRefComment;
    this.tvRefCommentWriter = tvRefCommentWriter;
    this.viewBottom = viewBottom;
    this.webView = webView;
    this.webViewMask = webViewMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as the layout's RelativeLayout root.
    return rootView;
  }

  @NonNull
  public static PageWebviewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes on the layout's root element,
    // so callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWebviewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view by hand, so the returned
    // binding wraps the layout root rather than the parent. The parent is still passed so that
    // layout params can be generated for the root. If attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.page_webview_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWebviewCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw that follows it. Only a run
    // in which every view is found reaches the return, and id then still holds the id of the
    // lookup that failed.
    missingId: {
      id = R.id.bottombar;
      // Searches the views inside rootView for the id and returns null when none matches.
      LinearLayout bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      ImageView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.buttonReload;
      MaterialButton buttonReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonReload == null) {
        break missingId;
      }

      id = R.id.editTextComment;
      AppCompatEditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.failView;
      RelativeLayout failView = ViewBindings.findChildViewById(rootView, id);
      if (failView == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llRefComment;
      ShapeBgRelative llRefComment = ViewBindings.findChildViewById(rootView, id);
      if (llRefComment == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View because it is an included layout. The next step wraps it, and that
      // nested bind can itself throw if the included layout lacks one of its own views.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvRefComment;
      TextView tvRefComment = ViewBindings.findChildViewById(rootView, id);
      if (tvRefComment == null) {
        break missingId;
      }

      id = R.id.tvRefCommentWriter;
      TextView tvRefCommentWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvRefCommentWriter == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewMask;
      View webViewMask = ViewBindings.findChildViewById(rootView, id);
      if (webViewMask == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new PageWebviewCommentBinding((RelativeLayout) rootView, bottombar, btnCancel, btnOK,
          buttonReload, editTextComment, failView, ivLoading, llComment, llInput, llRefComment,
          loadingView, binding_titleBar, tvRefComment, tvRefCommentWriter, viewBottom, webView,
          webViewMask);
    }
    // Turns the failing id into its full resource name. For example, a layout without btnOK stops
    // at that lookup, so the message ends with the package, then ":id/btnOK".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
