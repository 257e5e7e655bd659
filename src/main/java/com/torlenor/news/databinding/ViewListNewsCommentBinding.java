/*
 * Binds the view_list_news_comment layout: a ConstraintLayout root holding one RecyclerView found
 * under the id rvNewsComment. Either inflate overload creates the views detached and hands them to
 * bind. bind either returns a binding that holds both references or throws, naming the missing id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class ViewListNewsCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNewsComment;

  private ViewListNewsCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNewsComment) {
    this.rootView = rootView;
    this.rvNewsComment = rvNewsComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the root itself.
    // Attaching happens below only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_list_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListNewsCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required child, the only way out of this block early is a failed RecyclerView
    // lookup. That drops to the throw with id still set to R.id.rvNewsComment.
    missingId: {
      id = R.id.rvNewsComment;
      RecyclerView rvNewsComment = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsComment == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewListNewsCommentBinding((ConstraintLayout) rootView, rvNewsComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
