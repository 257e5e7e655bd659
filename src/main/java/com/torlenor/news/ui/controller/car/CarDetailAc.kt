/*
 * Shows the detail page of one car listing: a photo and video banner in a collapsing app bar, a
 * list of details and comments fed by CarDetailVM through a paging recycler, and a bottom bar for
 * WeChat, phone, in-app chat and comments. initViews runs initParams first, so carId, type and the
 * comment id reach the view model and the lazily built adapter before loading starts. The listData
 * observer then fills the banner, the bottom buttons and the list, or shows an offline state. The
 * report, test-drive and carfax fragments share the bottomPop container, and a back press closes a
 * visible one before the activity finishes. Banner videos are kept per page in videoMap, so a page
 * change pauses the others and onDestroy releases them all.
 */
package com.torlenor.news.ui.controller.car

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.transition.ChangeBounds
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import coil.load

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuichat.bean.ChatCustom
import com.tencent.qcloud.tuikit.tuichat.bean.CustomInfo
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.common.cachewebviewlib.utils.NetUtils
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.ClickUtil
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.AcCarDetailBinding
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.ui.controller.car.adapter.CarDetailAdapter
import com.torlenor.news.ui.controller.car.model.CarDetail
import com.torlenor.news.ui.controller.car.model.CarPoster
import com.torlenor.news.ui.controller.car.model.PublishType
import com.torlenor.news.ui.controller.chat.ChatHelper
import com.torlenor.news.ui.controller.chat.TUIC2CChatAc
import com.torlenor.news.ui.controller.main.ImageSetAc
import com.torlenor.news.ui.controller.secondhand.CommonPostCommentActivity
import com.torlenor.news.ui.controller.secondhand.FullScreenActivity
import com.torlenor.news.ui.controller.secondhand.SHDetailMoreView
import com.torlenor.news.ui.controller.secondhand.SHDetailRefreshHeader
import com.torlenor.news.ui.controller.secondhand.SecondHandPopConfirm
import com.torlenor.news.ui.controller.secondhand.SecondHandWxPop
import com.torlenor.news.ui.controller.secondhand.decoration.DDivider
import com.torlenor.news.ui.controller.secondhand.model.SHPhoto
import com.torlenor.news.ui.controller.secondhand.model.SecondHandTip
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.Logging
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.color
import com.zhpan.bannerview.holder.ViewHolder

import java.util.HashMap

import kotlin.math.absoluteValue
import kotlin.math.roundToInt

import xyz.doikki.videoplayer.player.VideoView

/**
 * 说明:汽车发布详情页
 */
@Route(path = "/news/autoDetail")
class CarDetailAc : BaseAc<AcCarDetailBinding, CarDetailVM>() {

    private var phone: String? = null

    private lateinit var refreshRecycler: BasePagerRecycler<Any>

    /**
     * Filled by ARouter injection under the "id" key, but initParams reads the same extra again
     * from the intent, so the intent value is the one used.
     */
    @Autowired(name = ID)
    var carId: Int = 0

    /**
     * Listing type; initParams overwrites it from the intent and falls back to
     * PublishType.NEW_CAR.type when the extra is absent.
     */
    @Autowired(name = TYPE)
    var type: Int = 0

    /**
     * Optional image URL from the URL extra; when it is set, initHeaderView shows that single
     * image at once as a shared-element target.
     */
    private var url: String? = null

    /**
     * Last page index reported by onPageScrolled; NetViewHolder.onBind reads it to decide which
     * video may auto-play and which must be paused.
     */
    var currentPagePosition: Int = 0

    companion object {
        const val ID = "id"

        const val URL = "url"
        const val TYPE = "autoType"

        /**
         * Duration in milliseconds of the ChangeBounds shared-element enter transition.
         */
        const val TIME_DURING: Long = 200

        /**
         * Delay in milliseconds before setDetail builds the banner from the loaded photos, so the
         * enter transition can finish first.
         */
        const val TIME_LAYOUT: Long = 300

        const val IMAGE_FILE_PATH = "image_name"  //转场动画View tag

        /**
         * SharedPreferences key names; pop_key holds the JSON tip that doBeforePop parses.
         */
        const val key = "SecondHandDetailAc-tips"

        const val pop_key = "SecondHandDetailAc-pops-tips"
        const val COMMENT_ID = "comment_id"

        /**
         * realCode value that startObserve treats as an offline listing; it shows the offline view
         * instead of the content.
         */
        const val TIME_OUT_CODE = -100

        /**
         * Starts this page with the listing id and type as intent extras, the same keys that
         * initParams reads back.
         */
        fun openDetail(context: Context, id: Int, type: Int) {
            val intent = Intent(context, CarDetailAc::class.java)
                .apply {
                    putExtra(ID, id)
                    putExtra(TYPE, type)
                }
            context.startActivity(intent)
        }
    }

