/*
 * Gives typed, non-null access to the twenty-six id'd views of the ac_job_new_detail layout, whose
 * root is a ConstraintLayout. inflate inflates the layout, attaches it to a parent only when asked
 * and passes the root to bind. bind looks each view up by id in a fixed order and keeps the
 * current id in a local, so that the first failure can be named. It constructs the binding only
 * after every lookup has returned a view. The resulting object holds nothing but these references
 * and the root.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.component.WYButton;
import com.torlenor.news.ui.controller.job.JobDetailHeadView;

/**
 * Instances come only from bind, since the constructor is private; each public field refers to a
 * descendant of the root.
 */
public final class AcJobNewDetailBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind as its root; it is cast rather than looked up, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMoreJob;

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final JobDetailHeadView jobDetailHeader;

  @NonNull
  public final RecyclerView jobRecyclerView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ShapeBgLinear llChat;

  @NonNull
  public final ShapeBgLinear llEmail;

  @NonNull
  public final ShapeBgLinear llPhone;

  @NonNull
  public final LinearLayout llRecomJob;

  @NonNull
  public final RelativeLayout notFoundView;

  @NonNull
  public final View noteLine;

  @NonNull
  public final RecyclerView noteRecyclerView;

  @NonNull
  public final RecyclerView recomRecyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WYButton titleBtnFav;

  @NonNull
  public final ImageView titleIvClose;

  @NonNull
  public final ImageView titleIvShare;

  @NonNull
  public final ShapeBgTextView tvChange;

  @NonNull
  public final ShapeBgTextView tvJobTitle;

  @NonNull
  public final ShapeBgTextView tvNoteTitle;

  @NonNull
  public final ShapeBgTextView tvRecomTitle;

  @NonNull
  public final ShapeBgTextView tvStatus;

  /**
   * Assigns the twenty-six child references plus the root without checking them, because bind
   * rejects a null for any of them before calling this.
   */
  private AcJobNewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreJob, @NonNull ConstraintLayout clNote,
      @NonNull ConstraintLayout clTitleBar, @NonNull ImageView ivLoading,
      @NonNull JobDetailHeadView jobDetailHeader, @NonNull RecyclerView jobRecyclerView,
      @NonNull LinearLayout llBottom, @NonNull ShapeBgLinear llChat, @NonNull ShapeBgLinear llEmail,
      @NonNull ShapeBgLinear llPhone, @NonNull LinearLayout llRecomJob,
      @NonNull RelativeLayout notFoundView, @NonNull View noteLine,
      @NonNull RecyclerView noteRecyclerView, @NonNull RecyclerView recomRecyclerView,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlLoading,
      @NonNull NestedScrollView scrollView, @NonNull WYButton titleBtnFav,
      @NonNull ImageView titleIvClose, @NonNull ImageView titleIvShare,
      @NonNull ShapeBgTextView tvChange, @NonNull ShapeBgTextView tvJobTitle,
      @NonNull ShapeBgTextView tvNoteTitle, @NonNull ShapeBgTextView tvRecomTitle,
      @NonNull ShapeBgTextView tvStatus) {
    this.rootView = rootView;
    this.clMoreJob = clMoreJob;
    this.clNote = clNote;
    this.clTitleBar = clTitleBar;
    this.ivLoading = ivLoading;
    this.jobDetailHeader = jobDetailHeader;
    this.jobRecyclerView = jobRecyclerView;
    this.llBottom = llBottom;
    this.llChat = llChat;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.llRecomJob = llRecomJob;
    this.notFoundView = notFoundView;
    this.noteLine = noteLine;
    this.noteRecyclerView = noteRecyclerView;
    this.recomRecyclerView = recomRecyclerView;
    this.rlContent = rlContent;
    this.rlLoading = rlLoading;
    this.scrollView = scrollView;
    this.titleBtnFav = titleBtnFav;
    this.titleIvClose = titleIvClose;
    this.titleIvShare = titleIvShare;
    this.tvChange = tvChange;
    this.tvJobTitle = tvJobTitle;
    this.tvNoteTitle = tvNoteTitle;
    this.tvRecomTitle = tvRecomTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root narrowed to ConstraintLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static AcJobNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJobNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; attaching is left to the addView below, so it
    // happens at most once.
    View root = inflater.inflate(R.layout.ac_job_new_detail, parent, false);
    if (attachToParent) {
      // When this is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids under a ConstraintLayout root; the layout resource
   * itself is not consulted here.
   */
  @NonNull
  public static AcJobNewDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, with
    // id holding whichever lookup just failed; views after it in the order are not checked.
    missingId: {
      id = R.id.clMoreJob;
      ConstraintLayout clMoreJob = ViewBindings.findChildViewById(rootView, id);
      if (clMoreJob == null) {
        break missingId;
      }

      id = R.id.clNote;
      ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      // The id here is cl_title_bar while the field is clTitleBar; the underscore form is what
      // appears in the error message.
      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.jobDetailHeader;
      JobDetailHeadView jobDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailHeader == null) {
        break missingId;
      }

      id = R.id.jobRecyclerView;
      RecyclerView jobRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jobRecyclerView == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llChat;
      ShapeBgLinear llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.llEmail;
      ShapeBgLinear llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llPhone;
      ShapeBgLinear llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llRecomJob;
      LinearLayout llRecomJob = ViewBindings.findChildViewById(rootView, id);
      if (llRecomJob == null) {
        break missingId;
      }

      id = R.id.notFoundView;
      RelativeLayout notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }

      id = R.id.noteLine;
      // Because the local is typed as plain View, no cast to a narrower class can fail for this
      // lookup.
      View noteLine = ViewBindings.findChildViewById(rootView, id);
      if (noteLine == null) {
        break missingId;
      }

      id = R.id.noteRecyclerView;
      RecyclerView noteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noteRecyclerView == null) {
        break missingId;
      }

      // Three separate RecyclerView ids are looked up in turn; each field is bound only by its own
      // id, so swapping ids in the layout would swap which list each field refers to without any
      // error.
      id = R.id.recomRecyclerView;
      RecyclerView recomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recomRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBtnFav;
      // The generic lookup result is cast on assignment to WYButton, so a view of another class
      // under this id throws ClassCastException here rather than being reported as missing.
      WYButton titleBtnFav = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnFav == null) {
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

      // Example: if every view up to titleIvShare is found but tvChange is absent, id is
      // R.id.tvChange at the break, and the four views after it are never looked up.
      id = R.id.tvChange;
      ShapeBgTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      ShapeBgTextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvNoteTitle;
      ShapeBgTextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvRecomTitle;
      ShapeBgTextView tvRecomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      ShapeBgTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; the cast to ConstraintLayout throws
      // ClassCastException for a root of another class.
      return new AcJobNewDetailBinding((ConstraintLayout) rootView, clMoreJob, clNote, clTitleBar,
          ivLoading, jobDetailHeader, jobRecyclerView, llBottom, llChat, llEmail, llPhone,
          llRecomJob, notFoundView, noteLine, noteRecyclerView, recomRecyclerView, rlContent,
          rlLoading, scrollView, titleBtnFav, titleIvClose, titleIvShare, tvChange, tvJobTitle,
          tvNoteTitle, tvRecomTitle, tvStatus);
    }
    // getResourceName turns the failing int id into its package:type/entry name, and the
    // NullPointerException then carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
