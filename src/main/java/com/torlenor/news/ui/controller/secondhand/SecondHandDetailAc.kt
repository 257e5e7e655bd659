/*
 * Shows one second-hand listing, with a photo banner, a paged list handled by
 * SecondHandDetailRecycler, and a bottom bar that offers either WeChat, chat and phone contact or
 * a buy button for discount items. initViews reads the intent extras first, then builds the views
 * and starts loading. The viewModel.listData observer either switches the page to an offline state
 * or fills in the detail, feeds the pager, logs the view and stores a history row. Every click
 * handler reads viewModel.detail and does nothing while it is still null. The app bar's scroll
 * offset drives how far the top bar has faded in.
 */
package com.torlenor.news.ui.controller.secondhand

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
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuichat.bean.ChatCustom
import com.tencent.qcloud.tuikit.tuichat.bean.CustomInfo
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.ClickUtil
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.SecondHandDetailBinding
import com.torlenor.news.db.AppDataBase
import com.torlenor.news.db.SHHistoryEntity
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.ui.controller.chat.ChatHelper
import com.torlenor.news.ui.controller.chat.TUIC2CChatAc
import com.torlenor.news.ui.controller.main.ImageSetAc
import com.torlenor.news.ui.controller.secondhand.adapter.SecondHandDetailAdapter
import com.torlenor.news.ui.controller.secondhand.decoration.DDivider
import com.torlenor.news.ui.controller.secondhand.model.PosterData
import com.torlenor.news.ui.controller.secondhand.model.SHPhoto
import com.torlenor.news.ui.controller.secondhand.model.SecondHandDetail
import com.torlenor.news.ui.controller.secondhand.model.SecondHandTip
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.log.Logging
import com.zhpan.bannerview.holder.ViewHolder
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Router path; the deep link built for chat messages points back to this same path with an id
 * query.
 */
@Route(path = "/news/UsedDetail")
class SecondHandDetailAc : BaseAc<SecondHandDetailBinding, SecondHandDetailVm>() {

    companion object {
        const val ID = "id"
        const val URL = "url"
        /**
         * Used as the banner's transitionName, so a caller can share a cover image into this page
         * under this name.
         */
        const val IMAGE_FILE_PATH = "image_name"
        const val key = "SecondHandDetailAc-tips"
        /**
         * SharedPreferences key holding a SecondHandTip JSON; doBeforePop checks its title to
         * decide whether a confirmation popup comes first.
         */
        const val pop_key = "SecondHandDetailAc-pops-tips"
        const val COMMENT_ID = "comment_id"

        /**
         * Delay in ms before setDetail builds the banner from the loaded photos.
         */
        const val TIME_LAYOUT = 300L
        /**
         * When viewModel.realCode equals this value, the observer shows the offline page instead
         * of the detail.
         */
        const val TIME_OUT_CODE = -100
        /**
         * Duration in ms of the ChangeBounds shared-element enter transition.
         */
        const val TIME_DURING = 200L

        /**
         * Only the id is passed, so url stays null and the page opens without the shared-element
         * preview image.
         */
        fun openDetail(context: Context, secondHandId: Int) {
            val intent = Intent(context, SecondHandDetailAc::class.java)
            intent.putExtra(ID, secondHandId)
            context.startActivity(intent)
        }
    }

    /**
     * Filled by initParams from the ID extra, defaulting to 0; it must be set before listAdapter
     * is first touched, because the lazy adapter captures its value when it is created.
     */
    @JvmField
    @Autowired(name = ID)
    var secondHandId = 0

    /**
     * First created in initRecyclerView, which runs after initParams, so it gets the real id.
     */
    private val listAdapter by threadUnsafeLazy { SecondHandDetailAdapter(ac, secondHandId) }
    /**
     * Optional cover URL from the caller; when present the banner shows it straight away, before
     * the detail loads.
     */
    private var url: String? = null

    /**
     * Assigned in initRecyclerView; the listData observer uses it, so initRecyclerView has to run
     * before startObserve.
     */
    private lateinit var refreshRecycler: BasePagerRecycler<Any>

    /**
     * Posts the delayed banner setup; onDestroy removes its pending callbacks.
     */
    private val handler by lazy { Handler(mainLooper) }

