/*
 * Builds the signed-in user's account page and keeps it in step with login state. initViews
 * attaches click handlers to the many menu rows and sizes the header, then calls changeLogin to
 * fill the login-dependent views. Most rows check CmnMyApp.setting.isLogin and either open a
 * screen or start the login action. Shared state includes isLoad, which keeps setMessage idle
 * until views exist, and a flag that blocks overlapping consult-settings requests. ICar.dealerInfo
 * caches dealer data, and dbHelper is opened in initViews, read on resume and closed in onDestroy.
 * Broadcast events re-run changeLogin or the car-info refresh, and the cache size comes back
 * through totalCacheSize.
 */
package com.torlenor.news.ui.controller.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import com.torlenor.kit.base.view.VmFactory
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.news.util.DataCleanManager
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toInVisible
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.visibleOrInVisible
import com.torlenor.kit.common.util.visibleOrInvisible
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallback
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.component.stickheaderlayout.NotifyingListenerScrollView
import com.torlenor.news.databinding.PageUserDetailBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.card.UserCard
import com.torlenor.news.model.news.HomeButton
import com.torlenor.news.route.Home51Jump
import com.torlenor.news.ui.controller.car.CarAdManagerAc
import com.torlenor.news.ui.controller.car.CarCollectAc
import com.torlenor.news.ui.controller.car.CarManagerAc
import com.torlenor.news.ui.controller.car.CarRequestInfoAc
import com.torlenor.news.ui.controller.car.model.DealerInfo
import com.torlenor.news.ui.controller.car.model.ICar
import com.torlenor.news.ui.controller.card.CardDetailAc
import com.torlenor.news.ui.controller.card.CardListAc
import com.torlenor.news.ui.controller.card.CardMerchantListAc
import com.torlenor.news.ui.controller.chat.FriendProfileAc
import com.torlenor.news.ui.controller.debug.CrashListAc
import com.torlenor.news.ui.controller.job.JobCollectAc
import com.torlenor.news.ui.controller.job.JobHistoryAc
import com.torlenor.news.ui.controller.job.JobManageAc
import com.torlenor.news.ui.controller.job.JobPostAc
import com.torlenor.news.ui.controller.main.CmnNewsMainAc
import com.torlenor.news.ui.controller.main.CmnNewsMainVm
import com.torlenor.news.ui.controller.merchant.CreateDiscountAc
import com.torlenor.news.ui.controller.merchant.MerchantCommentListAc
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.merchant.MerchantNoteListAc
import com.torlenor.news.ui.controller.news.PublishBottomPop
import com.torlenor.news.ui.controller.secondhand.SecondHandFavoriteListAc
import com.torlenor.news.ui.controller.secondhand.SecondHandMagListAc
import com.torlenor.news.ui.controller.user.model.MerchantUser
import com.torlenor.news.ui.controller.yellowpage.YellowPageFavoriteListAc
import com.torlenor.news.ui.controller.yellowpage.YellowPageHistoryListAc
import com.torlenor.news.ui.pop.PopConsultNotification
import com.torlenor.news.util.CardDBHelper
import com.torlenor.news.util.CardUtils
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.onLoginResult
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.math.min

/**
 * BaseFr supplies the bind and viewModel used throughout; the type arguments tie them to the user
 * page binding and UserViewModel.
 */
open class UserFr : BaseFr<PageUserDetailBinding, UserViewModel>() {
    /**
     * Stays false until initViews has finished wiring views; setMessage returns at once while it
     * is false, so a count update that arrives before the binding is ready is dropped.
     */
    private var isLoad = false
    /**
     * Main-looper handler, created on first use; only getCarInfo posts to it, and onDestroy
     * removes every pending callback.
     */
    val handler: Handler by lazy {
        Handler(ac.mainLooper)
    }

