/*
 * Binds the layout for a single merchant entry, rooted in a FrameLayout, to eight typed child
 * fields: a plain View, a ConstraintLayout, a RoundImageView, an ImageView, a ShapeBgTextView and
 * three TextViews. The inflate overloads inflate item_yellow_page_merchant_item and pass its root
 * to bind. bind resolves each child by id in field order and calls the private constructor only
 * after all eight are found, so every public field is non-null once an instance exists.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class ItemYellowPageMerchantItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ImageView ivMerchantTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final ShapeBgTextView tvName;

  @NonNull
  public final TextView tvRelate;

  private ItemYellowPageMerchantItemBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout clContent, @NonNull RoundImageView ivLogo,
      @NonNull ImageView ivMerchantTag, @NonNull TextView tvContent, @NonNull TextView tvLookDetail,
      @NonNull ShapeBgTextView tvName, @NonNull TextView tvRelate) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clContent = clContent;
    this.ivLogo = ivLogo;
    this.ivMerchantTag = ivMerchantTag;
    this.tvContent = tvContent;
    this.tvLookDetail = tvLookDetail;
    this.tvName = tvName;
    this.tvRelate = tvRelate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYellowPageMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater has no container to build the root's layout params from,
    // so the params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYellowPageMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, because an inflate call that attaches returns the
    // parent instead of the item root; a true attachToParent therefore requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_yellow_page_merchant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYellowPageMerchantItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if both tvContent and tvName were absent, the search stops at tvContent with id
    // still holding R.id.tvContent. The message names only that resource, and tvLookDetail, tvName
    // and tvRelate are never searched.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMerchantTag;
      ImageView ivMerchantTag = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantTag == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLookDetail;
      TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      ShapeBgTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRelate;
      TextView tvRelate = ViewBindings.findChildViewById(rootView, id);
      if (tvRelate == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two arguments of the same
      // type, such as tvContent and tvLookDetail, would still compile but bind the wrong views.
      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemYellowPageMerchantItemBinding((FrameLayout) rootView, bottomLine, clContent,
          ivLogo, ivMerchantTag, tvContent, tvLookDetail, tvName, tvRelate);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
