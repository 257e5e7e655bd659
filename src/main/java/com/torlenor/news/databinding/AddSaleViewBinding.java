/*
 * Binds the add_sale_view layout, a LinearLayout root with thirty-one required descendants: edit
 * fields, image views, nested LinearLayout and ShapeBgLinear containers, and plain and
 * shape-backed text views. inflate always passes false to the inflater, attaches by hand, then
 * delegates to bind. bind resolves the ids one by one in field declaration order, which is
 * alphabetical by field name, and stops at the first missing one and throws. It builds the
 * instance only when all thirty-one resolve, so every public field is non-null for the binding's
 * lifetime.
 */
package com.torlenor.news.databinding;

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

import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class AddSaleViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout. It is
   * the same object bind received, cast to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field below is final and set once in the constructor, and bind has already checked that
   * none is null. Each declared type must match the class the layout uses under that id, because
   * bind casts to exactly these types.
   */
  @NonNull
  public final ShapeBgConstraintLayout clAvator;

  @NonNull
  public final ShapeBgConstraintLayout clWeChat;

  @NonNull
  public final ShapeBgEditText etDealerPhone;

  @NonNull
  public final ShapeBgEditText etDealerPhoneExt;

  @NonNull
  public final ShapeBgEditText etMail;

  @NonNull
  public final ShapeBgEditText etName;

  @NonNull
  public final ShapeBgEditText etSalePhone;

  @NonNull
  public final ShapeBgEditText etWechat;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSquaAvator;

  @NonNull
  public final ImageView ivVerticalAvator;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llDealerPhone;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ShapeBgLinear llUploadAvator;

  @NonNull
  public final ShapeBgLinear llUploadQR;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * tvContactPhoneWarning, tvEmailWarning, tvNameWarning and tvSaleLogoWarning are typed as plain
   * TextView, while the other tv fields are ShapeBgTextView.
   */
  @NonNull
  public final TextView tvContactPhoneWarning;

  @NonNull
  public final ShapeBgTextView tvDeleteSale;

  @NonNull
  public final TextView tvEmailWarning;

  @NonNull
  public final ShapeBgTextView tvGetCode;

  @NonNull
  public final ShapeBgTextView tvHadCheck;

  @NonNull
  public final TextView tvNameWarning;

  @NonNull
  public final ShapeBgTextView tvReUploadAvator;

  @NonNull
  public final ShapeBgTextView tvReUploadWeCaht;

  @NonNull
  public final TextView tvSaleLogoWarning;

  @NonNull
  public final ShapeBgTextView tvUploadQR;

  @NonNull
  public final ShapeBgTextView tvVoiceCode;

  /**
   * Private, so instances come only from bind, which checks every argument first. The parameters
   * follow the field order and are stored as given.
   */
  private AddSaleViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBgConstraintLayout clAvator, @NonNull ShapeBgConstraintLayout clWeChat,
      @NonNull ShapeBgEditText etDealerPhone, @NonNull ShapeBgEditText etDealerPhoneExt,
      @NonNull ShapeBgEditText etMail, @NonNull ShapeBgEditText etName,
      @NonNull ShapeBgEditText etSalePhone, @NonNull ShapeBgEditText etWechat,
      @NonNull ImageView ivLoading, @NonNull ImageView ivSquaAvator,
      @NonNull ImageView ivVerticalAvator, @NonNull ImageView ivWeChat,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llDealerPhone,
      @NonNull LinearLayout llMail, @NonNull LinearLayout llName, @NonNull LinearLayout llPhone,
      @NonNull ShapeBgLinear llUploadAvator, @NonNull ShapeBgLinear llUploadQR,
      @NonNull LinearLayout llWechat, @NonNull TextView tvContactPhoneWarning,
      @NonNull ShapeBgTextView tvDeleteSale, @NonNull TextView tvEmailWarning,
      @NonNull ShapeBgTextView tvGetCode, @NonNull ShapeBgTextView tvHadCheck,
      @NonNull TextView tvNameWarning, @NonNull ShapeBgTextView tvReUploadAvator,
      @NonNull ShapeBgTextView tvReUploadWeCaht, @NonNull TextView tvSaleLogoWarning,
      @NonNull ShapeBgTextView tvUploadQR, @NonNull ShapeBgTextView tvVoiceCode) {
    this.rootView = rootView;
    this.clAvator = clAvator;
    this.clWeChat = clWeChat;
    this.etDealerPhone = etDealerPhone;
    this.etDealerPhoneExt = etDealerPhoneExt;
    this.etMail = etMail;
    this.etName = etName;
    this.etSalePhone = etSalePhone;
    this.etWechat = etWechat;
    this.ivLoading = ivLoading;
    this.ivSquaAvator = ivSquaAvator;
    this.ivVerticalAvator = ivVerticalAvator;
    this.ivWeChat = ivWeChat;
    this.llAvatar = llAvatar;
    this.llDealerPhone = llDealerPhone;
    this.llMail = llMail;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llUploadAvator = llUploadAvator;
    this.llUploadQR = llUploadQR;
    this.llWechat = llWechat;
    this.tvContactPhoneWarning = tvContactPhoneWarning;
    this.tvDeleteSale = tvDeleteSale;
    this.tvEmailWarning = tvEmailWarning;
    this.tvGetCode = tvGetCode;
    this.tvHadCheck = tvHadCheck;
    this.tvNameWarning = tvNameWarning;
    this.tvReUploadAvator = tvReUploadAvator;
    this.tvReUploadWeCaht = tvReUploadWeCaht;
    this.tvSaleLogoWarning = tvSaleLogoWarning;
    this.tvUploadQR = tvUploadQR;
    this.tvVoiceCode = tvVoiceCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSaleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for when no parent is at hand. With a null parent, the layout attributes on the
    // root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSaleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When a parent is given it only informs the layout
    // params, and attaching happens on the next lines so that bind receives the inflated root
    // rather than the parent the inflater would return.
    View root = inflater.inflate(R.layout.add_sale_view, parent, false);
    // attachToParent true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSaleViewBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first lookup that failed. Every path that leaves the block
    // without returning assigns it first, so it is always set when read after the block.
    int id;
    // Labeled block: break missingId jumps to the throw below, while control leaves the block
    // normally only through the return.
    missingId: {
      // findChildViewById searches only the root's descendants and returns the match cast to the
      // target type without a check. A layout that declares a different class under this id
      // therefore fails here with ClassCastException rather than with the missing-view error.
      ShapeBgConstraintLayout clAvator = ViewBindings.findChildViewById(rootView, R.id.clAvator);
      if (clAvator == null) {
        id = R.id.clAvator;
        break missingId;
      }

      ShapeBgConstraintLayout clWeChat = ViewBindings.findChildViewById(rootView, R.id.clWeChat);
      if (clWeChat == null) {
        id = R.id.clWeChat;
        break missingId;
      }

      ShapeBgEditText etDealerPhone = ViewBindings.findChildViewById(rootView, R.id.etDealerPhone);
      if (etDealerPhone == null) {
        id = R.id.etDealerPhone;
        break missingId;
      }

      ShapeBgEditText etDealerPhoneExt = ViewBindings.findChildViewById(rootView, R.id.etDealerPhoneExt);
      if (etDealerPhoneExt == null) {
        id = R.id.etDealerPhoneExt;
        break missingId;
      }

      ShapeBgEditText etMail = ViewBindings.findChildViewById(rootView, R.id.etMail);
      if (etMail == null) {
        id = R.id.etMail;
        break missingId;
      }

      ShapeBgEditText etName = ViewBindings.findChildViewById(rootView, R.id.etName);
      if (etName == null) {
        id = R.id.etName;
        break missingId;
      }

      ShapeBgEditText etSalePhone = ViewBindings.findChildViewById(rootView, R.id.etSalePhone);
      if (etSalePhone == null) {
        id = R.id.etSalePhone;
        break missingId;
      }

      ShapeBgEditText etWechat = ViewBindings.findChildViewById(rootView, R.id.etWechat);
      if (etWechat == null) {
        id = R.id.etWechat;
        break missingId;
      }

      ImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.ivLoading);
      if (ivLoading == null) {
        id = R.id.ivLoading;
        break missingId;
      }

      ImageView ivSquaAvator = ViewBindings.findChildViewById(rootView, R.id.ivSquaAvator);
      if (ivSquaAvator == null) {
        id = R.id.ivSquaAvator;
        break missingId;
      }

      ImageView ivVerticalAvator = ViewBindings.findChildViewById(rootView, R.id.ivVerticalAvator);
      if (ivVerticalAvator == null) {
        id = R.id.ivVerticalAvator;
        break missingId;
      }

      ImageView ivWeChat = ViewBindings.findChildViewById(rootView, R.id.ivWeChat);
      if (ivWeChat == null) {
        id = R.id.ivWeChat;
        break missingId;
      }

      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, R.id.llAvatar);
      if (llAvatar == null) {
        id = R.id.llAvatar;
        break missingId;
      }

      LinearLayout llDealerPhone = ViewBindings.findChildViewById(rootView, R.id.llDealerPhone);
      if (llDealerPhone == null) {
        id = R.id.llDealerPhone;
        break missingId;
      }

      LinearLayout llMail = ViewBindings.findChildViewById(rootView, R.id.llMail);
      if (llMail == null) {
        id = R.id.llMail;
        break missingId;
      }

      LinearLayout llName = ViewBindings.findChildViewById(rootView, R.id.llName);
      if (llName == null) {
        id = R.id.llName;
        break missingId;
      }

      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, R.id.llPhone);
      if (llPhone == null) {
        id = R.id.llPhone;
        break missingId;
      }

      ShapeBgLinear llUploadAvator = ViewBindings.findChildViewById(rootView, R.id.llUploadAvator);
      if (llUploadAvator == null) {
        id = R.id.llUploadAvator;
        break missingId;
      }

      ShapeBgLinear llUploadQR = ViewBindings.findChildViewById(rootView, R.id.llUploadQR);
      if (llUploadQR == null) {
        id = R.id.llUploadQR;
        break missingId;
      }

      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, R.id.llWechat);
      if (llWechat == null) {
        id = R.id.llWechat;
        break missingId;
      }

      TextView tvContactPhoneWarning = ViewBindings.findChildViewById(rootView, R.id.tvContactPhoneWarning);
      if (tvContactPhoneWarning == null) {
        id = R.id.tvContactPhoneWarning;
        break missingId;
      }

      ShapeBgTextView tvDeleteSale = ViewBindings.findChildViewById(rootView, R.id.tvDeleteSale);
      if (tvDeleteSale == null) {
        id = R.id.tvDeleteSale;
        break missingId;
      }

      TextView tvEmailWarning = ViewBindings.findChildViewById(rootView, R.id.tvEmailWarning);
      if (tvEmailWarning == null) {
        id = R.id.tvEmailWarning;
        break missingId;
      }

      ShapeBgTextView tvGetCode = ViewBindings.findChildViewById(rootView, R.id.tvGetCode);
      if (tvGetCode == null) {
        id = R.id.tvGetCode;
        break missingId;
      }

      ShapeBgTextView tvHadCheck = ViewBindings.findChildViewById(rootView, R.id.tvHadCheck);
      if (tvHadCheck == null) {
        id = R.id.tvHadCheck;
        break missingId;
      }

      TextView tvNameWarning = ViewBindings.findChildViewById(rootView, R.id.tvNameWarning);
      if (tvNameWarning == null) {
        id = R.id.tvNameWarning;
        break missingId;
      }

      ShapeBgTextView tvReUploadAvator = ViewBindings.findChildViewById(rootView, R.id.tvReUploadAvator);
      if (tvReUploadAvator == null) {
        id = R.id.tvReUploadAvator;
        break missingId;
      }

      ShapeBgTextView tvReUploadWeCaht = ViewBindings.findChildViewById(rootView, R.id.tvReUploadWeCaht);
      if (tvReUploadWeCaht == null) {
        id = R.id.tvReUploadWeCaht;
        break missingId;
      }

      TextView tvSaleLogoWarning = ViewBindings.findChildViewById(rootView, R.id.tvSaleLogoWarning);
      if (tvSaleLogoWarning == null) {
        id = R.id.tvSaleLogoWarning;
        break missingId;
      }

      ShapeBgTextView tvUploadQR = ViewBindings.findChildViewById(rootView, R.id.tvUploadQR);
      if (tvUploadQR == null) {
        id = R.id.tvUploadQR;
        break missingId;
      }

      // Last lookup. Reaching the return below proves all thirty-one views were found.
      ShapeBgTextView tvVoiceCode = ViewBindings.findChildViewById(rootView, R.id.tvVoiceCode);
      if (tvVoiceCode == null) {
        id = R.id.tvVoiceCode;
        break missingId;
      }

      // Arguments must stay in constructor parameter order. Several share a type, such as the six
      // ShapeBgEditText values, so swapping two would still compile and silently bind the wrong
      // view to a field.
      return new AddSaleViewBinding((LinearLayout) rootView, clAvator, clWeChat, etDealerPhone,
          etDealerPhoneExt, etMail, etName, etSalePhone, etWechat, ivLoading, ivSquaAvator,
          ivVerticalAvator, ivWeChat, llAvatar, llDealerPhone, llMail, llName, llPhone,
          llUploadAvator, llUploadQR, llWechat, tvContactPhoneWarning, tvDeleteSale, tvEmailWarning,
          tvGetCode, tvHadCheck, tvNameWarning, tvReUploadAvator, tvReUploadWeCaht,
          tvSaleLogoWarning, tvUploadQR, tvVoiceCode);
    }
    // Only the first missing id is named. If both etMail and tvGetCode are absent, the message
    // mentions etMail because its check runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