    /**
     * Applies the current login state to the header, realtor row, merchant card and badges;
     * initViews calls it, and so does onReceiveEvent for event types 4, 33 and 34.
     */
    private fun changeLogin() {
        val binding = bind
        // The delete-account row appears only when the user is logged in and openPay equals 0; its
        // click handler is set in the block passed with that condition.
        val isDelVisible = CmnMyApp.setting.isLogin && CmnMyApp.setting.openPay == 0
        binding.deleteAccount.visibleOrGone(isDelVisible) {
            binding.deleteAccount.onSafeClick {
                UIUtils.openOutWebView(ac, API.API_APP + "/revoke-user")
            }
        }
        // Logged-in branch: profile hint and arrow shown, realtor and merchant sections decided
        // from the stored user and merchant data.
        if (CmnMyApp.setting.isLogin) {
            val user = CmnMyApp.setting.userInfo
            binding.tvContent.text = "详细资料"
            visible(binding.ivArrowRight)

            // A nonzero realtorId marks a realtor; the plan label compares the lower-cased
            // realtorPlan with "pro", so any other value, including empty, shows Basic.
            val isRealtor = user.realtorId != 0
            visibleOrGone(isRealtor, binding.llRealtor) {
                binding.tvPlan.text = if ("pro" == user.realtorPlan.lowercase(Locale.getDefault())) "Pro" else "Basic"
                // planExpireTime is in seconds and is multiplied by 1000 before formatting, so
                // 1700000000 becomes 1700000000000 ms for toCanacaTime.
                binding.tvDate.text = (user.planExpireTime * 1000L).toCanacaTime()
            }

            binding.buttonLogout.visibility = View.VISIBLE
            val merchantUser = CmnMyApp.setting.merchantUser

            // Any one of the three ad flags makes the user a merchant; when merchantUser is null
            // each safe call yields null, which is not equal to true, so isMerchant is false.
            val isMerchant = (merchantUser?.isAdCertified == true || merchantUser?.isAdProductSales == true
                    || merchantUser?.isAdRestaurant == true)
            binding.clMerchantInfo.visibleOrGone(isMerchant) {
                setMerchantClick(binding, merchantUser!!)
            }
            // Merchants show their logo, with an empty string passed when the logo is null, and
            // their title; other users show their own avatar.
            if (isMerchant) {
                GlideEngine.loadUserIcon(binding.ivAvatar, merchantUser?.logo ?: "")
                // An empty or null merchant title falls back to the user's nickname.
                binding.tvName.text =
                    (merchantUser?.title ?: "").ifEmpty { CmnMyApp.setting.userInfo.nickname }
            } else {
                GlideEngine.loadUserIcon(binding.ivAvatar, user.avatar)
                binding.tvName.text = CmnMyApp.setting.userInfo.nickname
            }
        } else {
            // Logged-out branch resets everything tied to the account: default avatar, realtor,
            // merchant, car and ad rows hidden, and both consult flags cleared.
            binding.ivAvatar.setImageResource(R.drawable.defaul_avator)
            binding.tvName.text = "未登录"
            binding.tvContent.text = "登录后体验完整功能"
            binding.llRealtor.visibility = View.GONE
            gone(binding.ivArrowRight, binding.clMerchantInfo, binding.llCarInfo, binding.tlAdInfo)
            binding.buttonLogout.visibility = View.INVISIBLE
            CmnMyApp.CmnSetting.isConsultOneToOne = false
            CmnMyApp.CmnSetting.isConsultNotification = false
            // Uses the activity's ViewModelStore so this is the same CmnNewsMainVm instance the
            // main activity holds; zeroing its count keeps the badge and the activity in
            // agreement.
            ViewModelProvider(requireActivity().viewModelStore, VmFactory(this)).get(CmnNewsMainVm::class.java)
                .setCount(0)
            gone(binding.tvCount, binding.tvOneCount)
            (activity as CmnNewsMainAc?)?.setTabNew(false, 4)
        }
    }

