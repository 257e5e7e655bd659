/*
 * Gives typed access to every view in the page_user_detail layout. The inflate overloads build the
 * view tree from that layout, and bind then looks up 79 child views by id in a fixed order. bind
 * stops at the first id it cannot find and throws a NullPointerException that names that id. When
 * all lookups succeed, it passes the views to the private constructor, which stores each in a
 * final field. Callers then read those fields, and read the tree's root through getRoot, for as
 * long as the binding is held.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;
import com.torlenor.news.component.stickheaderlayout.NotifyingListenerScrollView;

/**
 * Holds one final reference per bound view plus the root. Every field is assigned once in the
 * constructor and never reassigned, so an instance always points at the same view objects that
 * bind found.
 */
public final class PageUserDetailBinding implements ViewBinding {
  /**
   * The view given to bind, typed as RelativeLayout because bind casts it. It is private, so
   * outside code reaches it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonAboutUs;

  @NonNull
  public final RelativeLayout buttonCrash;

  @NonNull
  public final RelativeLayout buttonFeedback;

  /**
   * Although it sits beside the RelativeLayout button fields, this one is a ShapeBgTextView, and
   * bind requires the view with id buttonLogout to be that class.
   */
  @NonNull
  public final ShapeBgTextView buttonLogout;

  @NonNull
  public final RelativeLayout buttonPush;

  @NonNull
  public final RelativeLayout buttonScoreWenba;

  /**
   * Filled from the id R.id.cache_size, not an id spelled like the field. A failed lookup
   * therefore reports cache_size.
   */
  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clMerchantInfo;

  @NonNull
  public final RelativeLayout clearCache;

  @NonNull
  public final RelativeLayout deleteAccount;

  /**
   * Declared as plain View, so the view with id ivAnchor may be of any View subclass and bind will
   * accept it.
   */
  @NonNull
  public final View ivAnchor;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RoundImageView ivLeft;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final RoundImageView ivRight;

  @NonNull
  public final TextView latestVersionName;

  /**
   * A RoundImageView, not a TextView like latestVersionName. Code that sets text on it would not
   * compile against this field type.
   */
  @NonNull
  public final RoundImageView latestVersionRed;

  @NonNull
  public final LinearLayout layoutAllCard;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutMyFavMenu;

  @NonNull
  public final LinearLayout layoutMyFilter;

  /**
   * Typed as ShapeBgConstraintLayout, unlike the LinearLayout fields that share its layout prefix.
   */
  @NonNull
  public final ShapeBgConstraintLayout layoutMyMessage;

  /**
   * The only RecyclerView here. Its adapter and layout manager are not set by this class, so a
   * caller has to provide them before it shows items.
   */
  @NonNull
  public final RecyclerView listView1;

  @NonNull
  public final LinearLayout llAdManager;

  @NonNull
  public final LinearLayout llAddCard;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final LinearLayout llCarManage;

  @NonNull
  public final LinearLayout llCollectCar;

  @NonNull
  public final LinearLayout llConsultNotificationService;

  @NonNull
  public final LinearLayout llEditMerchant;

  @NonNull
  public final LinearLayout llHistoryYP;

  @NonNull
  public final LinearLayout llJobHistory;

  @NonNull
  public final LinearLayout llMerchantDiscount;

  @NonNull
  public final LinearLayout llMerchantHome;

  @NonNull
  public final LinearLayout llMerchantNote;

  @NonNull
  public final LinearLayout llMyCollectJob;

  @NonNull
  public final LinearLayout llMyCollectYP;

  @NonNull
  public final LinearLayout llMyCustomers;

  @NonNull
  public final LinearLayout llMyFavHouseRental;

  @NonNull
  public final LinearLayout llMyFavHouseSale;

  @NonNull
  public final LinearLayout llMyFavNews;

  @NonNull
  public final LinearLayout llMyJob;

  @NonNull
  public final LinearLayout llMyPubRental;

  @NonNull
  public final LinearLayout llMyYellowPage;

  @NonNull
  public final LinearLayout llPostCar;

