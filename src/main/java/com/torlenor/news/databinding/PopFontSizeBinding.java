/*
 * Binds the pop_font_size layout: a LinearLayout root holding a ShapeBgTextView, a ScaleSeekBar
 * and four plain TextViews. Both inflate methods build the view tree and finish in bind, which
 * resolves the six views by id. It constructs the binding only when all six are found; otherwise
 * it throws a NullPointerException naming the first missing id.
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
import com.torlenor.news.ui.view.ScaleSeekBar;

public final class PopFontSizeBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBgTextView popBtnCancel;

  /**
   * The lookup result is cast to this custom ScaleSeekBar type on assignment, so the view under
   * this id must be one.
   */
  @NonNull
  public final ScaleSeekBar seekBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so each instance is built by bind with all six views present.
   */
  private PopFontSizeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgTextView popBtnCancel, @NonNull ScaleSeekBar seekBar,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.popBtnCancel = popBtnCancel;
    this.seekBar = seekBar;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are built for the root and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below when requested.
    View root = inflater.inflate(R.layout.pop_font_size, parent, false);
    // A true attachToParent with a null parent fails, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up popBtnCancel, seekBar and textView to textView3 in order. The first absent one is
   * named, e.g. "Missing required view with ID: com.torlenor.news:id/seekBar".
   */
  @NonNull
  public static PopFontSizeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    // Each null lookup breaks out with id still naming the view that was absent.
    missingId: {
      id = R.id.popBtnCancel;
      ShapeBgTextView popBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popBtnCancel == null) {
        break missingId;
      }

      id = R.id.seekBar;
      ScaleSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new PopFontSizeBinding((LinearLayout) rootView, popBtnCancel, seekBar, textView,
          textView1, textView2, textView3);
    }
    // id is the last one tried, e.g. R.id.textView2 if the four before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