    /**
     * Fills the merchant card's label and expiry text and binds its five action rows to the given
     * merchant.
     */
    private fun setMerchantClick(
        binding: PageUserDetailBinding,
        merchantUser: MerchantUser
    ) {
        binding.tvMerchant.text = "51商家 - ${merchantUser.adTypeLabel}"
        // A free trial shows the trial text instead of a date; otherwise adExpiresAt, in seconds,
        // is converted to milliseconds and formatted with a trailing expiry suffix.
        binding.tvMerchantDate.text =
            if (merchantUser.isSalesFreeTrail == true) "试用中" else (merchantUser.adExpiresAt * 1000L)
                .toCanacaTime() + " 到期"
        // The merchant home opens for any id, passing the user id, the merchant id and whether the
        // merchant is a restaurant.
        binding.llMerchantHome.onSafeClick {
            MerchantDetailAc.start(
                ac,
                CmnMyApp.setting.uid.toString(),
                merchantUser.id.toString(),
                merchantUser.isAdRestaurant == true
            )
        }
        binding.llEditMerchant.onSafeClick {
            // Edit, notes and comments open only for a positive merchant id; with id 0 a tap does
            // nothing.
            if (merchantUser.id > 0) {
                UIUtils.openOutWebView(
                    ac,
                    "${API.MERCHANT_51}/my/merchants/${merchantUser.id}/edit"
                )
            }
        }
        binding.llMerchantNote.onSafeClick {
            if (merchantUser.id > 0) {
                MerchantNoteListAc.start(ac, merchantUser.id.toString())
            }
        }
        binding.llUserComment.onSafeClick {
            if (merchantUser.id > 0) {
                MerchantCommentListAc.start(
                    ac,
                    merchantUser.id.toString(),
                    merchantUser.isAdRestaurant == true
                )
            }
        }
        binding.llMerchantDiscount.onSafeClick {
            ac.startActivity(Intent(ac, CreateDiscountAc::class.java), null)
        }
    }

    /**
     * Created in initViews, so setMostlyCard, called from onResume, and the add-card result
     * handler depend on initViews having run first.
     */
    private lateinit var dbHelper: CardDBHelper
    /**
     * Shows the unread badge from the activity-scoped CmnNewsMainVm count: 0 hides it, 42 shows
     * "42", and 150 shows "99+".
     */
    fun setMessage() {
        if (!isLoad) return
        val count = ViewModelProvider(requireActivity().viewModelStore, VmFactory(this)).get(CmnNewsMainVm::class.java)
            .getCount()
        bind.tvCount.visibleOrGone(count >= 1) {
            bind.tvCount.text = if (count > 99) "99+" else "$count"
        }
    }

    /**
     * True while no consult-settings request or popup is active; it is set false when a request
     * starts and back to true only when the popup or the failure toast is dismissed.
     */
    var getYellowPageSettingsAndOpenPopDone = true

