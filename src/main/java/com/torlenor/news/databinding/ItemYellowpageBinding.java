/*
 * Binds the item_yellowpage layout, rooted in a LinearLayout, to 27 typed child views. These
 * include five icon images, several ShapeBgLinear containers, a FlowCutViewGroup, a
 * RelativeLayout, a ViewFlipper and a set of TextViews. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks each child up by id in the same order as the fields, stops
 * at the first one missing, and builds the instance only when all 27 are found. Callers therefore
 * read every field without null checks, but any layout variant must contain all 27 ids with types
 * matching the casts.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.FlowCutViewGroup;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemYellowpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConsult;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  /**
   * ivphonecall, llPhonecall and tvPhonecall are three distinct views with three separate ids; the
   * lowercase spelling of this one must match its id in the layout.
   */
  @NonNull
  public final ImageView ivphonecall;

  /**
   * llConsult, llPhonecall and llStatus are typed as ShapeBgLinear rather than LinearLayout, so
   * the views in the layout must be of that class or a subclass.
   */
  @NonNull
  public final ShapeBgLinear llConsult;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llNameLanguageArea;

  @NonNull
  public final ShapeBgLinear llPhonecall;

  @NonNull
  public final ShapeBgLinear llStatus;

  /**
   * Despite its ll prefix, this field is a FlowCutViewGroup, not a LinearLayout; the layout view
   * with this id must be of that type.
   */
  @NonNull
  public final FlowCutViewGroup llTagsLarge;

  @NonNull
  public final LinearLayout llYellowPage;

  @NonNull
  public final RelativeLayout rlBtns;

  @NonNull
  public final ShapeBgTextView title;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhonecall;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final ViewFlipper vfStatusInfo;

  /**
   * The parameter list mirrors the field order. Many parameters share a type, such as the eight
   * ImageViews and nine TextViews, so a reordered argument at the call in bind would still compile
   * but silently bind the wrong view.
   */
  private ItemYellowpageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivConsult,
      @NonNull ImageView ivDot, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon5,
      @NonNull ImageView ivphonecall, @NonNull ShapeBgLinear llConsult,
      @NonNull LinearLayout llIcons, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout llNameLanguageArea, @NonNull ShapeBgLinear llPhonecall,
      @NonNull ShapeBgLinear llStatus, @NonNull FlowCutViewGroup llTagsLarge,
      @NonNull LinearLayout llYellowPage, @NonNull RelativeLayout rlBtns,
      @NonNull ShapeBgTextView title, @NonNull TextView tvArea, @NonNull TextView tvCancel,
      @NonNull TextView tvConsult, @NonNull TextView tvLanguage, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPhonecall, @NonNull TextView tvStatusTitle,
      @NonNull ViewFlipper vfStatusInfo) {
    this.rootView = rootView;
    this.ivConsult = ivConsult;
    this.ivDot = ivDot;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivphonecall = ivphonecall;
    this.llConsult = llConsult;
    this.llIcons = llIcons;
    this.llMiddle = llMiddle;
    this.llNameLanguageArea = llNameLanguageArea;
    this.llPhonecall = llPhonecall;
    this.llStatus = llStatus;
    this.llTagsLarge = llTagsLarge;
    this.llYellowPage = llYellowPage;
    this.rlBtns = rlBtns;
    this.title = title;
    this.tvArea = tvArea;
    this.tvCancel = tvCancel;
    this.tvConsult = tvConsult;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhonecall = tvPhonecall;
    this.tvStatusTitle = tvStatusTitle;
    this.vfStatusInfo = vfStatusInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYellowpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container. The caller is responsible
    // for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYellowpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the LinearLayout item root, which the cast in bind
    // expects. Attaching by hand afterwards means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yellowpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYellowpageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the 27 steps below sets id before searching, so at any break id identifies the view
    // that was not found; views after it are never looked up.
    missingId: {
      id = R.id.ivConsult;
      ImageView ivConsult = ViewBindings.findChildViewById(rootView, id);
      if (ivConsult == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      // Each of the five icon views is required separately, so a layout that drops any one of
      // ivIcon1 to ivIcon5 makes bind throw.
      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIcon4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ivIcon5;
      ImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.ivphonecall;
      ImageView ivphonecall = ViewBindings.findChildViewById(rootView, id);
      if (ivphonecall == null) {
        break missingId;
      }

      id = R.id.llConsult;
      ShapeBgLinear llConsult = ViewBindings.findChildViewById(rootView, id);
      if (llConsult == null) {
        break missingId;
      }

      id = R.id.llIcons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.llMiddle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.llNameLanguageArea;
      LinearLayout llNameLanguageArea = ViewBindings.findChildViewById(rootView, id);
      if (llNameLanguageArea == null) {
        break missingId;
      }

      id = R.id.llPhonecall;
      ShapeBgLinear llPhonecall = ViewBindings.findChildViewById(rootView, id);
      if (llPhonecall == null) {
        break missingId;
      }

      id = R.id.llStatus;
      ShapeBgLinear llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // The declared type FlowCutViewGroup fixes the target type of this lookup; a view of a
      // different class under this id would fail with a cast error rather than with the missing-id
      // exception.
      id = R.id.llTagsLarge;
      FlowCutViewGroup llTagsLarge = ViewBindings.findChildViewById(rootView, id);
      if (llTagsLarge == null) {
        break missingId;
      }

      id = R.id.llYellowPage;
      LinearLayout llYellowPage = ViewBindings.findChildViewById(rootView, id);
      if (llYellowPage == null) {
        break missingId;
      }

      id = R.id.rlBtns;
      RelativeLayout rlBtns = ViewBindings.findChildViewById(rootView, id);
      if (rlBtns == null) {
        break missingId;
      }

      // This view is looked up under the id named title, which has no prefix, unlike the others.
      id = R.id.title;
      ShapeBgTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConsult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPhonecall;
      TextView tvPhonecall = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonecall == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // This last lookup is reached only when the previous 26 views were all found.
      id = R.id.vfStatusInfo;
      ViewFlipper vfStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (vfStatusInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemYellowpageBinding((LinearLayout) rootView, ivConsult, ivDot, ivIcon1, ivIcon2,
          ivIcon3, ivIcon4, ivIcon5, ivphonecall, llConsult, llIcons, llMiddle, llNameLanguageArea,
          llPhonecall, llStatus, llTagsLarge, llYellowPage, rlBtns, title, tvArea, tvCancel,
          tvConsult, tvLanguage, tvName, tvNum, tvPhonecall, tvStatusTitle, vfStatusInfo);
    }
    // Example: if ivIcon3 were absent, id would still hold R.id.ivIcon3 here. The exception
    // message would end with the ivIcon3 resource name, and ivIcon4 onward would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
