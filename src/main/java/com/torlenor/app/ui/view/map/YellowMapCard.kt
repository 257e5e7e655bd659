/*
 * Shows one yellow-page entry as a map card: setData fills the title, description and distance,
 * and wires taps on the card, navigation, phone and consult views. Each tap first records a
 * tracking event through Logging, then opens the detail screen, the maps app, the dialer or a
 * one-to-one chat. The hosting context must be an AppCompatActivity, because the view model lookup
 * and several handlers cast it.
 */
package com.torlenor.app.ui.view.map

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuichat.bean.CustomInfo
import com.torlenor.app.databinding.ViewYellowMapCardBinding
import com.torlenor.app.ui.controller.merchant.MerchantMapVm
import com.torlenor.kit.base.view.trackCs
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.ui.controller.chat.ChatHelper
import com.torlenor.news.ui.controller.chat.TUIC2CChatAc
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.ui.controller.merchant.model.SearchMapYellow
import com.torlenor.news.ui.controller.yellowpage.YellowPageDetailAc
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.Logging

class YellowMapCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = ViewYellowMapCardBinding.inflate(LayoutInflater.from(context), this, true)

    private var viewModel: MerchantMapVm

    init {
        // The view model is scoped to the activity, so every card in the same activity shares one
        // MerchantMapVm; the cast throws ClassCastException if the view is inflated with a context
        // that is not itself an AppCompatActivity.
        viewModel = ViewModelProvider(context as AppCompatActivity)[MerchantMapVm::class.java]
    }

    /**
     * Binds texts, distance and click handlers for the given item, and can be called again to
     * rebind the card to another item.
     */
    fun setData(item: SearchMapYellow) {
        binding.setDetailView(item)
    }

    private fun ViewYellowMapCardBinding.setDetailView(yellow: SearchMapYellow) {
        tvMerchantName.text = yellow.title
        tvService.text = yellow.mapDescription

        // Stays null when the context is not an ILifeMapProvider or has no current location;
        // viewDistance then receives false and null instead of a number.
        var distance: Double? = null
        (context as? ILifeMapProvider)?.getCurrentLocation()?.let { location ->
            distance = UIUtils.calculateDistance(
                location.first, location.second,
                yellow.latitude, yellow.longitude
            )
        }
        viewDistance.setData(distance != null, distance, null)

        root.onSafeClick {
            trackCs("life-map-card")
            YellowPageDetailAc.openDetail(context, yellow.id)
        }

        // Navigation logs the click with the category name and id, then hands the address and
        // coordinates to Google Maps.
        slGuide.onSafeClick {
            Logging.record(
                context,
                "c",
                yellow.title,
                "",
                "yp-service-item-nav",
                yellow.id.toString(),
                "导航点击",
                "life-map-card",
                mapOf("cate" to yellow.categoryTitleZh, "cateId" to yellow.yellowPageCategoryId.toString())
            )
            UIUtils.openLocationInGoogleMaps(
                context,
                yellow.address,
                yellow.latitude,
                yellow.longitude
            )
        }

        tvPhone.onSafeClick {
            Logging.record(
                context,
                "c",
                yellow.title,
                "",
                "yp-service-item-tel-click",
                yellow.id.toString(),
                "拨打电话点击",
                "life-map-card",
                mapOf("cate" to yellow.categoryTitleZh, "cateId" to yellow.yellowPageCategoryId.toString())
            )
            // The single primary phone is wrapped in an array because openCallTel takes a list of
            // numbers.
            UIUtils.openCallTel(context as AppCompatActivity, listOf(yellow.primaryPhone).toTypedArray(), null)
        }

        (context as AppCompatActivity).let { activity ->
            tvConsult.onSafeClick {
                Logging.record(
                    context,
                    "c",
                    yellow.title,
                    "",
                    "yp-service-item-chat-click",
                    yellow.id.toString(),
                    "chat 在线询盘",
                    "life-map-card",
                    mapOf("cate" to yellow.categoryTitleZh, "cateId" to yellow.yellowPageCategoryId.toString())
                )

                // Logged-out users are sent to login and no chat starts; logged-in users reach
                // chat only when the entry has a positive uid, otherwise the tap ends after the
                // log call.
                if (CmnMyApp.setting.isLogin.not()) {
                    UIUtils.loginAction(activity)
                } else if(yellow.uid > 0) {
                    ChatHelper.getUserInfo(activity, yellow.uid.toString()) {
                        // An empty user-info result ends the callback silently, so no start event
                        // is logged and no chat opens.
                        if (it.isEmpty()) return@getUserInfo
                        val info = CustomInfo(
                            yellow.id,
                            null,
                            "对您提供的服务感兴趣，想咨询详细内容！",
                            ""
                        )

                        Logging.record(
                            context,
                            "c",
                            yellow.title,
                            "",
                            "yp-service-item-chat-start",
                            yellow.id.toString(),
                            "chat 在线询盘开始",
                            "life-map-card",
                            getCd(yellow)
                        )
                        // Opens a C2C conversation keyed by the entry owner's uid as a string, the
                        // same id used for the user lookup, with the entry id and preset inquiry
                        // text in customInfo.
                        activity.startActivity(
                            Intent(
                                activity,
                                TUIC2CChatAc::class.java
                            ).putExtra("customInfo", info)
                                .putExtra("chatType", V2TIMConversation.V2TIM_C2C)
                                .putExtra("chatId", yellow.uid.toString())
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the same category map the click handlers write inline; within this class it is used
     * only for the chat-start event.
     */
    private fun getCd(yellow: SearchMapYellow) = mapOf(
        "cate" to yellow.categoryTitleZh,
        "cateId" to yellow.yellowPageCategoryId.toString()
    )
}