    /**
     * 打开or设置 在线咨询通知弹窗
     */
    private fun getYellowPageSettingsAndOpenPop() {
        // Cleared first so repeated taps on the consult row are ignored until this round ends.
        getYellowPageSettingsAndOpenPopDone = false
        // Fetches the user's settings, stores the two consult booleans from the data object into
        // CmnSetting, then opens the notification popup with those values.
        AppClient.doGet(API.CUSTOM_API + "/service/app-n/api/v1/my/settings", null, object : JsonCallback() {
            override fun success(code: Int, response: JSONObject) {

                val responseData = Strings.getJson(response, "data")
                CmnMyApp.CmnSetting.isConsultOneToOne = Strings.getBool(responseData, "consultNotify")
                CmnMyApp.CmnSetting.isConsultNotification = Strings.getBool(responseData, "quickConsultNotify")
                PopConsultNotification(
                    ac, "在线咨询通知管理", CmnMyApp.CmnSetting.isConsultOneToOne,
                    CmnMyApp.CmnSetting.isConsultNotification
                )
                    .setDialogDismissListener {
                        // Dismissing the popup re-enables the consult row.
                        getYellowPageSettingsAndOpenPopDone = true
                    }.show()
            }

            override fun onFailure(json: JSONObject?, code: Int, msg: String?, e: Throwable?) {
                // On failure the message is shown in a toast, and dismissing it re-enables the
                // row, so one failed request does not leave the button locked.
                PopToast(ac, msg.toString()).setDialogDismissListener {
                    getYellowPageSettingsAndOpenPopDone = true
                }.show()
            }
        })
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The card database helper must exist before onResume reads cards from it.
        dbHelper = CardDBHelper(ac)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(ac)
        val binding = bind
        // Sizes the status-bar spacer to the real status bar height so the header starts below it.
        binding.vStatus.layoutParams = binding.vStatus.layoutParams.apply {
            height = statusBarHeight
        }
        // The fade distance is 69dp minus the status bar height.
        val maxHeight = (69.dp - statusBarHeight).toDouble()
        view.findViewById<NotifyingListenerScrollView>(R.id.v_scroll).setOnScrollChangedListener(
            object : NotifyingListenerScrollView.OnScrollChangedListener {
                override fun onScrollChanged(who: ScrollView, left: Int, top: Int, oldLeft: Int, oldTop: Int) {
                    // Alpha scales with scroll offset up to the fade distance: with maxHeight 100
                    // px, top 50 gives 127 and top 100 or more gives 255, a fully opaque white
                    // bar.
                    val alpha = (1.0f * min(top.toDouble(), maxHeight) / maxHeight * 255).toInt()
                    binding.vStatus.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                }
            })
        // Logged-in users open their own profile, with their uid passed as chatId; others are sent
        // to login.
        binding.llUser.setOnClickListener {
            if (CmnMyApp.setting.isLogin) {
                ac.startActivity(
                    Intent(
                        ac, FriendProfileAc::class.java
                    ).putExtra("chatId", CmnMyApp.setting.uid.toString()), null
                )
            } else {
                UIUtils.loginAction(ac)
            }
        }
        // Four agent shortcuts; each icon is a drawable resource id stored as a string, which
        // onBindViewHolder parses back to an int.
        val listButton = ArrayList<HomeButton>()
        listButton.add(HomeButton().apply {
            title = "我的推荐"
            imageUrl = R.drawable.my_icon_agent_recommend.toString()
        })
        listButton.add(HomeButton().apply {
            title = "我的置顶"
            imageUrl = R.drawable.my_icon_agent_top.toString()
        })
        listButton.add(HomeButton().apply {
            title = "Listing"
            imageUrl = R.drawable.my_icon_agent_listing.toString()
        })
        listButton.add(HomeButton().apply {
            title = "我的博客"
            imageUrl = R.drawable.my_icon_agent_blog.toString()
        })
        val btnAdapter = HouseButtonListAdapter(ac).apply {
            setData(listButton)
            // Positions follow the insertion order above (0 recommend, 1 pinned, 2 listing, 3
            // blog); each logs its event and opens its deep link only while the fragment is
            // attached.
            setOnItemClickListener { _, _, position ->
                when (position) {
                    0 -> {
                        logEvent("agent_recommendation")
                        activity?.let {
                            Home51Jump.openAppWithCheck(it, "home51://51app/home51/recommend")
                        }
                    }

                    1 -> {
                        logEvent("agent_top")
                        activity?.let {
                            Home51Jump.openAppWithCheck(
                                it,
                                "home51://51app/home51/pinned"
                            )
                        }
                    }

                    2 -> {
                        logEvent("agent_listing")
                        activity?.let {
                            Home51Jump.openAppWithCheck(
                                it,
                                "home51://51app/home51/listing"
                            )
                        }
                    }

                    3 -> {
                        logEvent("agent_blog")
                        activity?.let { Home51Jump.openAppWithCheck(it, "home51://51app/home51/blog") }
                    }
                }
            }
        }
        view.findViewById<RecyclerView>(R.id.listView1).apply {
            // Four columns with vertical scrolling turned off, so the grid lays out all its rows
            // and the outer scroll view does the scrolling.
            layoutManager = object : GridLayoutManager(activity, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = btnAdapter
        }
        binding.layoutFollow.setOnClickListener {
            logEvent("news_comments")
            ac.onLoginResult { MyCommentListAc.openPage(ac) }
        }
        binding.layoutMyFilter.setOnClickListener {
            logEvent("news_comments")
            ac.onLoginResult { MyCommentListAc.openPage(ac) }
        }
        binding.layoutMyFavMenu.setOnClickListener {
            // The favorites-menu row uses the shared helper, which logs the event and requires
            // login.
            onClickLoginedButton("fav_types", MyFavoriteMenuAc::class.java)
        }
        binding.layoutMyMessage.setOnClickListener {
            logEvent("notices")
            ac.onLoginResult {
                // Opens the main screen route with the tab extra set to chat.
                ARouter.getInstance().build("/main/newsMain").withString("tab", "chat").navigation(ac)
            }
        }
        binding.llMyFavNews.setOnClickListener {
            onClickLoginedButton("news_favs", NewsFavListAc::class.java)
        }
        binding.llMyFavHouseSale.setOnClickListener {
            logEvent("house_favs_sale")
            // The two house-favorite rows open the same collect page; the index query parameter
            // picks the tab (0 sale, 1 rental).
            Home51Jump.openApp(ac, "home51://51app/home51/main/collect?index=0")
        }
        binding.llMyFavHouseRental.setOnClickListener {
            logEvent("house_favs_lease")
            Home51Jump.openApp(ac, "home51://51app/home51/main/collect?index=1")
        }
        binding.llMyPubRental.setOnClickListener {
            logEvent("rental_management")
            Home51Jump.openAppWithCheck(ac, "home51://51app/home51/houseManager")
        }
        binding.llPostRental.setOnClickListener {
            // Every post row (rental, service, car, used item) opens the same publish popup with
            // an empty callback.
            PublishBottomPop(ac) { }.show()
        }
        binding.llMyJob.setOnClickListener {
            logEvent("jobs_management")
            ac.onLoginResult { JobManageAc.start(ac) }
        }
        binding.llPostJob.setOnClickListener {
            logEvent("jobs_post")
            ac.onLoginResult { JobPostAc.openPage(ac) }
        }
        binding.llMyCollectJob.onSafeClick {
            ac.onLoginResult { JobCollectAc.start(ac) }
        }
        binding.llJobHistory.onSafeClick {
            ac.startActivity(Intent(ac, JobHistoryAc::class.java), null)
        }
        binding.llMyYellowPage.setOnClickListener {
            logEvent("yp_management")
            if (CmnMyApp.setting.isLogin) {
                // Yellow-page management opens in the browser helper that carries login, and only
                // for logged-in users.
                UIUtils.goBrowserWithLogin(
                    ac,
                    API.URL_51 + "/service/searchitem.php?nomobile=1&action=myitems"
                )
            } else {
                UIUtils.loginAction(ac)
            }
        }
        binding.llPostService.setOnClickListener {
            logEvent("yp_post")
            PublishBottomPop(ac) { }.show()
        }
        binding.llMyCustomers.setOnClickListener {
            logEvent("yp_customer")
            if (CmnMyApp.setting.isLogin) {
                MyCustomerListAc.openCustomerList(requireContext())
            } else {
                UIUtils.loginAction(ac)
            }
        }
        binding.llMyCollectYP.onSafeClick {
            if (CmnMyApp.setting.isLogin) {
                YellowPageFavoriteListAc.openYellowpageFavorites(ac)
            } else {
                UIUtils.loginAction(ac)
            }
        }
        binding.llHistoryYP.onSafeClick {
            YellowPageHistoryListAc.openYellowpageHistory(ac)
        }
        binding.layoutAllCard.onSafeClick {
            ac.startActivity(Intent(ac, CardListAc::class.java), null)
        }

        binding.llCarManage.onSafeClick {
            ac.onLoginResult {
                CarManagerAc.start(ac)
            }
        }

        binding.llPostCar.onSafeClick {
            PublishBottomPop(ac) { }.show()
        }

        binding.llCollectCar.onSafeClick {
            ac.onLoginResult {
                CarCollectAc.start(ac)
            }
        }

        binding.llCarInfo.onSafeClick {
            CarRequestInfoAc.start(ac)
        }

        binding.llAdManager.onSafeClick {
            ac.onLoginResult {
                CarAdManagerAc.start(ac)
            }
        }

        // Starts the merchant card list with request code 11 and handles its result inline.
        binding.llAddCard.onSafeClick {
            val intent = Intent(activity, CardMerchantListAc::class.java)
            ActivityResult(activity).startForResult(intent, 11) { _, resultCode, data ->
                if (resultCode == 1 && data != null) {
                    val id = data.getIntExtra(INTENT_CARD_ID, 0)
                    // Loads every stored card and opens the first one whose id matches; if none
                    // match, nothing opens.
                    val list = dbHelper.getAllUserCard()
                    if (id > 0) {
                        for (card in list) {
                            if (card.id == id) {
                                openCardDetail(card)
                                break;
                            }
                        }
                    }
                }
            }
        }
        binding.llConsultNotificationService.setOnClickListener {
            // While a settings request or popup is active the tap is ignored, including the
            // analytics event.
            if (getYellowPageSettingsAndOpenPopDone) {
                logEvent("yp_consult")
                if (CmnMyApp.setting.isLogin) {
                    getYellowPageSettingsAndOpenPop()
                } else {
                    UIUtils.loginAction(ac)
                }
            }
        }

        binding.llUsedItemManage.setOnClickListener {
            if (CmnMyApp.setting.isLogin) {
                SecondHandMagListAc.openSecondhandMag(ac)
            } else {
                UIUtils.loginAction(ac)
            }
        }
        binding.llUsedItemPost.setOnClickListener {
            PublishBottomPop(ac) { }.show()
        }
        binding.llUsedItemFav.setOnClickListener {
            if (CmnMyApp.setting.isLogin) {
                SecondHandFavoriteListAc.openSecondhandFavorites(ac)
            } else {
                UIUtils.loginAction(ac)
            }
        }
        binding.llUsedHistory.onSafeClick {
            SHHistoryListAc.openPage(ac)
        }

        binding.buttonPush.setOnClickListener {
            logEvent("push")
            startActivity(Intent(activity, MyPushMenuAc::class.java))
        }
        // Tries the store app first through a market URI, then the Play Store web page, and shows
        // a failure toast if neither resolves to an activity.
        binding.buttonScoreWenba.setOnClickListener {
            logEvent("rating")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=" + ac.packageName)
            if (intent.resolveActivity(ac.packageManager) != null) {
                startActivity(intent)
            } else {
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + ac.packageName)
                if (intent.resolveActivity(ac.packageManager) != null) {
                    startActivity(intent)
                } else {
                    UIUtils.showToast(R.string.score_failed)
                }
            }
        }
        binding.buttonAboutUs.setOnClickListener {
            logEvent("about")
            val bundle = Bundle()
            val intent = Intent()
            intent.putExtras(bundle)
            intent.setClass(ac, AboutUsAc::class.java)
            ac.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
            startActivity(intent)
        }

        binding.buttonFeedback.setOnClickListener {
            logEvent("feedback")
            val intent = Intent()
            intent.setClass(ac, FeedbackAc::class.java)
            ac.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
            startActivity(intent)
        }

        // Clears all caches, then checks the size label, which still shows the old size; the toast
        // and recalculation run only if that label was non-empty.
        binding.clearCache.setOnClickListener {
            DataCleanManager.clearAllCache()
            if (!TextUtils.isEmpty(binding.cacheSize.text.toString())) {
                logEvent("clear_cache")
                UIUtils.showToast("缓存清除完毕")
                setCacheSize()
            }
        }

        // Version label is filled from the formatted version string resource.
        binding.versionUpdate.text = String.format(
            resources.getString(R.string.version), ProjectUtil.inst().versionName
        )
        // Logout asks for confirmation first; users who are not logged in get a toast and no
        // dialog.
        binding.buttonLogout.setOnClickListener {
            if (!CmnMyApp.setting.isLogin) {
                UIUtils.showToast(R.string.not_login)
                return@setOnClickListener
            }
            logEvent("signout")
            PopConfirm(ac, "是否退出登录？", "退出登录以后，您将无法使用完整的功能，如推送收藏等。")
                .setOkButtonText("确定退出").setCancelButtonText("暂不退出").setOkClickListener {
                    UIUtils.logout()
                }.show()
        }
        // Order matters: views are filled, then isLoad is set, then setMessage runs so the badge
        // shows the count once the binding is usable.
        changeLogin()
        setCrashView()
        isLoad = true
        setMessage()
        // Dealer info is cached in ICar.dealerInfo. A cached non-empty name shows both car rows at
        // once; otherwise logged-in users fetch it and logged-out users have it cleared.
        if (ICar.dealerInfo?.name.isNullOrEmpty()) {
            if (CmnMyApp.setting.isLogin) {
                viewModel.getCarInfo().observe(this) {
                    // On success the result is cached and the car row becomes visible or
                    // invisible, keeping its space, while the ad row becomes visible or gone,
                    // depending on whether the name is non-empty.
                    if (it.success) {
                        ICar.dealerInfo = it.model as DealerInfo
                        val hasName = (it.model as DealerInfo).name.isNotEmpty()
                        binding.llCarInfo.visibleOrInvisible(hasName)
                        binding.tlAdInfo.visibleOrGone(hasName)
                    }
                }
            } else {
                ICar.dealerInfo = null
                binding.llCarInfo.toInVisible()
                binding.tlAdInfo.toGone()
            }
        } else {
            visible(binding.llCarInfo, binding.tlAdInfo)
        }
    }

