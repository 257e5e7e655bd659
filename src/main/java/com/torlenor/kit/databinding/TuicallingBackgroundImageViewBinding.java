/*
 * Binds the image view layout to typed fields. The layout has a ConstraintLayout root, a
 * guideline, a container for other users, three RelativeLayout areas, a LinearLayout area and two
 * text views. inflate creates the tree from the layout resource and always passes it to bind. bind
 * uses the root itself for the clRoot field, then finds eight children by id. The results go to
 * the private constructor, whose final fields stay fixed for the binding's life. The first id that
 * cannot be found makes bind throw.
 */
package com.torlenor.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.R;

public final class TuicallingBackgroundImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline glHorizontalTop;

  @NonNull
  public final LinearLayout llOtherUserContainer;

  @NonNull
  public final RelativeLayout rlAddUserView;

  @NonNull
  public final RelativeLayout rlFloatView;

  @NonNull
  public final RelativeLayout rlImageFunction;

  @NonNull
  public final LinearLayout rlSingleAudioView;

  @NonNull
  public final TextView tvCallHint;

  @NonNull
  public final TextView tvImageTime;

  private TuicallingBackgroundImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline glHorizontalTop,
      @NonNull LinearLayout llOtherUserContainer, @NonNull RelativeLayout rlAddUserView,
      @NonNull RelativeLayout rlFloatView, @NonNull RelativeLayout rlImageFunction,
      @NonNull LinearLayout rlSingleAudioView, @NonNull TextView tvCallHint,
      @NonNull TextView tvImageTime) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.glHorizontalTop = glHorizontalTop;
    this.llOtherUserContainer = llOtherUserContainer;
    this.rlAddUserView = rlAddUserView;
    this.rlFloatView = rlFloatView;
    this.rlImageFunction = rlImageFunction;
    this.rlSingleAudioView = rlSingleAudioView;
    this.tvCallHint = tvCallHint;
    this.tvImageTime = tvImageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingBackgroundImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingBackgroundImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Otherwise parent only provides layout params.
    View root = inflater.inflate(R.layout.tuicalling_background_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingBackgroundImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException immediately, and no missing-id message is built.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // From here each id is stored before its lookup, so a break leaves id naming the missing
      // view and the code after the block reports it.
      id = R.id.gl_horizontal_top;
      Guideline glHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalTop == null) {
        break missingId;
      }

      id = R.id.ll_other_user_container;
      LinearLayout llOtherUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOtherUserContainer == null) {
        break missingId;
      }

      id = R.id.rl_add_user_view;
      RelativeLayout rlAddUserView = ViewBindings.findChildViewById(rootView, id);
      if (rlAddUserView == null) {
        break missingId;
      }

      id = R.id.rl_float_view;
      RelativeLayout rlFloatView = ViewBindings.findChildViewById(rootView, id);
      if (rlFloatView == null) {
        break missingId;
      }

      id = R.id.rl_image_function;
      RelativeLayout rlImageFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlImageFunction == null) {
        break missingId;
      }

      id = R.id.rl_single_audio_view;
      // The variable type must match the view's real class. A FrameLayout, say, with this id
      // throws ClassCastException at this assignment.
      LinearLayout rlSingleAudioView = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleAudioView == null) {
        break missingId;
      }

      id = R.id.tv_call_hint;
      TextView tvCallHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHint == null) {
        break missingId;
      }

      id = R.id.tv_image_time;
      TextView tvImageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root is cast again here, and it is the
      // same object already held in clRoot.
      return new TuicallingBackgroundImageViewBinding((ConstraintLayout) rootView, clRoot,
          glHorizontalTop, llOtherUserContainer, rlAddUserView, rlFloatView, rlImageFunction,
          rlSingleAudioView, tvCallHint, tvImageTime);
    }
    // Converts the recorded id into its resource name, such as ...:id/tv_image_time, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
