/*
 * Gives typed access to the views of the page_feedback layout, so callers reach them without
 * repeated id lookups. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up each required child by id, wraps the included title bar in its own binding and builds
 * the instance. A missing child stops construction with a NullPointerException naming its id.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.news.R;

public final class PageFeedbackBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final TextView buttonType;

  @NonNull
  public final AppCompatEditText editTextContact;

  @NonNull
  public final AppCompatEditText editTextIssue;

  @NonNull
  public final ShapeBgRelative llFeedbackType;

  /**
   * Holds a nested binding, not a raw view: bind wraps the view found under R.id.titleBar, so its
   * children are reached through this object.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final View vStatus;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup returned non-null.
   */
  private PageFeedbackBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonSubmit,
      @NonNull TextView buttonType, @NonNull AppCompatEditText editTextContact,
      @NonNull AppCompatEditText editTextIssue, @NonNull ShapeBgRelative llFeedbackType,
      @NonNull IncActionbarCommonBinding titleBar, @NonNull View vStatus) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.buttonType = buttonType;
    this.editTextContact = editTextContact;
    this.editTextIssue = editTextIssue;
    this.llFeedbackType = llFeedbackType;
    this.titleBar = titleBar;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent. The parent, when given, still supplies layout params. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.page_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if buttonSubmit is found but buttonType is not, id still holds R.id.buttonType
      // when the block exits, and none of the later lookups run.
      id = R.id.buttonSubmit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.buttonType;
      TextView buttonType = ViewBindings.findChildViewById(rootView, id);
      if (buttonType == null) {
        break missingId;
      }

      id = R.id.editTextContact;
      AppCompatEditText editTextContact = ViewBindings.findChildViewById(rootView, id);
      if (editTextContact == null) {
        break missingId;
      }

      id = R.id.editTextIssue;
      AppCompatEditText editTextIssue = ViewBindings.findChildViewById(rootView, id);
      if (editTextIssue == null) {
        break missingId;
      }

      id = R.id.llFeedbackType;
      ShapeBgRelative llFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for instance when
      // bind is handed the root of some other layout.
      return new PageFeedbackBinding((LinearLayout) rootView, buttonSubmit, buttonType,
          editTextContact, editTextIssue, llFeedbackType, binding_titleBar, vStatus);
    }
    // getResourceName gives a name of the form package:id/entry, so the message names the missing
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