    /**
     * Opens a card's detail, passing its id under INTENT_CARD_ID and its flyers serialized as
     * JSON.
     */
    private fun openCardDetail(card: UserCard) {
        val intent = Intent(ac, CardDetailAc::class.java)
        intent.putExtra(INTENT_CARD_ID, card.id)
        intent.putExtra("intent_flyers", card.flyers.toJson())
        ac.startActivity(intent, null)
    }

    private fun setCrashView() {
        // The crash-list button is hidden, though its click handler is still attached.
        bind.buttonCrash.visibleOrGone(false)
        bind.buttonCrash.setOnClickListener {
            val intent = Intent(requireContext(), CrashListAc::class.java)
            requireContext().startActivity(intent)
        }
    }

    /**
     * Binds the cache-size label to totalCacheSize; setCacheSize triggers the recalculation that
     * feeds it.
     */
    override fun initObserver(fr: Fragment) {
        super.initObserver(fr)
        viewModel.totalCacheSize.observe(this) { s ->
            bind.cacheSize.text = s
        }
    }

    /**
     * Logs the event, then opens the given activity for logged-in users or starts login for
     * others.
     */
    private fun onClickLoginedButton(eventName: String, activityClass: Class<*>) {
        logEvent(eventName)
        if (CmnMyApp.setting.isLogin) {
            startActivity(Intent(activity, activityClass))
        } else {
            UIUtils.loginAction(ac)
        }
    }

