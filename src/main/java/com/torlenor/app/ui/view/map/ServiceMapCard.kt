/*
 * A map card shows one merchant from a search result. It first fills its views from the search
 * record alone, then redraws them when a fuller detail record arrives from a view model shared
 * across the activity. setData builds a minimal detail wrapper and renders it through
 * setDetailViews. It then resets the view model's detail data, replaces any observer and asks for
 * the merchant's details. Each successful result re-runs setDetailViews with the same search
 * record. The host context must be an AppCompatActivity, because the view model, the observer
 * owner and the click actions all cast to it.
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
import com.torlenor.app.databinding.ViewServiceMapCardBinding
import com.torlenor.app.ui.controller.merchant.MerchantMapVm
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.gone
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

class ServiceMapCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's children become children of this
     * card.
     */
    private val binding =
        ViewServiceMapCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The view model is scoped to the activity, so every card in that activity shares one
     * MerchantMapVm and its merchantDetailData.
     */
    private var viewModel: MerchantMapVm = ViewModelProvider(
        context as AppCompatActivity
    ).get(MerchantMapVm::class.java)

    /**
     * Runs once with the placeholder wrapper and again for each successful detail load; every run
     * reassigns all click listeners, so the newest data decides what the taps do.
     */
    private fun setDetailViews(searMerchant: SearchMerchant, data: MerchantDetailWrap) {
        binding.run {
            // 招聘/优惠
            viewServiceJob.setData(
                data.yellowPages, data.jobPosts, searMerchant.discountMsg
            )
            // 传单
            viewMerchantFlyer.setData(data.flyer)

            // 动态
            if (data.merchantMoment.isNotEmpty()) {
                val moment = data.merchantMoment.first()
                val gridInterface = FixedColumnImageGridInterface.Builder()
                    .columnCount(4)
                    .space(5.dp)
                    .build()
                hljGridView.setGridInterface(gridInterface)
                // Only the first four photos are shown, matching the four-column grid, so at most
                // one row appears.
                hljGridView.setDate(moment.photos.take(4))
                tvInfo.text = moment.content
                // All three views are shown first and the empty parts are hidden after, so a
                // moment with text but no photos keeps tvInfo and lineInfo visible.
                visible(hljGridView, tvInfo, lineInfo)

                if (moment.photos.isEmpty()) gone(hljGridView)
                if (moment.content.isEmpty()) gone(tvInfo)
            } else {
                gone(hljGridView, tvInfo, lineInfo)
            }
            // 商家信息 展示 start

            val merchantInfo: MerchantInfo = data.merchant
            tvMerchantName.text = merchantInfo.title

            if (merchantInfo.logo.isNotEmpty()) {
                GlideEngine.loadUserIcon(
                    ivAvatar, merchantInfo.logo.replace("http://", "https://")
                )
            } else {
                ivAvatar.load(R.drawable.b_avator_default)
            }
            tvService.text = merchantInfo.mapType.getTypeStr()

            // Distance appears only when the host provides ILifeMapProvider and a current
            // location; otherwise distance is null, the flag is false, and viewDistance gets only
            // the city.
            if (context is ILifeMapProvider) {
                val location = (context as ILifeMapProvider).getCurrentLocation()
                val distance = location?.let {
                    UIUtils.calculateDistance(
                        it.first, it.second, searMerchant.latitude, searMerchant.longitude
                    )
                }
                viewDistance.setData(location != null, distance, searMerchant.city)
            } else {
                viewDistance.setData(false, null, searMerchant.city)
            }

            // 商家信息 展示 end


            val merchantPlace = merchantInfo.merchantPlaces.firstOrNull {
                // Places are matched by exact double equality with the search hit's coordinates;
                // when none matches, merchantPlace is null and the guide and phone taps below do
                // not open anything.
                it.latitude == searMerchant.latitude &&
                        it.longitude == searMerchant.longitude
            }
            // The guide tap is always logged, but it opens Google Maps only when a matching place
            // was found.
            slGuide.onSafeClick {

                Logging.record(
                    context,
                    "c",
                    merchantInfo.title,
                    ck = "merchant-item-nav",
                    ci = merchantInfo.id.toString(),
                    ec = "商家导航点击",
                    cs = "life-map-card",
                    o = mapOf("ad" to merchantInfo.mapType)
                )

                merchantPlace?.let {
                    UIUtils.openLocationInGoogleMaps(
                        context, it.fullAddress, it.latitude, it.longitude
                    )
                }
            }

            tvPhone.onSafeClick {
                // Unlike the guide tap, the phone tap is logged only when a place matched.
                merchantPlace?.let { mp ->
                    Logging.record(
                        context,
                        "c",
                        merchantInfo.title,
                        ck = "merchant-item-tel-click",
                        ci = merchantInfo.id.toString(),
                        ec = "商家拨打电话点击",
                        cs = "life-map-card",
                        o = mapOf("ad" to merchantInfo.mapType)
                    )
                    // The single contact number is wrapped in a one-element array for the call
                    // helper.
                    UIUtils.openCallTel((context as AppCompatActivity), listOf(mp.contactPhone).toTypedArray(), null)
                }
            }

            val activity = (context as AppCompatActivity)

            tvConsult.onSafeClick {

                Logging.record(
                    context,
                    "c",
                    merchantInfo.title,
                    ck = "merchant-item-chat-click",
                    ci = merchantInfo.id.toString(),
                    ec = "chat 在线询盘",
                    cs = "life-map-card",
                    o = mapOf("ad" to merchantInfo.mapType)
                )

                // Comparing against false means only an explicit false sends the user to log in;
                // anything else falls through to the chat path.
                if (CmnMyApp.setting.isLogin() == false) {
                    UIUtils.loginAction(activity)
                } else {
                    // A uid of zero or less means there is no chat account, so the tap ends after
                    // the first log record.
                    if (merchantInfo.uid > 0) {
                        // Chat opens asynchronously, and only if the lookup returns at least one
                        // user; an empty result silently does nothing.
                        ChatHelper.getUserInfo(
                            activity, merchantInfo.uid.toString()
                        ) { users ->
                            if (users.isNotEmpty()) {
                                val customInfo = CustomInfo(
                                    merchantInfo.id,
                                    null,
                                    "对您提供的服务感兴趣，想咨询详细内容！",
                                    ""
                                )
                                Logging.record(
                                    context,
                                    "c",
                                    merchantInfo.title,
                                    ck = "merchant-item-chat-start",
                                    ci = merchantInfo.id.toString(),
                                    ec = "chat 在线询盘开始",
                                    cs = "life-map-card",
                                    o = mapOf("ad" to merchantInfo.mapType)
                                )
                                // The chat screen gets a preset inquiry message tied to the
                                // merchant id, a one-to-one conversation type, and the merchant's
                                // uid as the chat target.
                                val intent = Intent(activity, TUIC2CChatAc::class.java)
                                intent.putExtra("customInfo", customInfo)
                                intent.putExtra("chatType", V2TIMConversation.V2TIM_C2C)
                                intent.putExtra("chatId", merchantInfo.uid.toString())
                                activity.startActivity(intent, null)
                            }
                        }
                    }
                }
            }

            // A tap anywhere else on the card opens the merchant detail page with both uid and id
            // as strings.
            root.onSafeClick {
                trackCs("life-map-card")
                MerchantDetailAc.start(
                    context, merchantInfo.uid.toString(), merchantInfo.id.toString()
                )
            }
        }
    }

    /**
     * Call order matters: render the placeholder, reset the shared detail data, drop old
     * observers, attach the new one, and only then request the load.
     */
    fun setData(searMerchant: SearchMerchant) {
        // 先把服务端的数据展示，加一个自己的详情的动态的数据
        setDetailViews(
            searMerchant, MerchantDetailWrap().apply {
                val info = MerchantInfo()
                merchant = info
                info.title = searMerchant.title
                info.logo = searMerchant.logo
                info.mapType = searMerchant.mapType
                info.id = searMerchant.id
                // The search uid is converted here to fit MerchantInfo.uid, which is compared as
                // an integer in the chat check.
                info.uid = searMerchant.uid.toSafeInt()
            }
        )

        // The reset runs before observing because LiveData hands a newly attached observer its
        // latest value, which could be another merchant's detail.
        viewModel.clearMerchantDetailData()
        // Prevents repeated setData calls from stacking observers; it removes every observer the
        // activity holds on this LiveData, including any other card's.
        removeObservers()
        // The activity, not this view, is the lifecycle owner, so the observer outlives detachment
        // unless it is removed by hand.
        viewModel.merchantDetailData.observe(context as AppCompatActivity) {
            // A failed load leaves the placeholder content from the search record on screen.
            if (it.success) {
                setDetailViews(searMerchant, it.model)
            }
        }
        // The raw search uid is passed here, not the converted int used for the placeholder.
        viewModel.getMerchantDetail(
            searMerchant.id.toString(), searMerchant.uid, searMerchant.mapType
        )

    }


    /**
     * Detaching drops the activity-owned observers so a detached card stops redrawing.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 移除所有对订阅事件的绑定
        removeObservers()
    }

    private fun removeObservers() {
        // A safe cast, unlike the hard casts elsewhere, so removal is simply skipped for any other
        // context.
        val activity = context as? AppCompatActivity
        activity?.let {
            viewModel.merchantDetailData.removeObservers(it)
        }
    }


}