    /**
     * Built on first access with the carId current at that moment, so it has to be touched only
     * after initParams has run; initRecyclerView is the first caller. The second lambda opens the
     * carfax fragment and logs the click with the category map from getCd.
     */
    private val listAdapter by threadUnsafeLazy {
        CarDetailAdapter(ac, carId, ::testDrive, {
            getCarfax()
            Logging.record(
                ac,
                "c",
                viewModel.detail?.title ?: "",
                "",
                "auto-post-item-carfax-click",
                carId.toString(),
                "汽车详情页内 carfax 按键点击",
                "",
                o = getCd(viewModel.detail?.type ?: 0)
            )
        })
    }

    /**
     * Main-thread handler for the delayed banner build; onDestroy clears its pending callbacks.
     */
    private val handler by lazy { Handler(mainLooper) }

    /**
     * The order matters: initParams must fill carId and the view-model fields before
     * initRecyclerView creates the adapter and starts the first load, and observation starts last,
     * after all views are wired.
     */
    override fun initViews(bundle: Bundle?) {
        initParams()

        bind.run {
            ivLoading.load(R.drawable.second_hand_gif)
            initRefreshLayout(this)
            initRecyclerView(this)
            initHeaderView(this)
            initTitleBarView(this)
            initBottomViews(this)
            initOtherViews(this)

            startObserve(this)
        }
    }