    /**
     * Event types 4, 33 and 34 refresh the login-dependent views; type 24 refreshes dealer info.
     */
    override fun onReceiveEvent(message: MessageEvent) {
        super.onReceiveEvent(message)
        if (message.type == 4) {
            changeLogin()
        } else if (message.type == 24) {
            getCarInfo()
        } else if (message.type == 33) {
            changeLogin()
        } else if (message.type == 34) {
            changeLogin()
        }
    }

    /**
     * Same dealer-info logic as at the end of initViews, except the fetch is posted to the main
     * handler with a 10 ms delay; onDestroy drops any pending post.
     */
    private fun getCarInfo() {
        if (ICar.dealerInfo?.name.isNullOrEmpty()) {
            if (CmnMyApp.setting.isLogin) {
                handler.postDelayed({
                    viewModel.getCarInfo().observe(this) {
                        if (it.success) {
                            ICar.dealerInfo = it.model as DealerInfo
                            val hasName = (it.model as DealerInfo).name.isNotEmpty()
                            bind.llCarInfo.visibleOrInvisible(hasName)
                            bind.tlAdInfo.visibleOrGone(hasName)
                        }
                    }
                }, 10L)
            } else {
                ICar.dealerInfo = null
                bind.llCarInfo.toInVisible()
                bind.tlAdInfo.toGone()
            }
        } else {
            visible(bind.llCarInfo, bind.tlAdInfo)
        }
    }

