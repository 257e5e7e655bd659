/*
 * Builds a typed holder for the views of the R.layout.ac_job_post layout so callers can reach 55
 * of them through public final fields instead of calling findViewById. Both inflate overloads end
 * in bind, and bind is the only place an instance is created, since the constructor is private.
 * bind looks up each id in a fixed order, stops at the first one it cannot find and throws a
 * NullPointerException naming that resource. A returned binding therefore holds a non-null
 * reference for every field. The titleBar entry is not a view but a nested
 * IncActionbarCommonBinding, built from the view found under R.id.titleBar. After construction the
 * object holds no other state and changes nothing, so it can be kept for as long as the view tree
 * it was bound to.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.component.FlowViewGroup;

/**
 * Implements ViewBinding, whose one requirement, getRoot, is met by returning the root view passed
 * to bind. Each public field is assigned exactly once, in the constructor, and all of them are
 * final, so callers cannot swap in a different view after binding.
 */
public final class AcJobPostBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that class. A root of any
   * other type gets through every id lookup and then fails with a ClassCastException at the final
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBgTextView btnImmediateStart;

  @NonNull
  public final ShapeBgTextView btnSaveDraft;

  @NonNull
  public final ShapeBgTextView btnSubmit;

  /**
   * Declared as a plain LinearLayout, so the binding exposes only the container view and no
   * checked state. The same holds for cbHidePhone below.
   */
  @NonNull
  public final LinearLayout cbHideChat;

  @NonNull
  public final LinearLayout cbHidePhone;

  /**
   * ShapeBgEditText, like the other ShapeBg types here, comes from the kit library. This class
   * only stores the reference and never calls any of its methods.
   */
  @NonNull
  public final ShapeBgEditText etAddress;

  @NonNull
  public final ShapeBgEditText etBackupPhone;

  @NonNull
  public final ShapeBgEditText etContactName;

  @NonNull
  public final ShapeBgEditText etContactPhone;

  @NonNull
  public final ShapeBgEditText etEmail;

  @NonNull
  public final ShapeBgEditText etEmployerDescription;

  @NonNull
  public final ShapeBgEditText etJobTitle;

  /**
   * Unlike the other text inputs, this one and the two salary fields below are bound as plain
   * EditText. Only EditText methods are therefore available on them without a cast.
   */
  @NonNull
  public final EditText etPositionDes;

  @NonNull
  public final EditText etSalaryMax;

  @NonNull
  public final EditText etSalaryMin;

  /**
   * FlowViewGroup comes from the app's own component package. The four fl fields are stored as
   * found, and nothing is added to them here.
   */
  @NonNull
  public final FlowViewGroup flLanguage;

  @NonNull
  public final FlowViewGroup flOther;

  @NonNull
  public final FlowViewGroup flShift;

  @NonNull
  public final FlowViewGroup flType;

  @NonNull
  public final ImageView ivHideChat;

  @NonNull
  public final ImageView ivHidePhone;

  @NonNull
  public final LinearLayout llSalaryInput;

  @NonNull
  public final ShapeBgLinear llSalaryMax;

  @NonNull
  public final ShapeBgLinear llSalaryMin;

  @NonNull
  public final ShapeBgLinear llTips;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds a nested binding rather than a View. bind creates it from the view found under
   * R.id.titleBar, so the included layout's own views are reached through this object.
   */
  @NonNull
  public final IncActionbarCommonBinding titleBar;

  @NonNull
  public final TextView tvCount;

  /**
   * The field name must match the layout id R.id.tvErrorBakeupPhone exactly as spelled. Renaming
   * the field without renaming the id in the XML breaks the lookup in bind.
   */
  @NonNull
  public final TextView tvErrorBakeupPhone;

  @NonNull
  public final TextView tvErrorContactName;

  @NonNull
  public final TextView tvErrorContactPhone;

  @NonNull
  public final TextView tvErrorContactWays;

  @NonNull
  public final TextView tvErrorExpiry;

  @NonNull
  public final TextView tvErrorJobCategory;

  @NonNull
  public final TextView tvErrorJobTitle;

  @NonNull
  public final TextView tvErrorRecruitCount;

  @NonNull
  public final TextView tvErrorSalary;

  @NonNull
  public final TextView tvErrorShift;

  @NonNull
  public final TextView tvErrorType;

  @NonNull
  public final TextView tvErrorWorkLocation;

  @NonNull
  public final ShapeBgTextView tvExpiryDate;

  @NonNull
  public final ShapeBgTextView tvHideChatTip;

  @NonNull
  public final ShapeBgTextView tvJobCategory;

  @NonNull
  public final TextView tvPositionDesCount;

  @NonNull
  public final ShapeBgTextView tvRecruitCount;

  @NonNull
  public final TextView tvSalaryMaxUnit;

  @NonNull
  public final TextView tvSalaryMinUnit;

  @NonNull
  public final ShapeBgTextView tvSalaryTypeHourly;

  @NonNull
  public final ShapeBgTextView tvSalaryTypeNegotiable;

  @NonNull
  public final ShapeBgTextView tvSalaryTypeYearly;

  @NonNull
  public final ShapeBgTextView tvStartDate;

  @NonNull
  public final ShapeBgTextView tvTermLong;

  @NonNull
  public final ShapeBgTextView tvTermShort;

  @NonNull
  public final ShapeBgTextView tvTips;

  @NonNull
  public final ShapeBgTextView tvWorkLocation;

  /**
   * The parameter order must match the argument order of the single call in bind. Many parameters
   * share a type, with more than twenty of them TextView or ShapeBgTextView, so two swapped
   * arguments still compile but bind the wrong view to a field.
   */
  private AcJobPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBgTextView btnImmediateStart, @NonNull ShapeBgTextView btnSaveDraft,
      @NonNull ShapeBgTextView btnSubmit, @NonNull LinearLayout cbHideChat,
      @NonNull LinearLayout cbHidePhone, @NonNull ShapeBgEditText etAddress,
      @NonNull ShapeBgEditText etBackupPhone, @NonNull ShapeBgEditText etContactName,
      @NonNull ShapeBgEditText etContactPhone, @NonNull ShapeBgEditText etEmail,
      @NonNull ShapeBgEditText etEmployerDescription, @NonNull ShapeBgEditText etJobTitle,
      @NonNull EditText etPositionDes, @NonNull EditText etSalaryMax,
      @NonNull EditText etSalaryMin, @NonNull FlowViewGroup flLanguage,
      @NonNull FlowViewGroup flOther, @NonNull FlowViewGroup flShift, @NonNull FlowViewGroup flType,
      @NonNull ImageView ivHideChat, @NonNull ImageView ivHidePhone,
      @NonNull LinearLayout llSalaryInput, @NonNull ShapeBgLinear llSalaryMax,
      @NonNull ShapeBgLinear llSalaryMin, @NonNull ShapeBgLinear llTips,
      @NonNull NestedScrollView scrollView, @NonNull IncActionbarCommonBinding titleBar,
      @NonNull TextView tvCount, @NonNull TextView tvErrorBakeupPhone,
      @NonNull TextView tvErrorContactName, @NonNull TextView tvErrorContactPhone,
      @NonNull TextView tvErrorContactWays, @NonNull TextView tvErrorExpiry,
      @NonNull TextView tvErrorJobCategory, @NonNull TextView tvErrorJobTitle,
      @NonNull TextView tvErrorRecruitCount, @NonNull TextView tvErrorSalary,
      @NonNull TextView tvErrorShift, @NonNull TextView tvErrorType,
      @NonNull TextView tvErrorWorkLocation, @NonNull ShapeBgTextView tvExpiryDate,
      @NonNull ShapeBgTextView tvHideChatTip, @NonNull ShapeBgTextView tvJobCategory,
      @NonNull TextView tvPositionDesCount, @NonNull ShapeBgTextView tvRecruitCount,
      @NonNull TextView tvSalaryMaxUnit, @NonNull TextView tvSalaryMinUnit,
      @NonNull ShapeBgTextView tvSalaryTypeHourly, @NonNull ShapeBgTextView tvSalaryTypeNegotiable,
      @NonNull ShapeBgTextView tvSalaryTypeYearly, @NonNull ShapeBgTextView tvStartDate,
      @NonNull ShapeBgTextView tvTermLong, @NonNull ShapeBgTextView tvTermShort,
      @NonNull ShapeBgTextView tvTips, @NonNull ShapeBgTextView tvWorkLocation) {
    // Only references are stored, so the fields and the live view tree point at the same objects.
    // Changes made through a field show on screen directly.
    this.rootView = rootView;
    this.btnImmediateStart = btnImmediateStart;
    this.btnSaveDraft = btnSaveDraft;
    this.btnSubmit = btnSubmit;
    this.cbHideChat = cbHideChat;
    this.cbHidePhone = cbHidePhone;
    this.etAddress = etAddress;
    this.etBackupPhone = etBackupPhone;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etEmail = etEmail;
    this.etEmployerDescription = etEmployerDescription;
    this.etJobTitle = etJobTitle;
    this.etPositionDes = etPositionDes;
    this.etSalaryMax = etSalaryMax;
    this.etSalaryMin = etSalaryMin;
    this.flLanguage = flLanguage;
    this.flOther = flOther;
    this.flShift = flShift;
    this.flType = flType;
    this.ivHideChat = ivHideChat;
    this.ivHidePhone = ivHidePhone;
    this.llSalaryInput = llSalaryInput;
    this.llSalaryMax = llSalaryMax;
    this.llSalaryMin = llSalaryMin;
    this.llTips = llTips;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvErrorBakeupPhone = tvErrorBakeupPhone;
    this.tvErrorContactName = tvErrorContactName;
    this.tvErrorContactPhone = tvErrorContactPhone;
    this.tvErrorContactWays = tvErrorContactWays;
    this.tvErrorExpiry = tvErrorExpiry;
    this.tvErrorJobCategory = tvErrorJobCategory;
    this.tvErrorJobTitle = tvErrorJobTitle;
    this.tvErrorRecruitCount = tvErrorRecruitCount;
    this.tvErrorSalary = tvErrorSalary;
    this.tvErrorShift = tvErrorShift;
    this.tvErrorType = tvErrorType;
    this.tvErrorWorkLocation = tvErrorWorkLocation;
    this.tvExpiryDate = tvExpiryDate;
    this.tvHideChatTip = tvHideChatTip;
    this.tvJobCategory = tvJobCategory;
    this.tvPositionDesCount = tvPositionDesCount;
    this.tvRecruitCount = tvRecruitCount;
    this.tvSalaryMaxUnit = tvSalaryMaxUnit;
    this.tvSalaryMinUnit = tvSalaryMinUnit;
    this.tvSalaryTypeHourly = tvSalaryTypeHourly;
    this.tvSalaryTypeNegotiable = tvSalaryTypeNegotiable;
    this.tvSalaryTypeYearly = tvSalaryTypeYearly;
    this.tvStartDate = tvStartDate;
    this.tvTermLong = tvTermLong;
    this.tvTermShort = tvTermShort;
    this.tvTips = tvTips;
    this.tvWorkLocation = tvWorkLocation;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received. An activity or fragment would
   * typically pass this object to setContentView or return it as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. Without a parent, LayoutInflater cannot
   * build layout params for the root, so the root's layout_width and layout_height take effect
   * only once some container adds it.
   */
  @NonNull
  public static AcJobPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static AcJobPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it create LayoutParams
    // from the root's XML attributes, and attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.ac_job_post, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If a required id turns out to be missing, the
      // exception is thrown after the root is already a child of parent.
      parent.addView(root);
    }
    // All lookups and the nested title bar binding happen in bind. Inflating and binding therefore
    // fail or succeed the same way as calling bind on a view inflated elsewhere.
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate. This makes it usable for layouts inflated
   * by other code, such as an included layout or a view handed over by a fragment. Each lookup
   * searches beneath rootView with ViewBindings.findChildViewById, and the result is returned only
   * when all of them succeed.
   */
  @NonNull
  public static AcJobPostBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails and control leaves the labelled
    // block, this variable still names the failing id, and the error message is built from it.
    int id;
    // Each break missingId jumps past the return to the lines that build and throw the exception.
    // The only normal way out of this block is the return statement at its end.
    missingId: {
      // Ids are checked in the same order as the fields, and the first miss decides the message.
      // For example, if both etEmail and tvTips were absent, the exception would name etEmail,
      // because it is checked earlier. findChildViewById is generic and the cast happens at each
      // assignment, so a view of another class under a matching id raises a ClassCastException
      // rather than returning null.
      id = R.id.btnImmediateStart;
      ShapeBgTextView btnImmediateStart = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediateStart == null) {
        break missingId;
      }

      id = R.id.btnSaveDraft;
      ShapeBgTextView btnSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDraft == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ShapeBgTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbHideChat;
      LinearLayout cbHideChat = ViewBindings.findChildViewById(rootView, id);
      if (cbHideChat == null) {
        break missingId;
      }

      id = R.id.cbHidePhone;
      LinearLayout cbHidePhone = ViewBindings.findChildViewById(rootView, id);
      if (cbHidePhone == null) {
        break missingId;
      }

      id = R.id.etAddress;
      ShapeBgEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBackupPhone;
      ShapeBgEditText etBackupPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBackupPhone == null) {
        break missingId;
      }

      id = R.id.etContactName;
      ShapeBgEditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.etContactPhone;
      ShapeBgEditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.etEmail;
      ShapeBgEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEmployerDescription;
      ShapeBgEditText etEmployerDescription = ViewBindings.findChildViewById(rootView, id);
      if (etEmployerDescription == null) {
        break missingId;
      }

      id = R.id.etJobTitle;
      ShapeBgEditText etJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (etJobTitle == null) {
        break missingId;
      }

      id = R.id.etPositionDes;
      EditText etPositionDes = ViewBindings.findChildViewById(rootView, id);
      if (etPositionDes == null) {
        break missingId;
      }

      id = R.id.etSalaryMax;
      EditText etSalaryMax = ViewBindings.findChildViewById(rootView, id);
      if (etSalaryMax == null) {
        break missingId;
      }

      id = R.id.etSalaryMin;
      EditText etSalaryMin = ViewBindings.findChildViewById(rootView, id);
      if (etSalaryMin == null) {
        break missingId;
      }

      id = R.id.flLanguage;
      FlowViewGroup flLanguage = ViewBindings.findChildViewById(rootView, id);
      if (flLanguage == null) {
        break missingId;
      }

      id = R.id.flOther;
      FlowViewGroup flOther = ViewBindings.findChildViewById(rootView, id);
      if (flOther == null) {
        break missingId;
      }

      id = R.id.flShift;
      FlowViewGroup flShift = ViewBindings.findChildViewById(rootView, id);
      if (flShift == null) {
        break missingId;
      }

      id = R.id.flType;
      FlowViewGroup flType = ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.ivHideChat;
      ImageView ivHideChat = ViewBindings.findChildViewById(rootView, id);
      if (ivHideChat == null) {
        break missingId;
      }

      id = R.id.ivHidePhone;
      ImageView ivHidePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivHidePhone == null) {
        break missingId;
      }

      id = R.id.llSalaryInput;
      LinearLayout llSalaryInput = ViewBindings.findChildViewById(rootView, id);
      if (llSalaryInput == null) {
        break missingId;
      }

      id = R.id.llSalaryMax;
      ShapeBgLinear llSalaryMax = ViewBindings.findChildViewById(rootView, id);
      if (llSalaryMax == null) {
        break missingId;
      }

      id = R.id.llSalaryMin;
      ShapeBgLinear llSalaryMin = ViewBindings.findChildViewById(rootView, id);
      if (llSalaryMin == null) {
        break missingId;
      }

      id = R.id.llTips;
      ShapeBgLinear llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding, not this class, knows the
      // structure of the included title bar layout.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so IncActionbarCommonBinding.bind never receives
      // null. Any exception it throws passes straight out of this method without being converted
      // into the missing-id message.
      IncActionbarCommonBinding binding_titleBar = IncActionbarCommonBinding.bind(titleBar);

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvErrorBakeupPhone;
      TextView tvErrorBakeupPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBakeupPhone == null) {
        break missingId;
      }

      id = R.id.tvErrorContactName;
      TextView tvErrorContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContactName == null) {
        break missingId;
      }

      id = R.id.tvErrorContactPhone;
      TextView tvErrorContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContactPhone == null) {
        break missingId;
      }

      id = R.id.tvErrorContactWays;
      TextView tvErrorContactWays = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContactWays == null) {
        break missingId;
      }

      id = R.id.tvErrorExpiry;
      TextView tvErrorExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorExpiry == null) {
        break missingId;
      }

      id = R.id.tvErrorJobCategory;
      TextView tvErrorJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorJobCategory == null) {
        break missingId;
      }

      id = R.id.tvErrorJobTitle;
      TextView tvErrorJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorJobTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorRecruitCount;
      TextView tvErrorRecruitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRecruitCount == null) {
        break missingId;
      }

      id = R.id.tvErrorSalary;
      TextView tvErrorSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSalary == null) {
        break missingId;
      }

      id = R.id.tvErrorShift;
      TextView tvErrorShift = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorShift == null) {
        break missingId;
      }

      id = R.id.tvErrorType;
      TextView tvErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorType == null) {
        break missingId;
      }

      id = R.id.tvErrorWorkLocation;
      TextView tvErrorWorkLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorWorkLocation == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      ShapeBgTextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvHideChatTip;
      ShapeBgTextView tvHideChatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHideChatTip == null) {
        break missingId;
      }

      id = R.id.tvJobCategory;
      ShapeBgTextView tvJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCategory == null) {
        break missingId;
      }

      id = R.id.tvPositionDesCount;
      TextView tvPositionDesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionDesCount == null) {
        break missingId;
      }

      id = R.id.tvRecruitCount;
      ShapeBgTextView tvRecruitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitCount == null) {
        break missingId;
      }

      id = R.id.tvSalaryMaxUnit;
      TextView tvSalaryMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryMaxUnit == null) {
        break missingId;
      }

      id = R.id.tvSalaryMinUnit;
      TextView tvSalaryMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryMinUnit == null) {
        break missingId;
      }

      id = R.id.tvSalaryTypeHourly;
      ShapeBgTextView tvSalaryTypeHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryTypeHourly == null) {
        break missingId;
      }

      id = R.id.tvSalaryTypeNegotiable;
      ShapeBgTextView tvSalaryTypeNegotiable = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryTypeNegotiable == null) {
        break missingId;
      }

      id = R.id.tvSalaryTypeYearly;
      ShapeBgTextView tvSalaryTypeYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryTypeYearly == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      ShapeBgTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTermLong;
      ShapeBgTextView tvTermLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTermLong == null) {
        break missingId;
      }

      id = R.id.tvTermShort;
      ShapeBgTextView tvTermShort = ViewBindings.findChildViewById(rootView, id);
      if (tvTermShort == null) {
        break missingId;
      }

      id = R.id.tvTips;
      ShapeBgTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvWorkLocation;
      ShapeBgTextView tvWorkLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkLocation == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast of rootView to ConstraintLayout
      // is the last check that can fail, and it comes after all the lookups.
      return new AcJobPostBinding((ConstraintLayout) rootView, btnImmediateStart, btnSaveDraft,
          btnSubmit, cbHideChat, cbHidePhone, etAddress, etBackupPhone, etContactName,
          etContactPhone, etEmail, etEmployerDescription, etJobTitle, etPositionDes, etSalaryMax,
          etSalaryMin, flLanguage, flOther, flShift, flType, ivHideChat, ivHidePhone, llSalaryInput,
          llSalaryMax, llSalaryMin, llTips, scrollView, binding_titleBar, tvCount, tvErrorBakeupPhone,
          tvErrorContactName, tvErrorContactPhone, tvErrorContactWays, tvErrorExpiry,
          tvErrorJobCategory, tvErrorJobTitle, tvErrorRecruitCount, tvErrorSalary, tvErrorShift,
          tvErrorType, tvErrorWorkLocation, tvExpiryDate, tvHideChatTip, tvJobCategory,
          tvPositionDesCount, tvRecruitCount, tvSalaryMaxUnit, tvSalaryMinUnit, tvSalaryTypeHourly,
          tvSalaryTypeNegotiable, tvSalaryTypeYearly, tvStartDate, tvTermLong, tvTermShort, tvTips,
          tvWorkLocation);
    }
    // Turns the numeric id left in id into its resource name, in the usual package:type/entry
    // form. The message thus names the layout id to look for rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the id's name. Callers that catch it can read
    // which view was absent from getMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
