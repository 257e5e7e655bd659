/*
 * Shows a merchant card on a map in two passes: setData first renders a minimal detail wrapper
 * built from a SearchMerchant search hit, then asks the activity-scoped MerchantMapVm for the full
 * detail and renders again when a successful result arrives. Both passes go through
 * setDetailViews, so every view it touches is set or hidden on each call. The card assumes its
 * context is an AppCompatActivity, because the view model, the observer's lifecycle owner and
 * several click actions all come from that cast. Observers on the detail data are removed before
 * each new request and when the card is detached.
 */
package com.torlenor.app.ui.view.map

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import com.tencent.qcloud.tuikit.tuichat.bean.CustomInfo
import com.torlenor.app.R
import com.torlenor.app.databinding.ViewSalesMapCardBinding
import com.torlenor.app.ui.controller.merchant.MerchantMapVm
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.loge
import com.torlenor.kit.common.util.toSafeInt
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.view.FixedColumnImageGridInterface
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.ui.controller.chat.ChatHelper
import com.torlenor.news.ui.controller.chat.TUIC2CChatAc
import com.torlenor.news.ui.controller.chat.model.MerchantDetailWrap
import com.torlenor.news.ui.controller.chat.model.MerchantInfo
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.ui.controller.merchant.model.SearchMerchant
import com.torlenor.news.ui.controller.merchant.model.getTypeStr
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.Logging

/**
 * 地图上的商家卡片：先用搜索结果填充，再加载商家详情后刷新。
 */
class SalesMapCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToParent true adds the layout's views as children of this
     * ConstraintLayout itself.
     */
    private val binding: ViewSalesMapCardBinding =
        ViewSalesMapCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The view model is scoped to the hosting activity, so other users of that activity share the
     * same detail data; the `as` cast throws if the context is not an AppCompatActivity.
     */
    private var viewModel: MerchantMapVm =
        ViewModelProvider(context as AppCompatActivity)[MerchantMapVm::class.java]


    /**
     * Renders the search hit at once, then replaces it with fetched detail; calling it again for
     * another merchant starts the cycle over.
     */
    fun setData(searMerchant: SearchMerchant) {
        // The placeholder carries only title, logo, map type, id and uid, so the first render
        // shows the search result's basics.
        val model = MerchantDetailWrap()
        val merchant = MerchantInfo()
        merchant.title = searMerchant.title
        merchant.logo = searMerchant.logo
        merchant.mapType = searMerchant.mapType
        merchant.id = searMerchant.id
        merchant.uid = searMerchant.uid.toSafeInt()
        model.merchant = merchant
        setDetailViews(searMerchant, model)

        // The detail data is cleared before a new observer is attached, because an observer is
        // handed the value already held when it starts observing.
        viewModel.clearMerchantDetailData()
        // Drops observers from earlier setData calls; otherwise their closures, holding an older
        // searMerchant, would also redraw this card.
        removeObservers()
        viewModel.merchantDetailData.observe(context as AppCompatActivity) {
            // Failed or non-ResData results are ignored, leaving the search-based render on
            // screen.
            if (it is ResData<*> && it.success) {
                val model = it.model as MerchantDetailWrap
                model.merchant?.title?.loge("SalesMapCard")
                // The search hit is still passed because coordinates, city and discount text come
                // only from it.
                setDetailViews(searMerchant, model)
            }
        }
        viewModel.getMerchantDetail(searMerchant.id.toString(), searMerchant.uid, searMerchant.mapType)
    }

    /**
     * Fills every section from the detail wrap, using the search hit for location, city, address
     * and discount text, and rebinds all click listeners to the current merchant.
     */
    private fun setDetailViews(merchant: SearchMerchant, model: MerchantDetailWrap) {
        binding.viewServiceJob.setData(model.yellowPages, model.jobPosts, merchant.discountMsg)
        binding.viewMerchantFlyer.setData(model.flyer)
        val merchantMoment = model.merchantMoment
        if (merchantMoment.isNotEmpty()) {
            // Prefers the first moment that has photos; if none do, only the first moment's text
            // is shown and the grid is hidden.
            val moment = merchantMoment.find {
                it.photos.isNotEmpty()
            }
            if (moment != null) {
                val gridInterface = FixedColumnImageGridInterface.Builder().columnCount(4).space(5.getDp()).build()
                binding.hljGridView.gridInterface = gridInterface
                // At most four photos, matching the four columns, so the grid stays one row.
                val list = moment.photos.take(4)
                binding.hljGridView.setDate(list)
                binding.tvInfo.text = moment.content
                visible(binding.hljGridView, binding.tvInfo,
                    binding.lineInfo)
            } else {
                binding.tvInfo.text = merchantMoment.first().content
                gone(binding.hljGridView)
                visible(binding.tvInfo, binding.lineInfo)
            }
        } else {
            gone(binding.hljGridView, binding.tvInfo, binding.lineInfo)
        }
        // Requires merchant on the wrap; setData's placeholder always sets it.
        val merchantInfo = model.merchant!!
        binding.tvMerchantName.text = merchantInfo.title
        if (merchantInfo.logo.isNotEmpty()) {
            // The logo URL's scheme is rewritten from http to https before loading.
            GlideEngine.loadUserIcon(binding.ivAvatar, merchantInfo.logo.replace("http://", "https://"))
        } else {
            binding.ivAvatar.load(R.drawable.b_avator_default)
        }
        binding.tvService.text = merchantInfo.mapType.getTypeStr()

        // Matches a merchant place by exact Double equality with the search hit's coordinates; if
        // none matches, displayPlace is null and the navigation and phone clicks do nothing beyond
        // logging.
        val displayPlace = merchantInfo.merchantPlaces.find {
            it.latitude == merchant.latitude && it.longitude == merchant.longitude
        }

        // Distance is shown only when the host activity provides a current location; otherwise
        // just the city is shown.
        if (context is ILifeMapProvider) {
            val cachedLocation = (context as ILifeMapProvider).getCurrentLocation()

            if (cachedLocation != null) {
                val userLatitude = cachedLocation.first
                val userLongitude = cachedLocation.second

                val distance = UIUtils.calculateDistance(
                    userLatitude, userLongitude,
                    merchant.latitude, merchant.longitude
                )
                binding.viewDistance.setData(true, distance, merchant.city)
            } else {
                binding.viewDistance.setData(false, null, merchant.city)
            }

        } else {
            binding.viewDistance.setData(false, null, merchant.city)
        }


        val todaySecondHands = model.todaySecondHands
        if (todaySecondHands.isNotEmpty()) {
            visible(binding.llToday, binding.lineToday)
            // Picks up to two random items, so each redraw may show different ones; list[0] exists
            // because the list is non-empty.
            val list = todaySecondHands.shuffled().take(2)
            binding.viewTodayFirst.setDiscountInfo(list[0])
            if (list.size > 1) {
                binding.viewTodaySecond.setDiscountInfo(list[1])
                visible(binding.viewTodaySecond)
            } else {
                gone(binding.viewTodaySecond)
            }
        } else {
            gone(binding.llToday, binding.lineToday)
        }

        // The click is always logged, but Maps opens only when a matching place was found, using
        // the search hit's address and coordinates.
        binding.slGuide.onSafeClick {
            Logging.record(context, "c", merchantInfo.title,
                ck = "merchant-item-nav", ci = merchantInfo.id.toString(), ec = "商家导航点击",
                cs = "life-map-card", o = mapOf("ad" to merchantInfo.mapType))
            displayPlace?.let {
                UIUtils.openLocationInGoogleMaps(context, merchant.address,
                    merchant.latitude, merchant.longitude)
            }
        }

        // Logs and dials only when a matching place exists, offering that place's contactPhone as
        // the single number.
        binding.tvPhone.onSafeClick {
            displayPlace?.let {
                Logging.record(context, "c", merchantInfo.title,
                    ck = "merchant-item-tel-click", ci = merchantInfo.id.toString(), ec = "商家拨打电话点击",
                    cs = "life-map-card", o = mapOf("ad" to merchantInfo.mapType))
                UIUtils.openCallTel(context as AppCompatActivity, listOf(displayPlace.contactPhone).toTypedArray(), null)
            }
        }

        val activity = context as AppCompatActivity
        binding.tvConsult.onSafeClick {
            Logging.record(context, "c", merchantInfo.title,
                ck = "merchant-item-chat-click", ci = merchantInfo.id.toString(), ec = "chat 在线询盘",
                cs = "life-map-card", o = mapOf("ad" to merchantInfo.mapType))
            // Users who are not logged in are sent to login, and no chat is started.
            if (!CmnMyApp.setting.isLogin) {
                UIUtils.loginAction(activity)
                return@onSafeClick
            }
            val uid = merchantInfo.uid
            // Merchants without a positive uid get no chat.
            if (uid > 0) {
                ChatHelper.getUserInfo(activity, uid.toString()) {
                    // An empty user-info result aborts before the chat opens.
                    if (it.isEmpty()) return@getUserInfo
                    val customInfo = CustomInfo(
                        merchantInfo.id,
                        null,
                        "对您提供的服务感兴趣，想咨询详细内容！",
                        "")
                    Logging.record(context, "c", merchantInfo.title,
                        ck = "merchant-item-chat-start", ci = merchantInfo.id.toString(), ec = "chat 在线询盘开始",
                        cs = "life-map-card", o = mapOf("ad" to merchantInfo.mapType))
                    // The chat screen reads customInfo, chatType and chatId; chatId is the
                    // merchant's uid as text.
                    val intent = Intent(activity, TUIC2CChatAc::class.java)
                    intent.putExtra("customInfo", customInfo)
                    intent.putExtra("chatType", V2TIMConversation.V2TIM_C2C)
                    intent.putExtra("chatId", merchantInfo.uid.toString())
                    activity.startActivity(intent, null)
                }
            }

        }
        // Tapping anywhere else on the card opens the merchant detail screen.
        binding.root.onSafeClick {
            trackCs("life-map-card")
            MerchantDetailAc.start(context, merchantInfo.uid.toString(), merchantInfo.id.toString())
        }
    }

    /**
     * Removes the detail observers when the card leaves the window, so a late result is not
     * delivered to a detached card.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeObservers()
    }

    /**
     * The safe cast skips cleanup for non-activity contexts; removeObservers clears every observer
     * the activity holds on the detail data, not only this card's.
     */
    private fun removeObservers() {
        (context as? AppCompatActivity)?.let { lifecycleOwner ->
            viewModel.merchantDetailData.removeObservers(lifecycleOwner)
        }
    }
}