    /**
     * Sends a "user" click event with a single entry whose key is "home" and whose value is the
     * given name.
     */
    protected fun logEvent(value: String) {
        val map = HashMap<String, String>()
        map["home"] = value
        fireViewClick(ac, "user", map)
    }

    companion object {
        /**
         * Extra key shared by the add-card result lookup and openCardDetail.
         */
        const val INTENT_CARD_ID = "intent_card_id"
    }

    /**
     * Builds up to two frequently used cards in the order of getAllMostlyCard, where each entry is
     * a card id and a count. Every matched card gets that count stored under "count". For example,
     * ids [[7,3],[2,1]] with both cards stored put card 7 on the left and card 2 on the right; an
     * id with no stored card is skipped, so the next match moves up.
     */
    private fun setMostlyCard() {
        val list = dbHelper.getAllUserCard()
        val ids = dbHelper.getAllMostlyCard()
        val cardList = ArrayList<UserCard>()
        for (id in ids) {
            for (card in list) {
                if (card.id == id[0]) {
                    card["count"] = id[1]
                    cardList.add(card)
                    break
                }
            }
        }
        val binding = bind
        // The whole card section is hidden when no id matches.
        visibleOrGone(cardList.size >= 1, binding.clCard, binding.viewCard)
        // The left slot needs at least one card and the right slot at least two; each shows its
        // card image, a background in the store's theme color and opens the detail on tap.
        visibleOrInVisible(cardList.size >= 1, binding.ivLeft, binding.tvLeft, binding.tvLeftBg) {
            val card = cardList[0]
            CardUtils.cardImage(binding.ivLeft, card)
            binding.tvLeftBg.shapeBg.setSolidColor(card.storeCard.themeColor.parseColor())
            binding.ivLeft.onSafeClick {
                openCardDetail(card)
            }
        }
        visibleOrInVisible(cardList.size >= 2, binding.ivRight, binding.tvRight, binding.tvRightBg) {
            val card = cardList[1]
            CardUtils.cardImage(binding.ivRight, card)
            binding.tvRightBg.shapeBg.setSolidColor(card.storeCard.themeColor.parseColor())
            binding.ivRight.onSafeClick {
                openCardDetail(card)
            }
        }
    }

