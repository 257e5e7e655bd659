/*
 * Gives typed access to every view in page_upload_photo. The views are twelve numbered slots, each
 * made of an ImageView, a RelativeLayout, an ImageButton and a ProgressBar, plus one unnumbered
 * ImageButton, rvButton and a nested title bar binding. inflate builds the view tree and bind
 * looks up each required ID in a fixed order. bind stops at the first ID it cannot find and throws
 * with that view's resource name. Otherwise it passes all fifty-one views to the private
 * constructor, so a finished binding never has a missing field.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

/**
 * Holds the views of page_upload_photo, whose root is a LinearLayout.
 */
public final class PageUploadPhotoBinding implements ViewBinding {
  /**
   * The inflated root, reachable only through getRoot. bind casts it to LinearLayout, so a layout
   * whose root is another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Twelve ImageViews, button1 through button12. The buttonLayout, imageButton and progressBar
   * groups below reuse the same 1 to 12 suffixes, but this class links them only by name, never by
   * structure.
   */
  @NonNull
  public final ImageView button1;

  @NonNull
  public final ImageView button10;

  @NonNull
  public final ImageView button11;

  @NonNull
  public final ImageView button12;

  @NonNull
  public final ImageView button2;

  @NonNull
  public final ImageView button3;

  @NonNull
  public final ImageView button4;

  @NonNull
  public final ImageView button5;

  @NonNull
  public final ImageView button6;

  @NonNull
  public final ImageView button7;

  @NonNull
  public final ImageView button8;

  @NonNull
  public final ImageView button9;

  /**
   * Twelve RelativeLayouts, buttonLayout1 through buttonLayout12. Each is found by its own ID
   * anywhere under the root, not as a child of the button with the same number.
   */
  @NonNull
  public final RelativeLayout buttonLayout1;

  @NonNull
  public final RelativeLayout buttonLayout10;

  @NonNull
  public final RelativeLayout buttonLayout11;

  @NonNull
  public final RelativeLayout buttonLayout12;

  @NonNull
  public final RelativeLayout buttonLayout2;

  @NonNull
  public final RelativeLayout buttonLayout3;

  @NonNull
  public final RelativeLayout buttonLayout4;

  @NonNull
  public final RelativeLayout buttonLayout5;

  @NonNull
  public final RelativeLayout buttonLayout6;

  @NonNull
  public final RelativeLayout buttonLayout7;

  @NonNull
  public final RelativeLayout buttonLayout8;

  @NonNull
  public final RelativeLayout buttonLayout9;

  /**
   * imageButton has no numeric suffix and is a thirteenth ImageButton besides imageButton1 through
   * imageButton12. It has its own ID and is just as required as the numbered ones.
   */
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageButton imageButton1;

  @NonNull
  public final ImageButton imageButton10;

  @NonNull
  public final ImageButton imageButton11;

  @NonNull
  public final ImageButton imageButton12;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageButton imageButton4;

  @NonNull
  public final ImageButton imageButton5;

  @NonNull
  public final ImageButton imageButton6;

  @NonNull
  public final ImageButton imageButton7;

  @NonNull
  public final ImageButton imageButton8;

  @NonNull
  public final ImageButton imageButton9;

  /**
   * Twelve ProgressBars, progressBar1 through progressBar12. bind only locates them; their
   * visibility and progress stay as the layout defines them.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar10;

  @NonNull
  public final ProgressBar progressBar11;

  @NonNull
  public final ProgressBar progressBar12;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final ProgressBar progressBar8;

  @NonNull
  public final ProgressBar progressBar9;

  /**
   * A RelativeLayout found by its own ID, separate from the numbered buttonLayout views.
   */
  @NonNull
  public final RelativeLayout rvButton;

  /**
   * Holds the typed binding that IncActionbarUploadBinding.bind builds from the view found under
   * R.id.titleBar, rather than that raw View.
   */
  @NonNull
  public final IncActionbarUploadBinding titleBar;

