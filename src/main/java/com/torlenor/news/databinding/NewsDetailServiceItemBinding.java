/*
 * Binds the service item layout of a news detail page, exposing company and content texts, a
 * service label and a divider line. inflate builds the views and delegates to bind, which looks up
 * the four children by id in the order company, content, service, line. The binding is built only
 * when all four exist. Otherwise a NullPointerException names the first id not found.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class NewsDetailServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeBgTextView tvService;

  @NonNull
  public final View viewLine;

  private NewsDetailServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCompany, @NonNull TextView tvContent, @NonNull ShapeBgTextView tvService,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvService = tvService;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent even though it is not attached here. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.news_detail__service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so on a break id is the missing view's id. For example,
    // with tv_company and tv_content found but tv_service absent, the message names tv_service and
    // view_line is never searched.
    missingId: {
      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_service;
      ShapeBgTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All four children exist at this point. A root that is not a ConstraintLayout still fails
      // this cast.
      return new NewsDetailServiceItemBinding((ConstraintLayout) rootView, tvCompany, tvContent,
          tvService, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
