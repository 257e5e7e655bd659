/*
 * Binds the merchant or restaurant contact row (map, call, booking and chat buttons) to click
 * handlers, using either a FoodInfo through initFoodClick or a MerchantInfo through initClick.
 * Each handler first passes analytics keys to Logging.record and then hands the address, phone or
 * link to the top-level helpers in MerchantDetailUserViewKt, which start map, dialer or browser
 * intents. Chat goes through goFoodChat or goChat, which require login, a positive uid and a
 * non-empty ChatHelper user lookup before opening TUIC2CChatAc. Every handler casts context to
 * AppCompatActivity, so the view must sit inside one.
 */
package com.torlenor.news.ui.controller.merchant

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.tencent.imsdk.v2.V2TIMConversation
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.MerchantDetailUserViewBinding
import com.torlenor.news.ui.controller.chat.ChatHelper
import com.torlenor.news.ui.controller.chat.TUIC2CChatAc
import com.torlenor.news.ui.controller.chat.model.MerchantInfo
import com.torlenor.news.ui.controller.merchant.model.FoodInfo
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.log.Logging

/**
 * 商家地址信息布局
 */
class MerchantDetailUserView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout's buttons become children of this
     * FrameLayout as soon as the view is constructed.
     */
    val bind: MerchantDetailUserViewBinding =
        MerchantDetailUserViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Wires all four buttons for a restaurant; unlike initClick it also sets their visibility from
     * the data, so a button with nothing to act on gets visibleOrGone(false).
     */
    fun initFoodClick(detail: FoodInfo) {
        val bind = this.bind
        // Throws ClassCastException if the view is hosted by a context that is not an
        // AppCompatActivity.
        val activity = context as AppCompatActivity
        bind.apply {
            sblMap.onSafeClick {
                Logging.record(
                    activity, "c", detail.title,
                    ck = "foodie-restaurant-item-nav", ci = detail.id.toString(),
                    ec = "美食餐馆导航点击", cs = "foodie-restaurant-detail",
                    o = mapOf("merchantId" to detail.merchant.id)
                )
                goAddress(detail.address, activity)
            }
            // Visibility follows whether an address exists; goAddress would ignore an empty one
            // anyway.
            sblMap.visibleOrGone(detail.address.isNotEmpty())
            sblCall.onSafeClick {
                Logging.record(
                    activity, "c", detail.title,
                    ck = "foodie-restaurant-item-tel-click", ci = detail.id.toString(),
                    ec = "美食餐馆拨打电话点击", cs = "foodie-restaurant-detail",
                    o = mapOf("merchantId" to detail.merchant.id)
                )
                // contactPhone may hold several numbers separated by commas; goListCall dials
                // directly for one and offers a chooser for more.
                goListCall(detail.contactPhone, activity)
            }
            sblCall.visibleOrGone(detail.contactPhone.isNotEmpty())

            // Read once so the visibility check and the later click use the same value.
            val appointmentLink = detail.appointmentLink
            sblBooking.visibleOrGone(appointmentLink.isNotEmpty())
            sblBooking.onSafeClick {
                Logging.record(
                    activity, "c", detail.title,
                    ck = "foodie-restaurant-item-booking-click", ci = detail.id.toString(),
                    ec = "美食餐馆在线预约点击", cs = "foodie-restaurant-detail",
                    o = mapOf("merchantId" to detail.merchant.id)
                )
                UIUtils.goBrowser(context, appointmentLink)
            }
            // Chat only makes sense with a positive uid; goFoodChat repeats this check.
            sblChat.visibleOrGone(detail.uid > 0)
            sblChat.onSafeClick {
                Logging.record(
                    activity, "c", detail.title,
                    ck = "foodie-restaurant-item-chat-click", ci = detail.id.toString(),
                    ec = "chat 在线询盘", cs = "foodie-restaurant-detail",
                    o = mapOf("merchantId" to detail.merchant.id)
                )
                goFoodChat(detail)
            }
        }
    }

    /**
     * Wires map, call and chat for a merchant; a null info returns before any listener is set. No
     * visibility is changed here, and each merchant place becomes one choice in the map and call
     * lists.
     */
    fun initClick(info: MerchantInfo?) {
        if (info == null) return
        val bind = this.bind
        val activity = context as AppCompatActivity
        bind.apply {
            sblMap.onSafeClick {
                Logging.record(
                    activity, "c", info.title,
                    ck = "merchant-item-nav", ci = info.id.toString(),
                    ec = "商家导航点击", cs = "merchant-detail",
                    o = mapOf("ad" to info.mapType)
                )
                fireViewClick(activity, "MerchantInfo_Navigation")
                val merchantPlaces = info.merchantPlaces
                val data = merchantPlaces.map {
                    MapPopActionSheet.ActionItem(it.contactName, it.fullAddress)
                }
                // With no merchant places the click only records the event; one place opens
                // directly, several show a MapPopActionSheet titled by contact name.
                if (data.isNotEmpty())
                    if (data.size == 1) {
                        goAddress(data[0].subText, context = activity)
                    } else {
                        MapPopActionSheet(activity).setActions(data.toTypedArray())
                            .setOnClickListener {
                                // If the picked item is not an ActionItem, the empty fallback
                                // makes goAddress do nothing.
                                goAddress((it.obj as? MapPopActionSheet.ActionItem)?.subText ?: "", context)
                            }.show()
                    }
            }
            sblCall.onSafeClick {
                Logging.record(
                    activity, "c", info.title,
                    ck = "merchant-item-tel-click", ci = info.id.toString(),
                    ec = "商家拨打电话点击", cs = "merchant-detail",
                    o = mapOf("ad" to info.mapType)
                )
                fireViewClick(activity, "MerchantInfo_Tel")
                val merchantPlaces = info.merchantPlaces
                val data = merchantPlaces.map {
                    // Phones are formatted for display, e.g. 4155550123 becomes 415-555-0123;
                    // goCall strips the dashes again before dialing.
                    MapPopActionSheet.ActionItem(it.contactName, formatPhone(it.contactPhone))
                }
                if (data.isNotEmpty())
                    if (data.size == 1) {
                        goCall(data[0].subText, context = activity)
                    } else {
                        MapPopActionSheet(activity).setActions(data.toTypedArray())
                            .setOnClickListener {
                                // Same empty-string fallback: goCall drops a number with no
                                // digits.
                                goCall((it.obj as? MapPopActionSheet.ActionItem)?.subText ?: "", context)
                            }.show()
                    }
            }
            // Unlike initFoodClick, the chat button's visibility is not tied to uid here; goChat
            // silently ignores uid <= 0.
            sblChat.onSafeClick {
                Logging.record(
                    activity, "c", info.title,
                    ck = "merchant-item-chat-click", ci = info.id.toString(),
                    ec = "chat 在线询盘", cs = "merchant-detail",
                    o = mapOf("ad" to info.mapType)
                )
                fireViewClick(activity, "MerchantInfo_Consult")
                goChat(info)
            }
        }
    }

    /**
     * Opens a one-to-one chat with the restaurant's uid. When not logged in it routes to the login
     * action and stops; otherwise it asks ChatHelper for the user and, only when the returned list
     * is non-empty, records the chat start and launches TUIC2CChatAc.
     */
    private fun goFoodChat(info: FoodInfo){
        val activity = context as AppCompatActivity
        if (!CmnMyApp.setting.isLogin) {
            UIUtils.loginAction(activity)
            return
        }
        val uid = info.uid
        if (uid > 0)
            ChatHelper.getUserInfo(activity, uid.toString()) { infoList ->
                if (infoList.isEmpty())
                    return@getUserInfo
                Logging.record(
                    activity, "c", info.title,
                    ck = "foodie-restaurant-item-chat-start", ci = info.id.toString(),
                    ec = "chat 在线询盘开始", cs = "foodie-restaurant-detail",
                    o = mapOf("merchantId" to info.merchant.id)
                )
                // The extras pass C2C as chatType and the uid as a decimal string as chatId.
                context.startActivity(Intent(context, TUIC2CChatAc::class.java).apply {
                    putExtra("chatType", V2TIMConversation.V2TIM_C2C)
                    putExtra("chatId", uid.toString())
                }, null)
            }
    }

    /**
     * Same flow as goFoodChat but for a MerchantInfo, recording merchant keys with mapType instead
     * of a merchantId.
     */
    private fun goChat(info: MerchantInfo) {
        val activity = context as AppCompatActivity
        if (!CmnMyApp.setting.isLogin) {
            UIUtils.loginAction(activity)
            return
        }
        val uid = info.uid
        if (uid > 0)
            ChatHelper.getUserInfo(activity, uid.toString()) { infoList ->
                if (infoList.isEmpty())
                    return@getUserInfo
                Logging.record(
                    activity, "c", info.title,
                    ck = "merchant-item-chat-start", ci = info.id.toString(),
                    ec = "chat 在线询盘开始", cs = "merchant-detail",
                    o = mapOf("ad" to info.mapType)
                )
                context.startActivity(Intent(context, TUIC2CChatAc::class.java).apply {
                    putExtra("chatType", V2TIMConversation.V2TIM_C2C)
                    putExtra("chatId", uid.toString())
                }, null)
            }
    }
}
