/*
 * Inflates R.layout.ac_job_success and keeps final, typed references to eighteen views under its
 * ConstraintLayout root. The inflate overloads build the tree and hand it to bind. bind resolves
 * the IDs one at a time and calls the private constructor only when every one was found, so each
 * field is non-null once an instance exists. A missing ID ends binding with a NullPointerException
 * naming that ID. A root that is not a ConstraintLayout ends it with a ClassCastException.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class AcJobSuccessBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with its ConstraintLayout type, which is narrower than the
   * View declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeBgConstraintLayout clPublishSuccess;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCardButtons;

  @NonNull
  public final LinearLayout llSelectAd;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final TextView titleTvTitle;

  /**
   * Declared as plain View, so a view of any class carrying this ID satisfies the binding. Callers
   * can use it only through View methods unless they cast it themselves.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeBgTextView tvDesc;

  @NonNull
  public final ShapeBgTextView tvJobManage;

  @NonNull
  public final ShapeBgTextView tvJump;

  @NonNull
  public final ShapeBgTextView tvPay;

  @NonNull
  public final ShapeBgTextView tvPublishSuccess;

  @NonNull
  public final ShapeBgTextView tvViewAd;

  private AcJobSuccessBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ConstraintLayout clContent,
                              @NonNull ShapeBgConstraintLayout clPublishSuccess,
                              @NonNull ImageView ivCheck, @NonNull LinearLayout llBottom,
                              @NonNull LinearLayout llCardButtons, @NonNull LinearLayout llSelectAd,
                              @NonNull LinearLayout loadingView, @NonNull RelativeLayout titleBar,
                              @NonNull ImageView titleIvClose, @NonNull TextView titleTvTitle,
                              @NonNull View topSpace, @NonNull TextView tvContent,
                              @NonNull ShapeBgTextView tvDesc, @NonNull ShapeBgTextView tvJobManage,
                              @NonNull ShapeBgTextView tvJump, @NonNull ShapeBgTextView tvPay,
                              @NonNull ShapeBgTextView tvPublishSuccess,
                              @NonNull ShapeBgTextView tvViewAd) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clPublishSuccess = clPublishSuccess;
    this.ivCheck = ivCheck;
    this.llBottom = llBottom;
    this.llCardButtons = llCardButtons;
    this.llSelectAd = llSelectAd;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
    this.titleIvClose = titleIvClose;
    this.titleTvTitle = titleTvTitle;
    this.topSpace = topSpace;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvJobManage = tvJobManage;
    this.tvJump = tvJump;
    this.tvPay = tvPay;
    this.tvPublishSuccess = tvPublishSuccess;
    this.tvViewAd = tvViewAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcJobSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJobSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root, not the parent, and bind
    // searches the right tree. When attachToParent is true the root is added by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_job_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcJobSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being searched for. When any lookup comes back null, the
    // break jumps past the constructor call to the error code, which reports that id. Views later
    // in the order are never checked in that case.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clPublishSuccess;
      // findChildViewById is generic, so the type check happens when its result is assigned here.
      // A view with this ID that is not a ShapeBgConstraintLayout throws ClassCastException at
      // this line, not a missing-ID error. The same holds for every typed lookup in this method.
      ShapeBgConstraintLayout clPublishSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clPublishSuccess == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCardButtons;
      LinearLayout llCardButtons = ViewBindings.findChildViewById(rootView, id);
      if (llCardButtons == null) {
        break missingId;
      }

      id = R.id.llSelectAd;
      LinearLayout llSelectAd = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAd == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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

      id = R.id.titleTvTitle;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      id = R.id.topSpace;
      // Any view class passes this assignment, so the only way this step fails is when the ID is
      // absent.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ShapeBgTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvJobManage;
      ShapeBgTextView tvJobManage = ViewBindings.findChildViewById(rootView, id);
      if (tvJobManage == null) {
        break missingId;
      }

      id = R.id.tvJump;
      ShapeBgTextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tvPay;
      ShapeBgTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPublishSuccess;
      ShapeBgTextView tvPublishSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishSuccess == null) {
        break missingId;
      }

      id = R.id.tvViewAd;
      ShapeBgTextView tvViewAd = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAd == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed. The root cast can still throw
      // ClassCastException if bind was given a view that is not a ConstraintLayout.
      return new AcJobSuccessBinding((ConstraintLayout) rootView, clContent, clPublishSuccess,
          ivCheck, llBottom, llCardButtons, llSelectAd, loadingView, titleBar, titleIvClose,
          titleTvTitle, topSpace, tvContent, tvDesc, tvJobManage, tvJump, tvPay, tvPublishSuccess,
          tvViewAd);
    }
    // For example, with every view up to tvJump present but tvPay absent, id is R.id.tvPay and the
    // message ends with its full resource name, of the form package:id/tvPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