    /**
     * Runs an action, possibly behind a one-time confirm dialog. If the stored tip under pop_key
     * is missing, fails to parse (the exception is printed and treated as null) or has an empty
     * title, the action runs directly. Otherwise the action runs directly only when the
     * "car_pop_confirm_tips_show" flag is already true; when it is not, a SecondHandPopConfirm
     * built with that flag key runs the action from its callback.
     */
    private fun doBeforePop(function: () -> Unit) {
        val isShowed = SPUtil.getBoolean(ac, "car_pop_confirm_tips_show", false)
        val data = SPUtil.getString(ac, pop_key, "")
        val tip = data?.let {
            try {
                Gsons.inst.fromJson(data.toString(), SecondHandTip::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        if (tip?.title.isNullOrEmpty()) function()
        else {
            if (isShowed) function()
            else SecondHandPopConfirm(ac, "car_pop_confirm_tips_show") {
                function()
            }.show()
        }
    }

    /**
     * Opens the dialer for the listing's contact phone; it does nothing while the detail is not
     * loaded or the phone string is empty.
     */
    private fun goPhone() {
        viewModel.detail?.let {
            val phone = it.contactPhone
            if (phone.isNotEmpty()) {
                UIUtils.openCallTel(ac, arrayOf(phone), null)
            }
        }
    }

    override fun getPageTitle(): String = "汽车发布详情页"

    override fun setStatusBar() {
        StatusBarUtil.run {
            setTransparent(this@CarDetailAc, false)
            setLightMode(this@CarDetailAc, false)
        }
    }

    /**
     * Fades the title bar in as the header collapses. Alpha is capped at 1. At exactly 0 the round
     * close background is shown and the share icon is white; at any other value the close
     * background is hidden and the grey share icon takes the alpha. The bar colour keeps the RGB
     * of lightText and scales its alpha, so 0.5 gives half of that colour's own alpha.
     */
    private fun setTranslateActionBar(alpha: Float) {
        val reduceAlpha = if (alpha >= 1) 1f else alpha

        if (reduceAlpha == 0f) {
            bind.run {
                tvCloseBg.alpha = 1f
                ivTabShare.alpha = 1f
                ivTabShare.setImageResource(R.drawable.detail_tabbar_icon_share_w)
            }
        } else {
            bind.run {
                tvCloseBg.alpha = 0f
                ivTabShare.setImageResource(R.drawable.detail_tabbar_icon_share_grey)
                ivTabShare.alpha = reduceAlpha
            }
        }

        //logo
        val color = color(R.color.lightText)
        bind.run {
            ivLogo.alpha = reduceAlpha
            llTop.setBackgroundColor(
                Color.argb(
                    (Color.alpha(color) * reduceAlpha).toInt(),
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
                )
            )
        }
    }

    //record data
    private fun recordData(it: CarDetail) {
        // Logs a view event for the listing with its title, id and category map.
        Logging.record(
            ac, "v",
            it.title, "",
            "auto-post-item",
            "${it.id}",
            o = getCd(it.type)
        )
    }

    /**
     * Both the offline-page close text and a tap on the bottom sheet's mask route through
     * onBackPressed, so an open fragment is closed before the page itself. The bottom bar gets
     * navigation-bar padding.
     */
    private fun initOtherViews(binding: AcCarDetailBinding) {
        binding.tvOffForbiden.setOnClickListener { onBackPressed() }
        binding.bottomPop.onMaskClick = { onBackPressed() }
        setNavigationPaddingBottom(arrayOf(binding.clBottom))
    }

    private fun initHeaderView(binding: AcCarDetailBinding) {
        // The banner is full device width with height width / 1.04, rounded; a 1080 px width gives
        // 1038.46, so 1038 px.
        binding.bannerView.widthAndHeight(deviceWidth,(deviceWidth / 1.04f).roundToInt())
        // Maps the collapse distance onto 0..1 over the first 100 dp; an offset of -50 dp gives
        // alpha 0.5, and anything past 100 dp pins the bar fully opaque.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (appBarLayout == null) return@OnOffsetChangedListener
            val totalScrollRange = verticalOffset.absoluteValue
            val maxHeight = 100.dp
            val alpha = (totalScrollRange * 1.0 / maxHeight).toFloat()

            if (totalScrollRange <= maxHeight) {
                setTranslateActionBar(alpha)
            } else setTranslateActionBar(1f)
        })

        // The transition name must match the one used by the launching page for the shared-element
        // animation to target the banner.
        binding.bannerView.transitionName = IMAGE_FILE_PATH
        binding.bannerView.run {
            setIndicatorVisibility(View.VISIBLE)
            setIndicatorSliderColor("#E6E6E6".parseColor(), "#FCDC3F".parseColor())
            setCanLoop(false)
            setAutoPlay(false)
            setHolderCreator { NetViewHolder() }
        }
        binding.bannerView.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                currentPagePosition = position
            }
            override fun onPageSelected(position: Int) {
                // Pauses every registered video except the one on the newly selected page.
                videoMap.forEach { (pos, video) -> if (pos != position) video.pause() }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // With a preview URL the banner shows that one image at once under a 200 ms ChangeBounds
        // enter transition; setDetail later replaces it with the full photo list.
        if (!url.isNullOrEmpty()) {
            val transition = ChangeBounds().apply {
                duration = TIME_DURING
            }
            window.sharedElementEnterTransition = transition
            binding.bannerView.create(listOf(SHPhoto(url)))
        }
    }

    private fun initTitleBarView(binding: AcCarDetailBinding) {
        val shadowColor = "#cccccc".parseColor()
        binding.tvCloseBg.drawShadow(
            radius = 24f.dp,
            shadowColor = shadowColor,
            shadowRadius = 10f.dp
        )

        // The status spacer takes the status-bar height, and reassigning layoutParams makes the
        // new height apply. The close button is pushed below the status bar by the same amount.
        val height = StatusBarUtil.getStatusBarHeight(ac)
        binding.vStatus.layoutParams.height = height
        binding.vStatus.layoutParams = binding.vStatus.layoutParams
        binding.tvCloseBg.margin(top = height)

        binding.ivTabShare.onSafeClick {
            onShare()
        }
    }

    private fun goWeChat() {
        viewModel.detail?.let { item ->

            SecondHandWxPop(ac, item.wechatNo, item.wechatQrCode).show()
        }
    }

    /**
     * Switches off the pending transition animation, then opens a mail composer addressed to the
     * listing's email through a mailto SENDTO intent.
     */
    private fun goEmail() {
        viewModel.detail?.let {
            // Failures such as no app handling mailto are printed and told to the user with a
            // toast.
            try {
                ac.overridePendingTransition(0, 0)
                val uri: Uri = Uri.parse("mailto:${it.email}")
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = uri
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                PopToast(ac, "未找到邮件应用").show()
            }
        }
    }

    /**
     * Each contact button logs a click first and then acts only if the detail is loaded. WeChat
     * and phone go through doBeforePop, so the confirm tip can appear before the contact is shown.
     */
    private fun initBottomViews(binding: AcCarDetailBinding) {
        binding.tvWeChat.onSafeClick {
            fireViewClick("AutoDetail_Wechat")
            viewModel.detail?.let {
                Logging.record(
                    ac, "c",
                    it.title, "",
                    "auto-post-item-wechat-click",
                    "${it.id}",
                    "汽车发布详情页内微信点击",
                    "",
                    o = getCd(it.type)
                )

                doBeforePop {
                    goWeChat()
                }
            }
        }
        binding.tvImChat.onSafeClick {
            fireViewClick("AutoDetail_ChatConsult")
            viewModel.detail?.let {
                // A guest is sent to login, and the chat is not opened.
                if (!CmnMyApp.setting.isLogin()) {
                    UIUtils.loginAction(ac)
                    return@onSafeClick
                }
                Logging.record(
                    ac, "c",
                    it.title, "",
                    "auto-post-item-chat-click",
                    "${it.id}",
                    "chat 询盘",
                    o = getCd(it.type)
                )

                val chatId = it.userId.toString()

                // Looks up the seller's chat profile; an empty result ends the flow silently,
                // without opening a chat.
                ChatHelper.getUserInfo(ac, chatId) { userInfoList ->
                    if (userInfoList.isEmpty()) {
                        return@getUserInfo
                    }
                    val type = it.type
                    // Builds the inquiry card shown in the chat. Its route is a deep link back to
                    // this page with the same id and autoType keys that initParams reads, and a
                    // type of 3 adds a "/月" unit after the price.
                    val custom = ChatCustom().apply {
                        businessID = "newsApp.inquiry.auto"
                        imageUrl = it.coverPath.orEmpty()
                        title = it.title
                        description = "$" + Strings.textMoneyV2(it.price)
                        unitLabel = if (type == 3) "/月" else ""
                        link = it.shareUri
                        tag = it.userName
                        route = "news://51app/news/autoDetail?id=${it.id}&autoType=$type"
                        itemId = it.id.toString()
                    }
                    val info = CustomInfo(it.id, custom, "", "newsApp.inquiry.auto")
                    Logging.record(
                        ac, "c",
                        it.title, "",
                        "auto-post-item-chat-start",
                        "${it.id}",
                        "chat 在线询盘开始",
                        o = getCd(it.type)
                    )
                    // Opens a one-to-one conversation with the seller, passing the card and the
                    // seller's user id as chatId.
                    val intent = Intent(
                        this,
                        TUIC2CChatAc::class.java
                    ).apply {
                        putExtra("customInfo", info)
                        putExtra("chatType", V2TIMConversation.V2TIM_C2C)
                        putExtra("chatId", chatId)
                    }
                    startActivity(intent)
                }
            }
        }

        binding.llComment.onSafeClick {
            CarCommentManager.onCommentClick(ac, carId)
        }

        binding.tvPhone.onSafeClick {
            fireViewClick("AutoDetail_Phone")
            viewModel.detail?.let {
                Logging.record(
                    ac, "c",
                    it.title, "",
                    "auto-post-item-tel-click",
                    "${it.id}",
                    "汽车发布详情页内电话点击",
                    "",
                    o = getCd(it.type)
                )

                doBeforePop {
                    goPhone()
                }
            }
        }
    }

    /**
     * Category map attached to every log record for this listing.
     */
    private fun getCd(type: Int): Map<String, String> {
        return mapOf("cate" to getCarType(type), "cateId" to type.toString())
    }

    private fun getCarType(type: Int): String {
        // Only NEW_CAR and LEASE are named; any other type, unknown values included, is logged as
        // "used-cars".
        return if (type == PublishType.NEW_CAR.type) "new-cars"
        else if (type == PublishType.LEASE.type) "lease-cars"
        else "used-cars"
    }

    /**
     * Pulling down does not reload: the refresh listener leaves the page through onBackPressed,
     * and the 5-unit header height keeps the pull short.
     */
    private fun initRefreshLayout(binding: AcCarDetailBinding) {
        binding.refreshLayout.setRefreshHeader(SHDetailRefreshHeader(ac))
        binding.refreshLayout.setHeaderHeight(5f)
        binding.refreshLayout.setOnRefreshListener {
            onBackPressed()
        }
    }

    private fun initRecyclerView(binding: AcCarDetailBinding) {
        binding.recyclerView.bind(
            adapter = listAdapter,
            itemDecoration = DDivider(ac, 0, 0.5f.getDp(), R.color.secondaryGrey)
                .setPadding(15.dp, 15.dp)
        )
        // The footer view opens the report fragment in bottomPop under the "car" tag; it proceeds
        // only when ClickUtil.isFastClick() returns true, and its close listener hides the sheet
        // and the keyboard.
        listAdapter.loadMoreModule.loadMoreView =
            SHDetailMoreView(CommonPostCommentActivity.PageType.CAR) {
                if (ClickUtil.isFastClick()) {
                    val fr = CarReportFr.newInstance(carId, viewModel.detail?.shareUri.orEmpty())
                    fr.setOnCloseClickListener {
                        bind.bottomPop.onHideView(supportFragmentManager, "car")
                        UIUtil.hideKeyboard(bind.bottomPop)
                    }
                    bind.bottomPop.onShowView(supportFragmentManager, fr, "car")
                }
            }

        // The paging helper is created before startLoad so that startObserve can hand each result
        // to dealResponse; the loading overlay stays up until the first result arrives.
        refreshRecycler = CarDetailRefreshRecycler(this, binding.recyclerView, listAdapter)
        binding.loadingView.visible()
        refreshRecycler.startLoad()
    }

    private fun startObserve(binding: AcCarDetailBinding) {
        // Every emission hides the loading overlay. TIME_OUT_CODE switches to the offline view,
        // hides the content, bottom bar and close button, and forces an opaque title bar. Any
        // non-negative code renders the detail and feeds the page into the paging helper. Other
        // negative codes change nothing else.
        viewModel.listData.observe(ac) {
            binding.loadingView.gone()
            when (viewModel.realCode) {
                TIME_OUT_CODE -> {
                    binding.rlOffForbiden.visible()
                    binding.root.setBackgroundColor(color(R.color.tertiaryGrey))
                    binding.run { gone(tvCloseBg, refreshLayout, clBottom) }
                    setTranslateActionBar(1f)
                    binding.ivOffForbiden.setImageResource(R.drawable.used_icon_detail_offline)
                }

                in 0..Int.MAX_VALUE -> {
                    setDetail()
                    binding.clBottom.visible()
                    refreshRecycler.dealResponse(true, it, viewModel.pager)

                    // When the page was opened for a given comment, only the first page triggers
                    // the scroll, and it waits 200 ms so the list is laid out first.
                    if (viewModel.topMessageId > 0 && viewModel.pager.page == 1) {
                        binding.recyclerView.postDelayed({ scrollToTop() }, 200)
                    }
                }
            }
        }
    }

    /**
     * The intent extras are the source of truth and override the injected fields; the comment id
     * (0 when absent) and the type are handed to the view model before any load starts.
     */
    private fun initParams() {
        carId = intent.getIntExtra(ID, 0)
        type = intent.getIntExtra(TYPE, PublishType.NEW_CAR.type)
        url = intent.getStringExtra(URL)
        viewModel.topMessageId = intent.getIntExtra(COMMENT_ID, 0)
        viewModel.autoType = type
    }

    /**
     * Nothing happens until the detail is loaded. The share data is taken from the detail, and one
     * extra button opens the poster page with a CarPoster serialised to JSON, using the first
     * photo or an empty string when there are no photos.
     */
    private fun onShare() {
        val it = viewModel.detail ?: return
        ShareModel().apply {
            title = it.title
            content = it.description
            img = it.coverPath.orEmpty()
            url = it.shareUri
        }.let {
            popShare.setOnShareData(ShareDataHandler(it))
        }

        val list = mutableListOf<PopShare.ButtonNode>()
        list.add(PopShare.ButtonNode().apply {
            type = ""
            text = "生成海报"
            img = R.drawable.share_icon_detail_poster
        })
        popShare.setFuncButtons(list)
        popShare.itemClicked {
            if (ClickUtil.isFastClick()) {
                viewModel.detail?.let {
                    CarPoserAc.openPoster(
                        ac,
                        CarPoster(
                            it.photos.firstOrNull().orEmpty(),
                            it.userLogo,
                            it.userName,
                            it.mileage,
                            it.cityName,
                            Strings.textMoneyV2(it.price),
                            it.type,
                            it.title,
                            it.shareUri,
                        ).toJson()
                    )
                }
            }
        }
        popShare.show()
    }

    /**
     * The banner is built TIME_LAYOUT ms later through the handler. The off-screen page limit
     * equals the photo count, so every page and its video view stay alive. WeChat shows if either
     * the ID or the QR code exists, phone shows only with a number, and chat is hidden when the
     * seller is the current user.
     */
    private fun setDetail() {
        viewModel.detail?.let { item ->

            bind.run {
                handler.postDelayed({
                    bannerView.setOffScreenPageLimit(item.shPhotos.size)
                    bannerView.create(item.shPhotos)
                }, TIME_LAYOUT)

                tvWeChat.visibleOrGone(item.wechatNo.isNotEmpty() || item.wechatQrCode.isNotEmpty())
                tvPhone.visibleOrGone(item.contactPhone.isNotEmpty())
                tvImChat.visibleOrGone(item.userId != CmnMyApp.setting.uid)
            }
            //record data
            recordData(item)
        }
    }

    /**
     * Visible bottom fragments close first, in the order report, test drive, carfax, each through
     * its own close callback; only when none is visible does the activity finish, with
     * finishAfterTransition running the shared-element return.
     */
    override fun onBackPressed() {
        val fr = supportFragmentManager.findFragmentByTag("car")
        if (fr is CarReportFr && fr.isVisible) {
            fr.onCloseClick?.invoke()
            return
        }
        val drives = supportFragmentManager.findFragmentByTag("test_drive")
        if (drives is TestDriveFr && drives.isVisible) {
            drives.onCloseClick?.invoke()
            return
        }
        val fax = supportFragmentManager.findFragmentByTag("get_carfax")
        if (fax is GetCarfaxFr && fax.isVisible) {
            fax.onCloseClick?.invoke()
            return
        }

        ActivityCompat.finishAfterTransition(this)
    }

    /**
     * Drops the pending banner build and releases every video player created by the banner.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)

        videoMap.values.forEach { it.release() }
    }

    /**
     * Collapses the header and brings the item at adapter position 1 to 150 dp from the top of the
     * list.
     */
    fun scrollToTop() {
        bind.appbar.setExpanded(false)
        val layoutManager = bind.recyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(1, 150.dp)
    }

    /**
     * Shows the test-drive form in bottomPop under the "test_drive" tag that onBackPressed looks
     * up; closing it hides the sheet and the keyboard.
     */
    private fun testDrive() {
        val fr = TestDriveFr.newInstance(carId, viewModel.detail?.shareUri.orEmpty())
        fr.setOnCloseClickListener {
            bind.bottomPop.onHideView(supportFragmentManager, "test_drive")
            UIUtil.hideKeyboard(bind.bottomPop)
        }
        bind.bottomPop.onShowView(supportFragmentManager, fr, "test_drive")
    }

    /**
     * Same pattern under the "get_carfax" tag, so onBackPressed can find and close it.
     */
    private fun getCarfax() {
        val fr = GetCarfaxFr.newInstance(carId, viewModel.detail?.shareUri.orEmpty())
        fr.setOnCloseClickListener {
            bind.bottomPop.onHideView(supportFragmentManager, "get_carfax")
            UIUtil.hideKeyboard(bind.bottomPop)
        }
        bind.bottomPop.onShowView(supportFragmentManager, fr, "get_carfax")
    }

    /**
     * For events of type 4 the chat button is re-evaluated against the current uid, since the
     * logged-in user may have changed.
     */
    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        if (event.type == 4) {
            bind.tvImChat.visibleOrGone(viewModel.detail?.userId != CmnMyApp.setting.uid)
        }
    }

