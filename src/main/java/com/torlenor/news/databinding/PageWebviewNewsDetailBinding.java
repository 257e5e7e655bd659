/*
 * Binds the views of the page_webview_news_detail layout into one object of final fields, so
 * callers can reach them without repeated lookups. A caller either inflates the layout through one
 * of the two inflate methods, which end in bind, or hands an already inflated root straight to
 * bind. bind looks up each of the twenty-five required child ids in a fixed order. On the first id
 * it cannot find, it throws with that id's resource name; otherwise it passes every found view to
 * the private constructor. getRoot then returns the RelativeLayout the lookups started from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.component.WYButton;

/**
 * Holds no state besides the root and the view references, all set once in the constructor and
 * never reassigned, so one instance stays tied to the single view tree it was bound from.
 */
public final class PageWebviewNewsDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; a root of any other class
   * makes bind throw ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled from the child with the matching R.id, and bind only
   * constructs an instance once every one of them was found non-null.
   */
  @NonNull
  public final LinearLayout bottombar;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final WYButton btnFav2;

  @NonNull
  public final ImageView btnOK;

  @NonNull
  public final ImageView btnShare2;

  @NonNull
  public final ImageView btnShot;

  @NonNull
  public final RelativeLayout buttonComments;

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
  public final RelativeLayout loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final ShapeBgTextView textViewCount;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ImageView titleIvShare;

  @NonNull
  public final View titleVDiv;

  @NonNull
  public final ShapeBgTextView tvComments;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final WebView webView;

  @NonNull
  public final View webViewMask;

  /**
   * Private so that bind is the only way to build an instance, which is what keeps every field
   * non-null.
   */
  private PageWebviewNewsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottombar, @NonNull TextView btnCancel, @NonNull WYButton btnFav2,
      @NonNull ImageView btnOK, @NonNull ImageView btnShare2, @NonNull ImageView btnShot,
      @NonNull RelativeLayout buttonComments, @NonNull MaterialButton buttonReload,
      @NonNull AppCompatEditText editTextComment, @NonNull RelativeLayout failView,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llComment, @NonNull LinearLayout llInput,
      @NonNull RelativeLayout loadingView, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollable, @NonNull ShapeBgTextView textViewCount,
      @NonNull RelativeLayout titleBar, @NonNull ImageView titleIvClose,
      @NonNull ImageView titleIvShare, @NonNull View titleVDiv, @NonNull ShapeBgTextView tvComments,
      @NonNull View viewBottom, @NonNull WebView webView, @NonNull View webViewMask) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.btnCancel = btnCancel;
    this.btnFav2 = btnFav2;
    this.btnOK = btnOK;
    this.btnShare2 = btnShare2;
    this.btnShot = btnShot;
    this.buttonComments = buttonComments;
    this.buttonReload = buttonReload;
    this.editTextComment = editTextComment;
    this.failView = failView;
    this.ivLoading = ivLoading;
    this.llComment = llComment;
    this.llInput = llInput;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.scrollable = scrollable;
    this.textViewCount = textViewCount;
    this.titleBar = titleBar;
    this.titleIvClose = titleIvClose;
    this.titleIvShare = titleIvShare;
    this.titleVDiv = titleVDiv;
    this.tvComments = tvComments;
    this.viewBottom = viewBottom;
    this.webView = webView;
    this.webViewMask = webViewMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, so for inflated instances it is the freshly
    // inflated root, attached to a parent only if attachToParent was true.
    return rootView;
  }

  @NonNull
  public static PageWebviewNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWebviewNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // done by hand below and attachToRoot stays false, so inflate returns the layout's own root
    // rather than the parent, which is the view bind needs to cast.
    View root = inflater.inflate(R.layout.page_webview_news_detail, parent, false);
    // When attaching, parent must be non-null; addView puts the root after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWebviewNewsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes id before searching, so on any break id still holds the one that failed.
    // Lookups run in declaration order, so if both btnCancel and webView are missing, the error
    // names btnCancel only.
    missingId: {
      id = R.id.bottombar;
      LinearLayout bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnFav2;
      WYButton btnFav2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFav2 == null) {
        break missingId;
      }

      id = R.id.btnOK;
      ImageView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.btnShare2;
      ImageView btnShare2 = ViewBindings.findChildViewById(rootView, id);
      if (btnShare2 == null) {
        break missingId;
      }

      id = R.id.btnShot;
      ImageView btnShot = ViewBindings.findChildViewById(rootView, id);
      if (btnShot == null) {
        break missingId;
      }

      id = R.id.buttonComments;
      RelativeLayout buttonComments = ViewBindings.findChildViewById(rootView, id);
      if (buttonComments == null) {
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

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollable;
      NestedScrollView scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.textViewCount;
      ShapeBgTextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleIvClose;
      ImageView titleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (titleIvClose == null) {
        break missingId;
      }

      id = R.id.titleIvShare;
      ImageView titleIvShare = ViewBindings.findChildViewById(rootView, id);
      if (titleIvShare == null) {
        break missingId;
      }

      id = R.id.titleVDiv;
      View titleVDiv = ViewBindings.findChildViewById(rootView, id);
      if (titleVDiv == null) {
        break missingId;
      }

      id = R.id.tvComments;
      ShapeBgTextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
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

      // Reached only when all twenty-five lookups returned non-null views.
      return new PageWebviewNewsDetailBinding((RelativeLayout) rootView, bottombar, btnCancel,
          btnFav2, btnOK, btnShare2, btnShot, buttonComments, buttonReload, editTextComment,
          failView, ivLoading, llComment, llInput, loadingView, recyclerView, scrollable,
          textViewCount, titleBar, titleIvClose, titleIvShare, titleVDiv, tvComments, viewBottom,
          webView, webViewMask);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing btnOK yields a name ending in id/btnOK, so the message points at the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