  @NonNull
  public final LinearLayout llPostJob;

  @NonNull
  public final LinearLayout llPostRental;

  @NonNull
  public final LinearLayout llPostService;

  @NonNull
  public final LinearLayout llProfile;

  /**
   * Shares its prefix with the LinearLayout fields but is a ShapeBgLinear, and llRealtorInfo below
   * is a ShapeBgRelative. Code that assumes one container type for all of them would not match
   * these fields.
   */
  @NonNull
  public final ShapeBgLinear llRealtor;

  @NonNull
  public final ShapeBgRelative llRealtorInfo;

  @NonNull
  public final LinearLayout llUsedHistory;

  @NonNull
  public final LinearLayout llUsedItemFav;

  @NonNull
  public final LinearLayout llUsedItemManage;

  @NonNull
  public final LinearLayout llUsedItemPost;

  /**
   * Despite its prefix, this is a RelativeLayout, and bind casts the view with id llUser to that
   * class.
   */
  @NonNull
  public final RelativeLayout llUser;

  @NonNull
  public final LinearLayout llUserComment;

  /**
   * This field and merchantTopLine are plain Views, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View merchantBottomLine;

  @NonNull
  public final View merchantTopLine;

  /**
   * The only TableLayout among the bound views.
   */
  @NonNull
  public final TableLayout tlAdInfo;

  @NonNull
  public final ShapeBgTextView tvCardHint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeBgTextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeBgTextView tvLeft;

  @NonNull
  public final ShapeBgTextView tvLeftBg;

  @NonNull
  public final ShapeBgTextView tvMerchant;

  @NonNull
  public final ShapeBgTextView tvMerchantDate;

  @NonNull
  public final ShapeBgTextView tvName;

  @NonNull
  public final ShapeBgTextView tvOneCount;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final ShapeBgTextView tvRight;

  @NonNull
  public final ShapeBgTextView tvRightBg;

  /**
   * Filled from the id R.id.v_scroll. Its type is the app's NotifyingListenerScrollView, so the
   * view under that id must be that class or a subclass.
   */
  @NonNull
  public final NotifyingListenerScrollView vScroll;