    /**
     * The order matters: params come before the adapter, the recycler before the observer, and the
     * header before any banner data arrives.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        initParams()
        bind.apply {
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
     * Backing out is used both as the offline page's button and as the bottom popup's mask click.
     */
    private fun initOtherViews(binding: SecondHandDetailBinding) = binding.run {
        tvOffForbiden.setOnClickListener { onBackPressed() }
        bottomPop.onMaskClick = { onBackPressed() }
        setNavigationPaddingBottom(clBottom)
        tvBottomToBuy.onSafeClick {
            val data = viewModel.detail
            UIUtils.openOutWebView(this@SecondHandDetailAc, data?.discountBuyUrl)
        }
    }

    /**
     * The banner and its empty placeholder share a width/height ratio of 1.04; with deviceWidth
     * 1080 the height is 1080 / 1.04 = 1038.46, which rounds to 1038.
     */
    private fun initHeaderView(binding: SecondHandDetailBinding) =
        binding.run {
            bannerView.widthAndHeight(deviceWidth, (deviceWidth / 1.04f).roundToInt())
            emptyImageView.widthAndHeight(deviceWidth, (deviceWidth / 1.04f).roundToInt())
            appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                appBarLayout ?: return@addOnOffsetChangedListener
                var absOffset = abs(verticalOffset)
                // Fixed fade distance: if getDp(100) is 300, an offset of -150 gives abs 150, so
                // the percent is 0.5. Past 300 the bar is clamped fully opaque.
                val totalScrollRange = getDp(100)
                val percent = (absOffset * 1.0 / totalScrollRange).toFloat()

                if (absOffset <= totalScrollRange) {
                    setTranslateActionBar(percent)
                } else {
                    setTranslateActionBar(1.0f)
                }
            }
            // Must match the name the caller used so that the shared-element transition lands on
            // the banner.
            bannerView.transitionName = IMAGE_FILE_PATH
            bannerView
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorSliderColor(
                    "#E6E6E6".parseColor(),
                    "#FCDC3F".parseColor()
                )// 设置滑块颜色，未选中和选中（描边）颜色
                .setCanLoop(false)//设置是否循环播放
                .setAutoPlay(false)
                .setHolderCreator { NetViewHolder() }
            // With a caller-supplied URL, the banner starts with that single image; setDetail
            // later replaces it with the full photo list.
            if (!url.isNullOrEmpty()) {
                val changeBounds = ChangeBounds()
                changeBounds.duration = TIME_DURING
                window.sharedElementEnterTransition = changeBounds
                bannerView.create(listOf(SHPhoto(url)))
            }
        }

    /**
     * The status bar height is applied to vStatus and as the close button's top margin, so the
     * title bar sits below the transparent status bar.
     */
    private fun initTitleBarView(binding: SecondHandDetailBinding) {
        binding.run {
            tvCloseBg.drawShadow(
                getDp(24).toFloat(),
                shadowColor = "#cccccc".parseColor(),
                shadowRadius = getDp(10f).toFloat()
            )
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(ac)
            vStatus.updateLayoutParams { height = statusBarHeight }
            tvCloseBg.margin(top = statusBarHeight)
            ivTabShare.onSafeClick {
                onShare()
            }
        }
    }

    /**
     * Does nothing until the detail is loaded; the popup shows the WeChat ID and QR code.
     */
    private fun goWeChat() {
        val data = viewModel.detail ?: return
        SecondHandWxPop(ac, data.wechatNo, data.wechatQrcode).show()
    }

    /**
     * Opens a mailto: intent for the listing's email; if no app can take it, the exception is
     * caught and a toast is shown.
     */
    private fun goEmail() {
        val data = viewModel.detail ?: return
        try {
            ac.overridePendingTransition(0, 0)
            val uri = Uri.parse("mailto:" + data.email)
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = uri
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            PopToast(ac, "未找到邮件应用").show()
        }
    }

    /**
     * Each contact button first checks that the detail is loaded, then logs a click event, then
     * acts.
     */
    private fun initBottomViews(binding: SecondHandDetailBinding) = binding.run {
        tvWeChat.onSafeClick {
            fireViewClick("UsedDetail_Wechat")
            val data = viewModel.detail ?: return@onSafeClick
            Logging.record(
                ac, "c", data.title, "",
                "market-post-item-wechat-click",
                data.id.toString(), "二手物品详情页内微信点击",
                "", getCd(data)
            )

            // The WeChat popup may be preceded by a one-off confirmation, see doBeforePop.
            doBeforePop { goWeChat() }
        }
        tvImChat.onSafeClick {
            fireViewClick("UsedDetail_ChatConsult")
            val data = viewModel.detail ?: return@onSafeClick

            // Users who are not logged in are sent to login and no chat event is logged.
            if (!CmnMyApp.getSetting().isLogin) {
                UIUtils.loginAction(ac)
                return@onSafeClick
            }

            Logging.record(
                ac, "c", data.title, "",
                "market-post-item-chat-click",
                secondHandId.toString(),
                "chat 询盘",
                "", getCd(data)
            )

            // The poster's user id becomes the chat peer id.
            val userId = data.userId.toString()
            // 获取信息
            ChatHelper.getUserInfo(ac, userId) {
                // The chat only opens when the user info lookup returns a non-empty result;
                // otherwise the click silently ends.
                if (it.isNotEmpty()) {
                    val secondHandMessage = ChatCustom().apply {
                        businessID = "newsApp.inquiry.used"
                        imageUrl = data.getCoverPath() ?: ""
                        title = data.title // 标题
                        description =
                            if (data.negotiable) "" else "$" + data.formatPrice// 价格
                        link = data.shareUri// 分享链接
                        tag = data.userName.ifEmpty { "51二手小程序用户" }// 备注
                        // Deep link back to this page, matching the @Route path, with the listing
                        // id as query.
                        route = "news://51app/news/UsedDetail?id=${data.id}"
                        itemId = data.id.toString()
                    }
                    val info = CustomInfo(
                        data.id,
                        secondHandMessage,
                        "",
                        "newsApp.inquiry.used"
                    )
                    Logging.record(
                        ac, "c", data.title, "",
                        "market-post-item-chat-start",
                        data.id.toString(),
                        "chat 在线询盘开始",
                        "", getCd(data)
                    )
                    // Opens a one-to-one chat with the poster and hands over the inquiry card as
                    // customInfo.
                    val intent = Intent(this@SecondHandDetailAc, TUIC2CChatAc::class.java).apply {
                        putExtra("customInfo", info)
                        putExtra("chatType", V2TIMConversation.V2TIM_C2C)
                        putExtra("chatId", userId)
                    }
                    startActivity(intent)
                }
            }
        }
        llComment.onSafeClick {
            CommentManager.onCommentClick(ac, secondHandId)
        }
        tvPhone.onSafeClick {
            fireViewClick("UsedDetail_Phone")
            val data = viewModel.detail ?: return@onSafeClick
            Logging.record(
                ac, "c", data.title, "",
                "market-post-item-tel-click",
                data.id.toString(), "二手物品详情页内电话点击",
                "", getCd(data)
            )

            doBeforePop { goPhone() }
        }
    }

    /**
     * Category title and id attached as extra data to every Logging.record call here.
     */
    private fun getCd(data: SecondHandDetail) = mapOf(
        "cate" to data.categoryShortTitle,
        "cateId" to data.categoryId,
    )

    /**
     * Needs the loaded detail; the same ShareModel is returned for every share channel type.
     */
    private fun onShare() {
        val data = viewModel.detail ?: return
        val shareModel = ShareModel().apply {
            title = data.title
            content = data.description
            img = data.getCoverPath() ?: ""
            url = data.shareUri
        }
        popShare.setOnShareData(object : PopShare.OnShareData {
            override fun onShareData(type: String, model: ShareModel): ShareModel = shareModel
        })
        // Adds a poster button to the share popup.
        popShare.setFuncButtons(
            arrayListOf<PopShare.ButtonNode>().apply {
                add(
                    PopShare.ButtonNode().apply {
                        type = ""
                        text = "生成海报"
                        img = R.drawable.share_icon_detail_poster
                    })
            })
        popShare.itemClicked {
            if (ClickUtil.isFastClick()) {
                // Runs only when ClickUtil.isFastClick() returns true. An empty discountPrice maps
                // to "no_discount", any other value to "before", and the data goes to the poster
                // page as JSON.
                SecondHandPoserAc.openPoster(
                    ac, posterData = PosterData(
                        coverPath = data.getCoverPath() ?: "",
                        userLogo = data.userLogo,
                        userName = data.userName,
                        location = data.locationTitleEn,
                        negotiable = data.negotiable,
                        formatPrice = data.formatPrice,
                        title = data.title,
                        discountType = if (data.discountPrice.isEmpty()) "no_discount" else "before",
                        discountPrice = data.discountPrice,
                        linkUrl = data.shareUri
                    ).toJson()
                )
            }
        }
        popShare.show()
    }

    /**
     * The refresh header is only 5 high, and pulling down closes the page instead of reloading it.
     */
    private fun initRefreshLayout(binding: SecondHandDetailBinding) {
        binding.run {
            refreshLayout.setRefreshHeader(SHDetailRefreshHeader(ac))
            refreshLayout.setHeaderHeight(5f)
            refreshLayout.setOnRefreshListener {
                onBackPressed()
            }
        }
    }

    /**
     * Dividers are 0.5dp tall with 15dp padding on each side. The load-more footer is replaced by
     * a view whose click opens the report form.
     */
    private fun initRecyclerView(binding: SecondHandDetailBinding) {
        binding.recyclerView.bind(
            listAdapter, itemDecoration = DDivider(
                ac,
                0,
                getDp(0.5f),
                R.color.secondaryGrey
            ).setPadding(
                getDp(15),
                getDp(15)
            )
        )
        listAdapter.loadMoreModule.loadMoreView = SHDetailMoreView {
            if (ClickUtil.isFastClick()) {
                // The report fragment is shown inside bottomPop under the SECONDHAND tag, which
                // onBackPressed looks up; closing it also hides the keyboard.
                val dateDialog = SecondHandReportFr.newInstance(secondHandId)
                dateDialog.setOnCloseClickListener {
                    bind.bottomPop.onHideView(
                        supportFragmentManager,
                        SecondHandReportFr.SECONDHAND
                    )
                    UIUtil.hideKeyboard(bind.bottomPop)
                }
                bind.bottomPop.onShowView(
                    supportFragmentManager,
                    dateDialog,
                    SecondHandReportFr.SECONDHAND
                )
            }
        }
        // Loading starts here; the spinner shown now is hidden again by the listData observer.
        refreshRecycler = SecondHandDetailRecycler(
            this,
            binding.recyclerView,
            listAdapter
        )
        binding.loadingView.visible()
        refreshRecycler.startLoad()
    }

    /**
     * Cached number from the first successful lookup, so later taps dial without asking the server
     * again.
     */
    private var phone: String? = null
    private fun goPhone() {
        val item = viewModel.detail
        item ?: return
        if (!phone.isNullOrEmpty()) {
            UIUtils.openCallTel(ac, arrayOf(phone ?: ""), null)
            return
        }

        // Swaps encryptPhone for the real number through the view model and dials only if a
        // non-empty number comes back.
        viewModel.getPhone(item.encryptPhone).observe(ac) {
            phone = it.model.phone
            if (!phone.isNullOrEmpty()) UIUtils.openCallTel(
                ac,
                arrayOf(phone ?: ""),
                null
            )
        }
    }

    /**
     * Three outcomes: TIME_OUT_CODE shows the offline page, a code of 0 or more renders the data,
     * and any other negative code only hides the spinner.
     */
    private fun startObserve(binding: SecondHandDetailBinding) {
        viewModel.listData.observe(ac) {
            binding.loadingView.gone()
            // Offline state: the close button, list and bottom bar are hidden and the top bar is
            // forced fully opaque.
            if (viewModel.realCode == TIME_OUT_CODE) {
                binding.rlOffForbiden.visible()
                binding.root.setBackgroundColor(color(R.color.tertiaryGrey))
                binding.run { gone(tvCloseBg, refreshLayout, clBottom) }
                setTranslateActionBar(1.0f)
                binding.ivOffForbiden.setImageResource(
                    R.drawable.used_icon_detail_offline
                )
            } else if (viewModel.realCode >= 0) {
                // setDetail runs before dealResponse so the header and bottom bar are filled in
                // when the list updates.
                setDetail()
                refreshRecycler.dealResponse(true, it, viewModel.pager)
                //是否第一次请求数据。
                if (viewModel.topMessageId > 0 && viewModel.pager.page == 1) {
                    binding.recyclerView.postDelayed({
                        scrollToTop()
                    }, 200)
                }
            }
        }
    }

    /**
     * If the stored tip is missing, can't be parsed or has an empty title, the action runs at
     * once. Otherwise it runs directly when the "second_hand_pop_confirm_tips_show" flag is true,
     * or after the user confirms SecondHandPopConfirm. This method never writes that flag.
     */
    private fun doBeforePop(function: () -> Unit) {
        val hasShow = SPUtil.getBoolean(ac, "second_hand_pop_confirm_tips_show", false)
        val json = SPUtil.getString(ac, pop_key, "")
        val secondHandTip = try {
            json?.let { Gsons.inst.fromJson(it.toString(), SecondHandTip::class.java) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (secondHandTip?.title.isNullOrEmpty()) {
            function()
        } else {
            if (hasShow) function()
            else {
                SecondHandPopConfirm(ac) {
                    function()
                }.show()
            }
        }
    }

    /**
     * COMMENT_ID goes into viewModel.topMessageId; 0 means no comment to jump to.
     */
    private fun initParams() {
        secondHandId = intent.getIntExtra(ID, 0)
        url = intent.getStringExtra(URL)
        viewModel.topMessageId = intent.getIntExtra(COMMENT_ID, 0)
    }

    /**
     * At 0 the bar is transparent, with the white share icon and the close button fully shown.
     * Above 0 the close button is hidden and the grey share icon fades in. The llTop alpha is
     * lightText's alpha times the percent, e.g. 255 * 0.5 = 127.
     */
    private fun setTranslateActionBar(percent: Float) {
        var percent = percent
        if (percent >= 1.0f) {
            percent = 1.0f
        }
        if (percent == 0.0f) {
            bind.tvCloseBg.alpha = 1.0f
            bind.ivTabShare.alpha = 1.0f
            bind.ivTabShare.setImageResource(R.drawable.detail_tabbar_icon_share_w)
        } else {
            bind.tvCloseBg.alpha = 0.0f
            bind.ivTabShare.setImageResource(R.drawable.detail_tabbar_icon_share_grey)
            bind.ivTabShare.alpha = percent
        }
        val color = color(R.color.lightText)
        bind.ivLogo.alpha = percent
        bind.llTop.setBackgroundColor(
            Color.argb(
                ((Color.alpha(color)) * percent).toInt(),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
        )
    }

    /**
     * Inner banner page holder; data clicks read the detail from the activity's
     * SecondHandDetailVm, not from the holder's item.
     */
    inner class NetViewHolder : ViewHolder<SHPhoto> {
        override fun getLayoutId() = R.layout.second_hand_custom_view

        override fun onBind(
            itemView: View,
            data: SHPhoto,
            position: Int,
            pageSize: Int
        ) {
            val bannerImg = itemView.findViewById<ImageView>(R.id.banner_image)
            val startPlayImg = itemView.findViewById<ImageView>(R.id.startPlay)
            bannerImg?.load(data.coverPath) {
                error(R.drawable.used_item_default_img)
                placeholder(R.drawable.used_item_default_img)
            }
            startPlayImg?.visibleOrGone(data.isVideo)
            if (bannerImg != null) {
                bannerImg.onSafeClick {
                    // The holder's context must be SecondHandDetailAc for this cast to succeed;
                    // the click then gets the activity's SecondHandDetailVm through
                    // ViewModelProvider.
                    val ac =
                        itemView.context as SecondHandDetailAc
                    val viewModel = ViewModelProvider(ac)[SecondHandDetailVm::class.java]
                    val data = viewModel.detail ?: return@onSafeClick
                    if (position >= 0) {
                        // The page position picks the photo; a video page opens the full-screen
                        // player.
                        val photo = data.photos.getOrNull(position)
                        if (photo?.isVideo == true) {
                            FullScreenActivity.openPage(ac, photo.videoPath)
                        } else {
                            // Gathers the cover paths of all non-video photos, with null paths as
                            // "", and opens the image viewer at the page position.
                            ArrayList<String>().let { paths ->
                                data.photos.forEach { photoItem ->
                                    if (!photoItem.isVideo) {
                                        paths.add(photoItem.coverPath ?: "")
                                    }
                                }
                                val intent = Intent(ac, ImageSetAc::class.java).apply {
                                    putExtra("intent_urls", paths.toTypedArray())
                                    putExtra("intent_index", position)
                                }
                                ac.startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getPageTitle() = "二手物品详情页"

    /**
     * Transparent, non-light status bar, so the banner shows behind it.
     */
    override fun setStatusBar() {
        StatusBarUtil.setTransparent(this, false)
        StatusBarUtil.setLightMode(this, false)
    }

    /**
     * Logs a "v" (view) event for this listing, with the category data from getCd.
     */
    private fun recordData(data: SecondHandDetail) {
        Logging.record(
            ac, "v", data.title, "",
            "market-post-item",
            secondHandId.toString(),
            "二手物品详情页",
            "", getCd(data)
        )
    }

    /**
     * The banner is built after TIME_LAYOUT, with the off-screen page limit set to the photo
     * count; when there are no photos the placeholder image is shown instead.
     */
    private fun setDetail() {
        val data = viewModel.detail ?: return
        bind.run {
            handler.postDelayed({
                val size = data.photos.size
                bannerView.visibleOrGone(size > 0) {
                    bind.bannerView.setOffScreenPageLimit(size)
                    bind.bannerView.create(data.photos)
                }
                emptyImageView.visibleOrGone(size == 0) {
                    bind.emptyImageView.setImageResource(R.drawable.used_item_default_img)
                }
            }, TIME_LAYOUT)

            // Discount items hide the contact group and show the buy bar only when discountBuyUrl
            // is set.
            if (data.is51Discount()) { // 51优惠
                if (!viewModel.detail?.discountBuyUrl.isNullOrEmpty()) {
                    visible(tvBottomToBuy, clBottom)
                } else {
                    gone(tvBottomToBuy, clBottom)
                }
                gone(groupContact)
            } else {
                // Each contact button appears only if its data exists, and the chat button is
                // hidden on the user's own listings.
                visible(groupContact, clBottom)
                gone(tvBottomToBuy)
                tvWeChat.visibleOrGone(data.wechatNo.isNotEmpty() || data.wechatQrcode.isNotEmpty())
                // 用户自己发布的信息不显示 围观它 按钮
                tvImChat.visibleOrGone(data.userId != CmnMyApp.getSetting().uid)
                tvPhone.visibleOrGone(data.encryptPhone.isNotEmpty())
            }
        }

        recordData(data)


        // readAt is stored in epoch seconds, e.g. 1,700,000,000,123 ms becomes 1,700,000,000.
        val entity = SHHistoryEntity().apply {
            id = data.id
            readAt = System.currentTimeMillis() / 1000
        }
        AppDataBase.getInstance().getSHDao().insert(entity)
    }

    /**
     * A visible report form is closed first through its onCloseClick; only otherwise does the page
     * finish, running the reverse shared-element transition.
     */
    override fun onBackPressed() {
        supportFragmentManager.findFragmentByTag(SecondHandReportFr.SECONDHAND)?.run {
            if (this is SecondHandReportFr && isVisible) {
                onCloseClick?.invoke()
                return
            }
        }
        ActivityCompat.finishAfterTransition(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the delayed banner setup so it can't touch views after destroy.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Collapses the app bar and puts list position 1 150dp from the top.
     */
    fun scrollToTop() {
        bind.appbar.setExpanded(false)
        (bind.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            1,
            getDp(150)
        )
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // On event type 4 the chat button's visibility is checked again against the current uid.
        if (event.type == 4) {
            bind.tvImChat.visibleOrGone(viewModel.detail?.userId != CmnMyApp.getSetting().uid)
        }

    }
}