    /**
     * Each resume reloads the frequent cards and the cache size, so changes made on other screens
     * show up.
     */
    override fun onResume() {
        super.onResume()
        setMostlyCard()

        setCacheSize()
        UIUtil.hideKeyboard(ac.currentFocus)
    }

    override fun onDestroy() {
        // Any exception from close is ignored, including the one thrown when initViews never ran
        // and dbHelper was never set.
        try {
            dbHelper.close()
        } catch (_: Exception) {
        }
        // Drops the delayed car-info fetch so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Renders the four agent buttons from HomeButton items, using the item layout's icon and title
     * views.
     */
    private inner class HouseButtonListAdapter(c: Context) :
        BaseRecyclerAdapter<HomeButton, HouseButtonListAdapter.BtnVH>(c) {
        override fun onCreateViewHolder(position: Int, parent: ViewGroup): BtnVH {
            return BtnVH(inflater.inflate(R.layout.item_user_house_button, parent, false))
        }

        override fun onBindViewHolder(position: Int, viewHolder: BtnVH) {
            val item = getItem(position)
            viewHolder.tvTitle.text = item!!.title
            // imageUrl holds a drawable id as text; Strings.parseInt turns it back into the
            // resource id set on the image.
            viewHolder.ivAvatar.setImageResource(Strings.parseInt(item.imageUrl))
        }

        inner class BtnVH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
            val ivAvatar = itemView.findViewById<ImageView>(R.id.ivAvatar)
            val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        }
    }

    /**
     * Asks the view model to recompute the total cache size; the result arrives through the
     * totalCacheSize observer.
     */
    private fun setCacheSize() {
        viewModel.totalCache()
    }

    /**
     *得到加拿大东部时区时间
     */
    fun Long.toCanacaTime(): String {
        // Reads the epoch milliseconds in the Canada/Eastern zone and prints year.month.day.
        // Calendar months start at 0, hence the +1, and both parts are zero-padded, so month index
        // 2 and day 7 print as "YYYY.03.07".
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Canada/Eastern"))
        calendar.timeInMillis = this
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DATE)
        return "%d.%02d.%02d".format(year, month, day)
    }
}
