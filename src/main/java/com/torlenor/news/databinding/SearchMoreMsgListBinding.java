/*
 * Binds the search_more_msg_list layout, rooted in a LinearLayout, to eight required views. These
 * include a search bar with an EditText, a delete icon, a back icon and a cancel TextView, a
 * message area holding a PageRecycleView from the tuisearch widget package, and a not-found area.
 * Both inflate overloads inflate the layout and then call bind. bind checks each id in turn and
 * builds the binding only if all are present, so every public field is non-null on a returned
 * instance. The root must be a LinearLayout, or the cast in bind fails.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuisearch.minimalistui.widget.PageRecycleView;
import com.torlenor.news.R;

public final class SearchMoreMsgListBinding implements ViewBinding {
  /**
   * Held privately; getRoot is the only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgvDelete;

  @NonNull
  public final RelativeLayout messageLayout;

  /**
   * Typed as the library's PageRecycleView, so the layout element at message_rc_search must be
   * that class or a subclass for the assignment in bind to work.
   */
  @NonNull
  public final PageRecycleView messageRcSearch;

  /**
   * Required like the other views even though it is separate from messageLayout; bind throws if
   * the layout lacks either one.
   */
  @NonNull
  public final LinearLayout notFoundArea;

  @NonNull
  public final ImageView searchBackIcon;

  @NonNull
  public final LinearLayout searchBar;

  private SearchMoreMsgListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull EditText edtSearch, @NonNull ImageView imgvDelete,
      @NonNull RelativeLayout messageLayout, @NonNull PageRecycleView messageRcSearch,
      @NonNull LinearLayout notFoundArea, @NonNull ImageView searchBackIcon,
      @NonNull LinearLayout searchBar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.edtSearch = edtSearch;
    this.imgvDelete = imgvDelete;
    this.messageLayout = messageLayout;
    this.messageRcSearch = messageRcSearch;
    this.notFoundArea = notFoundArea;
    this.searchBackIcon = searchBackIcon;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMoreMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMoreMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every call; when attachToParent is true, addView below attaches the
    // root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_more_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMoreMsgListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in this block so that any null can break to the throw after it; reaching the
    // return means all eight were found.
    missingId: {
      // The ids use snake_case while the fields are camelCase, so each id here must match the
      // layout's spelling exactly.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgv_delete;
      ImageView imgvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgvDelete == null) {
        break missingId;
      }

      id = R.id.message_layout;
      RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_rc_search;
      PageRecycleView messageRcSearch = ViewBindings.findChildViewById(rootView, id);
      if (messageRcSearch == null) {
        break missingId;
      }

      id = R.id.not_found_area;
      LinearLayout notFoundArea = ViewBindings.findChildViewById(rootView, id);
      if (notFoundArea == null) {
        break missingId;
      }

      id = R.id.search_back_icon;
      ImageView searchBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBackIcon == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new SearchMoreMsgListBinding((LinearLayout) rootView, cancelButton, edtSearch,
          imgvDelete, messageLayout, messageRcSearch, notFoundArea, searchBackIcon, searchBar);
    }
    // Example: if cancel_button and edt_search are found but imgv_delete is missing, id is
    // R.id.imgv_delete and the message names it; later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