  /**
   * Private, so the only way to get an instance is through bind, which finds every argument first.
   * Parameters follow the string order of the names, so button10 comes right after button1. Many
   * neighbouring parameters share a type, so a swapped argument still compiles and silently binds
   * the wrong view.
   */
  private PageUploadPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView button1,
      @NonNull ImageView button10, @NonNull ImageView button11, @NonNull ImageView button12,
      @NonNull ImageView button2, @NonNull ImageView button3, @NonNull ImageView button4,
      @NonNull ImageView button5, @NonNull ImageView button6, @NonNull ImageView button7,
      @NonNull ImageView button8, @NonNull ImageView button9,
      @NonNull RelativeLayout buttonLayout1, @NonNull RelativeLayout buttonLayout10,
      @NonNull RelativeLayout buttonLayout11, @NonNull RelativeLayout buttonLayout12,
      @NonNull RelativeLayout buttonLayout2, @NonNull RelativeLayout buttonLayout3,
      @NonNull RelativeLayout buttonLayout4, @NonNull RelativeLayout buttonLayout5,
      @NonNull RelativeLayout buttonLayout6, @NonNull RelativeLayout buttonLayout7,
      @NonNull RelativeLayout buttonLayout8, @NonNull RelativeLayout buttonLayout9,
      @NonNull ImageButton imageButton, @NonNull ImageButton imageButton1,
      @NonNull ImageButton imageButton10, @NonNull ImageButton imageButton11,
      @NonNull ImageButton imageButton12, @NonNull ImageButton imageButton2,
      @NonNull ImageButton imageButton3, @NonNull ImageButton imageButton4,
      @NonNull ImageButton imageButton5, @NonNull ImageButton imageButton6,
      @NonNull ImageButton imageButton7, @NonNull ImageButton imageButton8,
      @NonNull ImageButton imageButton9, @NonNull ProgressBar progressBar1,
      @NonNull ProgressBar progressBar10, @NonNull ProgressBar progressBar11,
      @NonNull ProgressBar progressBar12, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBar4,
      @NonNull ProgressBar progressBar5, @NonNull ProgressBar progressBar6,
      @NonNull ProgressBar progressBar7, @NonNull ProgressBar progressBar8,
      @NonNull ProgressBar progressBar9, @NonNull RelativeLayout rvButton,
      @NonNull IncActionbarUploadBinding titleBar) {
    // Only stores references; no view is read or changed here.
    this.rootView = rootView;
    this.button1 = button1;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonLayout1 = buttonLayout1;
    this.buttonLayout10 = buttonLayout10;
    this.buttonLayout11 = buttonLayout11;
    this.buttonLayout12 = buttonLayout12;
    this.buttonLayout2 = buttonLayout2;
    this.buttonLayout3 = buttonLayout3;
    this.buttonLayout4 = buttonLayout4;
    this.buttonLayout5 = buttonLayout5;
    this.buttonLayout6 = buttonLayout6;
    this.buttonLayout7 = buttonLayout7;
    this.buttonLayout8 = buttonLayout8;
    this.buttonLayout9 = buttonLayout9;
    this.imageButton = imageButton;
    this.imageButton1 = imageButton1;
    this.imageButton10 = imageButton10;
    this.imageButton11 = imageButton11;
    this.imageButton12 = imageButton12;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
    this.imageButton5 = imageButton5;
    this.imageButton6 = imageButton6;
    this.imageButton7 = imageButton7;
    this.imageButton8 = imageButton8;
    this.imageButton9 = imageButton9;
    this.progressBar1 = progressBar1;
    this.progressBar10 = progressBar10;
    this.progressBar11 = progressBar11;
    this.progressBar12 = progressBar12;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.progressBar6 = progressBar6;
    this.progressBar7 = progressBar7;
    this.progressBar8 = progressBar8;
    this.progressBar9 = progressBar9;
    this.rvButton = rvButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, already narrowed to LinearLayout by the cast in bind.
    return rootView;
  }

  @NonNull
  public static PageUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the root stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation comes first and binding last. When attachToParent is true, the root is added to
   * parent before bind runs, so if a view is missing the exception is thrown after the root is
   * already attached.
   */
  @NonNull
  public static PageUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here with attachToRoot false only supplies layout parameters for the root;
    // adding it to parent is decided on the next lines.
    View root = inflater.inflate(R.layout.page_upload_photo, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent view. All fields are final and marked non-null, and the constructor
   * is private, so no binding exists with some views missing.
   */
  @NonNull
  public static PageUploadPhotoBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it still names the view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks to the error path after it, and full success
    // returns from inside. The code after the block is therefore reached only through a break.
    missingId: {
      id = R.id.button1;
      // findChildViewById searches beneath rootView and returns null when nothing has this ID. Its
      // result type is inferred from the variable, so a view of the wrong class throws
      // ClassCastException on this assignment instead of giving null.
      ImageView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      // Lookups follow the string order of the field names, so button10 is tried before button2.
      // For example, if both are absent, the exception names button10.
      id = R.id.button10;
      ImageView button10 = ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.button11;
      ImageView button11 = ViewBindings.findChildViewById(rootView, id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.button12;
      ImageView button12 = ViewBindings.findChildViewById(rootView, id);
      if (button12 == null) {
        break missingId;
      }

      id = R.id.button2;
      ImageView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      ImageView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      ImageView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      ImageView button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      ImageView button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      ImageView button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      ImageView button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      ImageView button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      // The buttonLayout group is checked only after all twelve ImageViews were found, so a
      // missing layout is reported only when every button view exists.
      id = R.id.buttonLayout1;
      RelativeLayout buttonLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout1 == null) {
        break missingId;
      }

      id = R.id.buttonLayout10;
      RelativeLayout buttonLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout10 == null) {
        break missingId;
      }

      id = R.id.buttonLayout11;
      RelativeLayout buttonLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout11 == null) {
        break missingId;
      }

      id = R.id.buttonLayout12;
      RelativeLayout buttonLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout12 == null) {
        break missingId;
      }

      id = R.id.buttonLayout2;
      RelativeLayout buttonLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout2 == null) {
        break missingId;
      }

      id = R.id.buttonLayout3;
      RelativeLayout buttonLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout3 == null) {
        break missingId;
      }

      id = R.id.buttonLayout4;
      RelativeLayout buttonLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout4 == null) {
        break missingId;
      }

      id = R.id.buttonLayout5;
      RelativeLayout buttonLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout5 == null) {
        break missingId;
      }

      id = R.id.buttonLayout6;
      RelativeLayout buttonLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout6 == null) {
        break missingId;
      }

      id = R.id.buttonLayout7;
      RelativeLayout buttonLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout7 == null) {
        break missingId;
      }

      id = R.id.buttonLayout8;
      RelativeLayout buttonLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout8 == null) {
        break missingId;
      }

      id = R.id.buttonLayout9;
      RelativeLayout buttonLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout9 == null) {
        break missingId;
      }

      // The unnumbered imageButton is checked before imageButton1 because the shorter name sorts
      // first.
      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageButton1;
      ImageButton imageButton1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton1 == null) {
        break missingId;
      }

      id = R.id.imageButton10;
      ImageButton imageButton10 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton10 == null) {
        break missingId;
      }

      id = R.id.imageButton11;
      ImageButton imageButton11 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton11 == null) {
        break missingId;
      }

      id = R.id.imageButton12;
      ImageButton imageButton12 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton12 == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.imageButton3;
      ImageButton imageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton3 == null) {
        break missingId;
      }

      id = R.id.imageButton4;
      ImageButton imageButton4 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton4 == null) {
        break missingId;
      }

      id = R.id.imageButton5;
      ImageButton imageButton5 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton5 == null) {
        break missingId;
      }

      id = R.id.imageButton6;
      ImageButton imageButton6 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton6 == null) {
        break missingId;
      }

      id = R.id.imageButton7;
      ImageButton imageButton7 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton7 == null) {
        break missingId;
      }

      id = R.id.imageButton8;
      ImageButton imageButton8 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton8 == null) {
        break missingId;
      }

      id = R.id.imageButton9;
      ImageButton imageButton9 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton9 == null) {
        break missingId;
      }

      // The twelve ProgressBars follow all thirteen ImageButtons, matching the field and parameter
      // order.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar10;
      ProgressBar progressBar10 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar10 == null) {
        break missingId;
      }

      id = R.id.progressBar11;
      ProgressBar progressBar11 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar11 == null) {
        break missingId;
      }

      id = R.id.progressBar12;
      ProgressBar progressBar12 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar12 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.progressBar6;
      ProgressBar progressBar6 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar6 == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.progressBar8;
      ProgressBar progressBar8 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar8 == null) {
        break missingId;
      }

      id = R.id.progressBar9;
      ProgressBar progressBar9 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar9 == null) {
        break missingId;
      }

      // Checked only after the forty-nine views before it: twelve ImageViews, twelve
      // RelativeLayouts, thirteen ImageButtons and twelve ProgressBars.
      id = R.id.rvButton;
      RelativeLayout rvButton = ViewBindings.findChildViewById(rootView, id);
      if (rvButton == null) {
        break missingId;
      }

      // Looked up as a plain View because bind only needs it to pass to
      // IncActionbarUploadBinding.bind, which builds the typed binding stored in titleBar.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs after every direct view here was found, so anything it throws appears
      // only then.
      IncActionbarUploadBinding binding_titleBar = IncActionbarUploadBinding.bind(titleBar);

      // The root cast happens only here, after all lookups succeed. The arguments must stay in the
      // constructor's parameter order, where neighbouring arguments of the same type make a wrong
      // order easy to miss.
      return new PageUploadPhotoBinding((LinearLayout) rootView, button1, button10, button11,
          button12, button2, button3, button4, button5, button6, button7, button8, button9,
          buttonLayout1, buttonLayout10, buttonLayout11, buttonLayout12, buttonLayout2,
          buttonLayout3, buttonLayout4, buttonLayout5, buttonLayout6, buttonLayout7, buttonLayout8,
          buttonLayout9, imageButton, imageButton1, imageButton10, imageButton11, imageButton12,
          imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7,
          imageButton8, imageButton9, progressBar1, progressBar10, progressBar11, progressBar12,
          progressBar2, progressBar3, progressBar4, progressBar5, progressBar6, progressBar7,
          progressBar8, progressBar9, rvButton, binding_titleBar);
    }
    // getResourceName turns the numeric id into a readable package:type/name string. For example,
    // a missing progressBar7 is reported by its resource name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no throws clause. The message
    // ends with the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