  /**
   * Declared as plain View, like viewCard below, so any view class is accepted for the vStatus and
   * viewCard ids.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final TextView versionUpdate;

  @NonNull
  public final View viewCard;

  /**
   * Private, so the return at the end of bind is the only place an instance is created, and every
   * argument there is already known to be non-null. Many neighbouring parameters share a type,
   * such as the long LinearLayout run. Two swapped arguments would still compile but would put the
   * wrong view in a field, so this order must match the call in bind exactly.
   */
  private PageUserDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonAboutUs, @NonNull RelativeLayout buttonCrash,
      @NonNull RelativeLayout buttonFeedback, @NonNull ShapeBgTextView buttonLogout,
      @NonNull RelativeLayout buttonPush, @NonNull RelativeLayout buttonScoreWenba,
      @NonNull TextView cacheSize, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clMerchantInfo, @NonNull RelativeLayout clearCache,
      @NonNull RelativeLayout deleteAccount, @NonNull View ivAnchor,
      @NonNull ImageView ivArrowRight, @NonNull RoundImageView ivAvatar,
      @NonNull RoundImageView ivLeft, @NonNull ImageView ivMessage, @NonNull RoundImageView ivRight,
      @NonNull TextView latestVersionName, @NonNull RoundImageView latestVersionRed,
      @NonNull LinearLayout layoutAllCard, @NonNull LinearLayout layoutFollow,
      @NonNull LinearLayout layoutMyFavMenu, @NonNull LinearLayout layoutMyFilter,
      @NonNull ShapeBgConstraintLayout layoutMyMessage, @NonNull RecyclerView listView1,
      @NonNull LinearLayout llAdManager, @NonNull LinearLayout llAddCard,
      @NonNull LinearLayout llCarInfo, @NonNull LinearLayout llCarManage,
      @NonNull LinearLayout llCollectCar, @NonNull LinearLayout llConsultNotificationService,
      @NonNull LinearLayout llEditMerchant, @NonNull LinearLayout llHistoryYP,
      @NonNull LinearLayout llJobHistory, @NonNull LinearLayout llMerchantDiscount,
      @NonNull LinearLayout llMerchantHome, @NonNull LinearLayout llMerchantNote,
      @NonNull LinearLayout llMyCollectJob, @NonNull LinearLayout llMyCollectYP,
      @NonNull LinearLayout llMyCustomers, @NonNull LinearLayout llMyFavHouseRental,
      @NonNull LinearLayout llMyFavHouseSale, @NonNull LinearLayout llMyFavNews,
      @NonNull LinearLayout llMyJob, @NonNull LinearLayout llMyPubRental,
      @NonNull LinearLayout llMyYellowPage, @NonNull LinearLayout llPostCar,
      @NonNull LinearLayout llPostJob, @NonNull LinearLayout llPostRental,
      @NonNull LinearLayout llPostService, @NonNull LinearLayout llProfile,
      @NonNull ShapeBgLinear llRealtor, @NonNull ShapeBgRelative llRealtorInfo,
      @NonNull LinearLayout llUsedHistory, @NonNull LinearLayout llUsedItemFav,
      @NonNull LinearLayout llUsedItemManage, @NonNull LinearLayout llUsedItemPost,
      @NonNull RelativeLayout llUser, @NonNull LinearLayout llUserComment,
      @NonNull View merchantBottomLine, @NonNull View merchantTopLine,
      @NonNull TableLayout tlAdInfo, @NonNull ShapeBgTextView tvCardHint, @NonNull TextView tvContent,
      @NonNull ShapeBgTextView tvCount, @NonNull TextView tvDate, @NonNull ShapeBgTextView tvLeft,
      @NonNull ShapeBgTextView tvLeftBg, @NonNull ShapeBgTextView tvMerchant,
      @NonNull ShapeBgTextView tvMerchantDate, @NonNull ShapeBgTextView tvName,
      @NonNull ShapeBgTextView tvOneCount, @NonNull TextView tvPlan, @NonNull ShapeBgTextView tvRight,
      @NonNull ShapeBgTextView tvRightBg, @NonNull NotifyingListenerScrollView vScroll,
      @NonNull View vStatus, @NonNull TextView versionUpdate, @NonNull View viewCard) {
    // Plain stores with no checks of their own. The non-null promise on each field rests on bind
    // having checked every lookup first.
    this.rootView = rootView;
    this.buttonAboutUs = buttonAboutUs;
    this.buttonCrash = buttonCrash;
    this.buttonFeedback = buttonFeedback;
    this.buttonLogout = buttonLogout;
    this.buttonPush = buttonPush;
    this.buttonScoreWenba = buttonScoreWenba;
    this.cacheSize = cacheSize;
    this.clCard = clCard;
    this.clMerchantInfo = clMerchantInfo;
    this.clearCache = clearCache;
    this.deleteAccount = deleteAccount;
    this.ivAnchor = ivAnchor;
    this.ivArrowRight = ivArrowRight;
    this.ivAvatar = ivAvatar;
    this.ivLeft = ivLeft;
    this.ivMessage = ivMessage;
    this.ivRight = ivRight;
    this.latestVersionName = latestVersionName;
    this.latestVersionRed = latestVersionRed;
    this.layoutAllCard = layoutAllCard;
    this.layoutFollow = layoutFollow;
    this.layoutMyFavMenu = layoutMyFavMenu;
    this.layoutMyFilter = layoutMyFilter;
    this.layoutMyMessage = layoutMyMessage;
    this.listView1 = listView1;
    this.llAdManager = llAdManager;
    this.llAddCard = llAddCard;
    this.llCarInfo = llCarInfo;
    this.llCarManage = llCarManage;
    this.llCollectCar = llCollectCar;
    this.llConsultNotificationService = llConsultNotificationService;
    this.llEditMerchant = llEditMerchant;
    this.llHistoryYP = llHistoryYP;
    this.llJobHistory = llJobHistory;
    this.llMerchantDiscount = llMerchantDiscount;
    this.llMerchantHome = llMerchantHome;
    this.llMerchantNote = llMerchantNote;
    this.llMyCollectJob = llMyCollectJob;
    this.llMyCollectYP = llMyCollectYP;
    this.llMyCustomers = llMyCustomers;
    this.llMyFavHouseRental = llMyFavHouseRental;
    this.llMyFavHouseSale = llMyFavHouseSale;
    this.llMyFavNews = llMyFavNews;
    this.llMyJob = llMyJob;
    this.llMyPubRental = llMyPubRental;
    this.llMyYellowPage = llMyYellowPage;
    this.llPostCar = llPostCar;
    this.llPostJob = llPostJob;
    this.llPostRental = llPostRental;
    this.llPostService = llPostService;
    this.llProfile = llProfile;
    this.llRealtor = llRealtor;
    this.llRealtorInfo = llRealtorInfo;
    this.llUsedHistory = llUsedHistory;
    this.llUsedItemFav = llUsedItemFav;
    this.llUsedItemManage = llUsedItemManage;
    this.llUsedItemPost = llUsedItemPost;
    this.llUser = llUser;
    this.llUserComment = llUserComment;
    this.merchantBottomLine = merchantBottomLine;
    this.merchantTopLine = merchantTopLine;
    this.tlAdInfo = tlAdInfo;
    this.tvCardHint = tvCardHint;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvLeft = tvLeft;
    this.tvLeftBg = tvLeftBg;
    this.tvMerchant = tvMerchant;
    this.tvMerchantDate = tvMerchantDate;
    this.tvName = tvName;
    this.tvOneCount = tvOneCount;
    this.tvPlan = tvPlan;
    this.tvRight = tvRight;
    this.tvRightBg = tvRightBg;
    this.vScroll = vScroll;
    this.vStatus = vStatus;
    this.versionUpdate = versionUpdate;
    this.viewCard = viewCard;
  }

  /**
   * Meets the ViewBinding contract by returning the same RelativeLayout that bind received. It is
   * narrowed from View so callers get RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The new tree's root has no parent view, so a caller
   * must add it somewhere itself, for example by using getRoot as a content view.
   */
  @NonNull
  public static PageUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller supply a parent whose type governs how the root's layout attributes are read.
   * attachToParent decides only whether the root is then added to that parent.
   */
  @NonNull
  public static PageUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the inflated root itself rather
    // than the parent. That root is what bind must receive. The parent is still passed so the
    // inflater can create layout params that suit it.
    View root = inflater.inflate(R.layout.page_user_detail, parent, false);
    // Attaching is done here by hand instead of by the inflater. With attachToParent true and
    // parent null, the addView call ends in a NullPointerException before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any addView, so when bind throws, an attached root stays in the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it holds all 79 ids. The lookups search
   * the children of rootView. The root is cast to RelativeLayout only after every lookup succeeds,
   * so a root of another class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static PageUserDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // The labeled block is exited in only two ways. A break jumps past it to the code that builds
    // the error, carrying the current value of id. The other way is the return of a full binding.
    // For example, if ivMessage is absent, 15 lookups succeed and the 16th breaks with id equal to
    // R.id.ivMessage.
    missingId: {
      id = R.id.buttonAboutUs;
      // findChildViewById is generic, so the cast to each variable's declared type happens at the
      // assignment. A view that has the right id but the wrong class throws ClassCastException
      // here instead of yielding null.
      RelativeLayout buttonAboutUs = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first null, so views later in the list are never looked up. A layout
      // missing several ids reports only the earliest one in this order.
      if (buttonAboutUs == null) {
        break missingId;
      }

      id = R.id.buttonCrash;
      RelativeLayout buttonCrash = ViewBindings.findChildViewById(rootView, id);
      if (buttonCrash == null) {
        break missingId;
      }

      id = R.id.buttonFeedback;
      RelativeLayout buttonFeedback = ViewBindings.findChildViewById(rootView, id);
      if (buttonFeedback == null) {
        break missingId;
      }

      id = R.id.buttonLogout;
      ShapeBgTextView buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.buttonPush;
      RelativeLayout buttonPush = ViewBindings.findChildViewById(rootView, id);
      if (buttonPush == null) {
        break missingId;
      }

      id = R.id.buttonScoreWenba;
      RelativeLayout buttonScoreWenba = ViewBindings.findChildViewById(rootView, id);
      if (buttonScoreWenba == null) {
        break missingId;
      }

      // The id name here is cache_size, with an underscore. A miss is reported under that resource
      // name, not under the field name cacheSize.
      id = R.id.cache_size;
      TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clMerchantInfo;
      ConstraintLayout clMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMerchantInfo == null) {
        break missingId;
      }

      id = R.id.clearCache;
      RelativeLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      RelativeLayout deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      // Because the variable is a plain View, the implicit cast always succeeds for any view found
      // under this id. Only absence can fail this step.
      id = R.id.ivAnchor;
      View ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      RoundImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivRight;
      RoundImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.latestVersionName;
      TextView latestVersionName = ViewBindings.findChildViewById(rootView, id);
      if (latestVersionName == null) {
        break missingId;
      }

      id = R.id.latestVersionRed;
      RoundImageView latestVersionRed = ViewBindings.findChildViewById(rootView, id);
      if (latestVersionRed == null) {
        break missingId;
      }

      id = R.id.layoutAllCard;
      LinearLayout layoutAllCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllCard == null) {
        break missingId;
      }

      id = R.id.layoutFollow;
      LinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layoutMyFavMenu;
      LinearLayout layoutMyFavMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyFavMenu == null) {
        break missingId;
      }

      id = R.id.layoutMyFilter;
      LinearLayout layoutMyFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyFilter == null) {
        break missingId;
      }

      // The view under this id must be a ShapeBgConstraintLayout. A plain ConstraintLayout in the
      // layout would throw a ClassCastException at this assignment.
      id = R.id.layoutMyMessage;
      ShapeBgConstraintLayout layoutMyMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyMessage == null) {
        break missingId;
      }

      // The view under this id must be a RecyclerView. Unlike the Views with no cast, a wrong
      // class here throws ClassCastException, not the missing-view error.
      id = R.id.listView1;
      RecyclerView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.llAdManager;
      LinearLayout llAdManager = ViewBindings.findChildViewById(rootView, id);
      if (llAdManager == null) {
        break missingId;
      }

      id = R.id.llAddCard;
      LinearLayout llAddCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddCard == null) {
        break missingId;
      }

      id = R.id.llCarInfo;
      LinearLayout llCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCarInfo == null) {
        break missingId;
      }

      id = R.id.llCarManage;
      LinearLayout llCarManage = ViewBindings.findChildViewById(rootView, id);
      if (llCarManage == null) {
        break missingId;
      }

      id = R.id.llCollectCar;
      LinearLayout llCollectCar = ViewBindings.findChildViewById(rootView, id);
      if (llCollectCar == null) {
        break missingId;
      }

      id = R.id.llConsultNotificationService;
      LinearLayout llConsultNotificationService = ViewBindings.findChildViewById(rootView, id);
      if (llConsultNotificationService == null) {
        break missingId;
      }

      id = R.id.llEditMerchant;
      LinearLayout llEditMerchant = ViewBindings.findChildViewById(rootView, id);
      if (llEditMerchant == null) {
        break missingId;
      }

      id = R.id.llHistoryYP;
      LinearLayout llHistoryYP = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryYP == null) {
        break missingId;
      }

      id = R.id.llJobHistory;
      LinearLayout llJobHistory = ViewBindings.findChildViewById(rootView, id);
      if (llJobHistory == null) {
        break missingId;
      }

      id = R.id.llMerchantDiscount;
      LinearLayout llMerchantDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantDiscount == null) {
        break missingId;
      }

      id = R.id.llMerchantHome;
      LinearLayout llMerchantHome = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantHome == null) {
        break missingId;
      }

      id = R.id.llMerchantNote;
      LinearLayout llMerchantNote = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantNote == null) {
        break missingId;
      }

      id = R.id.llMyCollectJob;
      LinearLayout llMyCollectJob = ViewBindings.findChildViewById(rootView, id);
      if (llMyCollectJob == null) {
        break missingId;
      }

      id = R.id.llMyCollectYP;
      LinearLayout llMyCollectYP = ViewBindings.findChildViewById(rootView, id);
      if (llMyCollectYP == null) {
        break missingId;
      }

      id = R.id.llMyCustomers;
      LinearLayout llMyCustomers = ViewBindings.findChildViewById(rootView, id);
      if (llMyCustomers == null) {
        break missingId;
      }

      id = R.id.llMyFavHouseRental;
      LinearLayout llMyFavHouseRental = ViewBindings.findChildViewById(rootView, id);
      if (llMyFavHouseRental == null) {
        break missingId;
      }

      id = R.id.llMyFavHouseSale;
      LinearLayout llMyFavHouseSale = ViewBindings.findChildViewById(rootView, id);
      if (llMyFavHouseSale == null) {
        break missingId;
      }

      id = R.id.llMyFavNews;
      LinearLayout llMyFavNews = ViewBindings.findChildViewById(rootView, id);
      if (llMyFavNews == null) {
        break missingId;
      }

      id = R.id.llMyJob;
      LinearLayout llMyJob = ViewBindings.findChildViewById(rootView, id);
      if (llMyJob == null) {
        break missingId;
      }

      id = R.id.llMyPubRental;
      LinearLayout llMyPubRental = ViewBindings.findChildViewById(rootView, id);
      if (llMyPubRental == null) {
        break missingId;
      }

      id = R.id.llMyYellowPage;
      LinearLayout llMyYellowPage = ViewBindings.findChildViewById(rootView, id);
      if (llMyYellowPage == null) {
        break missingId;
      }

      id = R.id.llPostCar;
      LinearLayout llPostCar = ViewBindings.findChildViewById(rootView, id);
      if (llPostCar == null) {
        break missingId;
      }

      id = R.id.llPostJob;
      LinearLayout llPostJob = ViewBindings.findChildViewById(rootView, id);
      if (llPostJob == null) {
        break missingId;
      }

      id = R.id.llPostRental;
      LinearLayout llPostRental = ViewBindings.findChildViewById(rootView, id);
      if (llPostRental == null) {
        break missingId;
      }

      id = R.id.llPostService;
      LinearLayout llPostService = ViewBindings.findChildViewById(rootView, id);
      if (llPostService == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      // This lookup and the next require the app's shape classes ShapeBgLinear and
      // ShapeBgRelative, not plain LinearLayout or RelativeLayout.
      id = R.id.llRealtor;
      ShapeBgLinear llRealtor = ViewBindings.findChildViewById(rootView, id);
      if (llRealtor == null) {
        break missingId;
      }

      id = R.id.llRealtorInfo;
      ShapeBgRelative llRealtorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRealtorInfo == null) {
        break missingId;
      }

      id = R.id.llUsedHistory;
      LinearLayout llUsedHistory = ViewBindings.findChildViewById(rootView, id);
      if (llUsedHistory == null) {
        break missingId;
      }

      id = R.id.llUsedItemFav;
      LinearLayout llUsedItemFav = ViewBindings.findChildViewById(rootView, id);
      if (llUsedItemFav == null) {
        break missingId;
      }

      id = R.id.llUsedItemManage;
      LinearLayout llUsedItemManage = ViewBindings.findChildViewById(rootView, id);
      if (llUsedItemManage == null) {
        break missingId;
      }

      id = R.id.llUsedItemPost;
      LinearLayout llUsedItemPost = ViewBindings.findChildViewById(rootView, id);
      if (llUsedItemPost == null) {
        break missingId;
      }

      // The view under llUser must be a RelativeLayout, or this assignment throws
      // ClassCastException, even though nearby ll ids are LinearLayouts.
      id = R.id.llUser;
      RelativeLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.llUserComment;
      LinearLayout llUserComment = ViewBindings.findChildViewById(rootView, id);
      if (llUserComment == null) {
        break missingId;
      }

      id = R.id.merchantBottomLine;
      View merchantBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (merchantBottomLine == null) {
        break missingId;
      }

      id = R.id.merchantTopLine;
      View merchantTopLine = ViewBindings.findChildViewById(rootView, id);
      if (merchantTopLine == null) {
        break missingId;
      }

      // A TableLayout must sit under tlAdInfo, since the variable fixes that type for the cast.
      id = R.id.tlAdInfo;
      TableLayout tlAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tlAdInfo == null) {
        break missingId;
      }

      // From here through tvRightBg, several ids must resolve to ShapeBgTextView, mixed with plain
      // TextView ids such as tvContent, tvDate and tvPlan. Swapping those classes in the layout
      // breaks the cast at that step.
      id = R.id.tvCardHint;
      ShapeBgTextView tvCardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHint == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      ShapeBgTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      ShapeBgTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvLeftBg;
      ShapeBgTextView tvLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBg == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      ShapeBgTextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tvMerchantDate;
      ShapeBgTextView tvMerchantDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      ShapeBgTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOneCount;
      ShapeBgTextView tvOneCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOneCount == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvRight;
      ShapeBgTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvRightBg;
      ShapeBgTextView tvRightBg = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBg == null) {
        break missingId;
      }

      // Reads the id v_scroll, whose spelling differs from the field vScroll, and requires the
      // NotifyingListenerScrollView class.
      id = R.id.v_scroll;
      NotifyingListenerScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.versionUpdate;
      TextView versionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdate == null) {
        break missingId;
      }

      // This is the last of the 79 lookups. Passing its null check means every required view was
      // found.
      id = R.id.viewCard;
      View viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Here rootView is cast to RelativeLayout, and the
      // 80 arguments are passed in the constructor's order. Because neighbouring arguments often
      // share a type, this list and the constructor's parameter list must be kept in step by hand.
      return new PageUserDetailBinding((RelativeLayout) rootView, buttonAboutUs, buttonCrash,
          buttonFeedback, buttonLogout, buttonPush, buttonScoreWenba, cacheSize, clCard,
          clMerchantInfo, clearCache, deleteAccount, ivAnchor, ivArrowRight, ivAvatar, ivLeft,
          ivMessage, ivRight, latestVersionName, latestVersionRed, layoutAllCard, layoutFollow,
          layoutMyFavMenu, layoutMyFilter, layoutMyMessage, listView1, llAdManager, llAddCard,
          llCarInfo, llCarManage, llCollectCar, llConsultNotificationService, llEditMerchant,
          llHistoryYP, llJobHistory, llMerchantDiscount, llMerchantHome, llMerchantNote,
          llMyCollectJob, llMyCollectYP, llMyCustomers, llMyFavHouseRental, llMyFavHouseSale,
          llMyFavNews, llMyJob, llMyPubRental, llMyYellowPage, llPostCar, llPostJob, llPostRental,
          llPostService, llProfile, llRealtor, llRealtorInfo, llUsedHistory, llUsedItemFav,
          llUsedItemManage, llUsedItemPost, llUser, llUserComment, merchantBottomLine,
          merchantTopLine, tlAdInfo, tvCardHint, tvContent, tvCount, tvDate, tvLeft, tvLeftBg,
          tvMerchant, tvMerchantDate, tvName, tvOneCount, tvPlan, tvRight, tvRightBg, vScroll,
          vStatus, versionUpdate, viewCard);
    }
    // Runs only after a break, with id still holding the failed lookup's id. getResourceName turns
    // the int into a readable name of the form package:id/entry, so a miss on tvDate yields a name
    // ending in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes through bind and both inflate overloads without any
    // throws clause. The caller gets either a full binding with every field set or no binding at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