    /**
     * Banner page index to its VideoView; a rebind of the same position replaces the entry.
     */
    private var videoMap = HashMap<Int, VideoView>()

    /**
     * Binds one banner page: a video page gets a muted player, a play button and a mute toggle,
     * while an image page shows only the cover image. Both kinds load the cover and open a viewer
     * when the image is tapped.
     */
    inner class NetViewHolder : ViewHolder<SHPhoto> {
        override fun getLayoutId(): Int = R.layout.car_custom_view_video_img

        override fun onBind(itemView: View, data: SHPhoto, position: Int, pageSize: Int) {
            val bannerImage = itemView.findViewById<ImageView>(R.id.banner_image) //原图控件
            val videoView = itemView.findViewById<VideoView>(R.id.video_view) //视频播放控件
            videoMap[position] = videoView
            val startPlay = itemView.findViewById<ImageView>(R.id.startPlay) //视频开始播放按钮
            val videoVoice = itemView.findViewById<ImageView>(R.id.video_voice) //视频播放音量

            // On Wi-Fi the video auto-starts only when this page is the current one; off Wi-Fi the
            // URL is set but the play button is shown instead. In both cases a page that is not
            // current is then paused with its play button visible.
            if (data.isVideo) {
                bannerImage.gone()
                startPlay.gone()
                videoView.visible()
                videoVoice.visible()
                /**判断网络 */
                if (NetUtils.isConnectWifi(this@CarDetailAc)) {
                    videoView.setUrl(data.videoPath)
                    /**直接播放 */
                    if (currentPagePosition == position) {
                        startPlay.visibility = View.GONE
                        videoView.start()
                    }
                } else {
                    /**非WiFi的话显示播放按钮 */
                    videoView.setUrl(data.videoPath)
                    startPlay.visible()
                    videoView.visible()
                    videoVoice.visible()
                    bannerImage.gone()
                }
                if (currentPagePosition != position) {
                    videoView.pause()
                    startPlay.visibility = View.VISIBLE
                }
                videoView.setMute(true)

                // The mute toggle swaps the sound state and its icon; every page starts muted.
                videoVoice.onSafeClick {
                    if (videoView.isMute) {
                        videoView.setMute(false)
                        videoVoice.setImageResource(R.drawable.video_voice_on)
                    } else {
                        videoVoice.setImageResource(R.drawable.video_voice_off)
                        videoView.setMute(true)
                    }
                }

                // A tap pauses a playing video, replays from the start when currentPlayState is 5,
                // and otherwise starts playback; the play button mirrors the result.
                videoView.onSafeClick {
                    if (videoView.isPlaying) {
                        videoView.pause()
                        startPlay.visibility = View.VISIBLE
                    } else if (videoView.currentPlayState == 5) {
                        videoView.replay(true)
                        startPlay.visibility = View.GONE
                        videoView.start()
                    } else {

                        videoView.start()
                        startPlay.visibility = View.GONE
                    }
                }

                // The play button reuses the video's own tap handling.
                startPlay.onSafeClick { videoView.performClick() }

                videoView.addOnStateChangeListener(VideoStateListener(startPlay))
            } else {
                bannerImage.visible()
                videoView.gone()
                startPlay.gone()
                videoVoice.gone()
            }

            bannerImage.load(data.coverPath) {
                error(R.drawable.used_item_default_img)
                placeholder(R.drawable.used_item_default_img)
            }

            // A tap reads the detail from the shared CarDetailVM. A video item opens full screen;
            // otherwise the image viewer receives only the non-video covers. When hasVideo is true
            // the index shifts down by one: with shPhotos [video, A, B] and a tap on position 2,
            // dataList is [A, B] and the index is 1.
            bannerImage.onSafeClick {
                val dataList = mutableListOf<String>()
                val intent = Intent(itemView.context, ImageSetAc::class.java)
                val acContext: CarDetailAc = itemView.context as CarDetailAc
                val detail = ViewModelProvider(acContext)
                    .get(CarDetailVM::class.java).detail ?: return@onSafeClick
                if (position >=0) {
                    detail.shPhotos.getOrNull(position)?.let {
                        if (it.isVideo) return@onSafeClick FullScreenActivity.openPage(acContext,it.videoPath)
                    }

                    for(str in detail.shPhotos) {
                        if (str.isVideo) continue
                        dataList.add(str.coverPath ?: "")
                    }

                    val index = if (detail.hasVideo) position - 1 else position
                    intent .run {
                        putExtra("intent_urls", dataList.toTypedArray())
                        putExtra("intent_index", index)
                    }
                    acContext .startActivity(intent)
                }
            }
        }
    }
}
