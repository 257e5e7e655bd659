/*
 * Binds the minimalist_line_controller_view layout and exposes its nine required children, among
 * them the switch, the text views, the arrow and the top and bottom lines, as typed final fields.
 * inflate creates the layout and passes its root to bind. bind looks up each child beneath the
 * root in field order and either returns a fully populated instance or throws naming the first id
 * it could not find. No field can be null once an instance exists, because the only constructor is
 * private and is called only after every check passes.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.SwitchCustomWidth;
import com.torlenor.kit.R;

public final class MinimalistLineControllerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final SwitchCustomWidth btnSwitch;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentText;

  @NonNull
  public final View disableMask;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final View topLine;

  @NonNull
  public final LinearLayout viewContainer;

  private MinimalistLineControllerViewBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull SwitchCustomWidth btnSwitch, @NonNull TextView content,
      @NonNull LinearLayout contentText, @NonNull View disableMask, @NonNull TextView name,
      @NonNull ImageView rightArrow, @NonNull View topLine, @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnSwitch = btnSwitch;
    this.content = content;
    this.contentText = contentText;
    this.disableMask = disableMask;
    this.name = name;
    this.rightArrow = rightArrow;
    this.topLine = topLine;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root's own layout_ attributes are
   * not turned into layout params at this point.
   */
  @NonNull
  public static MinimalistLineControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistLineControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while leaving the add to the branch below. Passing attachToParent as true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.minimalist_line_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistLineControllerViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    // Every lookup sets id before it searches, so whichever check breaks leaves id naming the view
    // that was not found. For instance, if bottom_line is present but btnSwitch is absent, the
    // second check breaks and id equals R.id.btnSwitch.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      SwitchCustomWidth btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentText;
      // The generic lookup is typed by this assignment. A view that has this id but is of another
      // type fails here with ClassCastException, not with the missing-view message.
      LinearLayout contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.disable_mask;
      View disableMask = ViewBindings.findChildViewById(rootView, id);
      if (disableMask == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.view_container;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout. It
      // runs only after all nine children have been found.
      return new MinimalistLineControllerViewBinding((LinearLayout) rootView, bottomLine, btnSwitch,
          content, contentText, disableMask, name, rightArrow, topLine, viewContainer);
    }
    // getResourceName gives the full package:type/entry form, which the message appends after its
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
