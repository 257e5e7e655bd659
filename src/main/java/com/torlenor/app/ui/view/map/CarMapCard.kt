/*
 * A map card view that inflates its own layout and, in setData, shows one SearchMapCar listing:
 * title, price, cover image and distance from the host's current location. The same call wires
 * three click paths. The whole card opens the car detail screen with a shared-image transition.
 * The guide view opens the location in maps. The consult view checks login, looks up the seller
 * and then opens a one-to-one chat carrying a custom inquiry message. The view's context must be
 * an Activity, and an AppCompatActivity for binding to finish.
 */
package com.torlenor.app.ui.view.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import coil.load
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuichat.bean.ChatCustom
import com.tencent.qcloud.tuikit.tuichat.bean.CustomInfo
import com.torlenor.app.R
import com.torlenor.app.databinding.ViewSecondhandMapCardBinding
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.Strings
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.ui.controller.car.CarDetailAc
import com.torlenor.news.ui.controller.car.model.PublishType
import com.torlenor.news.ui.controller.chat.ChatHelper
import com.torlenor.news.ui.controller.chat.TUIC2CChatAc
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.ui.controller.merchant.model.SearchMapCar
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.Logging

/**
 * 地图页面 MapCard
 *
 */
class CarMapCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout's root is added as a child of this card.
     * binding.root is that child, not the card itself.
     */
    private val binding: ViewSecondhandMapCardBinding =
        ViewSecondhandMapCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Every call replaces the text, image and all three click listeners, so the card can be
     * rebound to another item. Each listener captures the item passed in that call.
     */
    fun setData(item: SearchMapCar) {
        binding.root.onSafeClick {
            trackCs("life-map-card")
            // The shared-element pair is matched by transition name, so the detail screen's image
            // must use the same "image_name" for the animation to connect.
            val pair = androidx.core.util.Pair<View, String>(binding.ivProduct, "image_name")

            // 创建 ActivityOptions 对象
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity, pair)
            // The cover path may be null here, in which case a null "url" extra is sent.
            val intent = Intent(context, CarDetailAc::class.java).apply {
                putExtra("id", item.id)
                putExtra("autoType", item.type)
                putExtra("url", item.getCoverPath())
            }
            ContextCompat.startActivity(context, intent, options.toBundle())
        }
        with(binding) {
            tvMerchantName.text = item.title
            val price = item.price
            val priceText = "$".plus(
                Strings.textMoneyV2(price)
            )
            // The "$" prefix is applied to every type. A lease item gets " /月" appended after the
            // formatted amount, and all other types show the bare amount.
            if (item.type == PublishType.LEASE.type) {
                tvPrice.text = priceText.plus(" /月")
            } else {
                tvPrice.text = priceText
            }
            (item.getCoverPath() ?: "").let {
                // A null path was turned into "", so both null and empty paths show the default
                // image without attempting a URL load.
                if (it.isNotEmpty()) {
                    ivProduct.load(it) {
                        error(R.drawable.used_item_default_img)
                        placeholder(R.drawable.bg_loading)
                    }
                } else {
                    ivProduct.load(R.drawable.used_item_default_img)
                }
            }
            //计算距离
            if (context is ILifeMapProvider) {
                // The pair's first and second values are passed where the item's latitude and
                // longitude go, in that order. A null location leaves distance null and sets the
                // flag to false.
                val location = (context as ILifeMapProvider).getCurrentLocation()
                // 计算距离
                val distance = location?.let {
                    UIUtils.calculateDistance(
                        it.first, it.second,
                        item.latitude, item.longitude
                    )
                }
                // 设置文本显示内容
                viewDistance.setData(location != null, distance, item.cityName)
            } else {
                // A host that is not a location provider is treated the same as having no
                // location.
                viewDistance.setData(false, null, item.cityName)
            }

            slGuide.onSafeClick {
                Logging.record(context,"c",item.title,"","auto-post-item-nav", item.id.toString(),"导航点击", "life-map-card",item.getCd())
                UIUtils.openLocationInGoogleMaps(context, item.address, item.latitude, item.longitude)
            }
            // This cast runs while binding, not on click, so a context that is not an
            // AppCompatActivity throws during setData.
            val activity = context as AppCompatActivity
            tvConsult.onSafeClick {
                Logging.record(context,"c",item.title,"","auto-post-item-chat-click", item.id.toString(),"chat 在线询盘", "life-map-card",item.getCd())
                // A logged-out user is only sent to the login flow. The chat is not opened
                // afterwards by this code.
                if (!CmnMyApp.setting.isLogin) {
                    UIUtils.loginAction(activity)
                } else {
                    val chatId = item.uid.toString()
                    ChatHelper.getUserInfo(
                        activity,
                        chatId
                    ) { users ->
                        if (users.isEmpty()) {
                            // An empty user list ends the click with no chat and no message to the
                            // user.
                            return@getUserInfo
                        } else {
                            val type = item.type
                            //聊天界面自定义消息
                            val chatCustom = ChatCustom().apply {
                                businessID = "newsApp.inquiry.auto"
                                imageUrl = item.getCoverPath() ?: ""
                                title = item.title
                                description = "$".plus(
                                    Strings.textMoneyV2(
                                        item.price
                                    )
                                )
                                // The chat message keeps the amount and the "/月" unit in separate
                                // fields, with no leading space, unlike the price text on the
                                // card.
                                unitLabel = if (type == PublishType.LEASE.type) {
                                    "/月"
                                } else {
                                    ""
                                }
                                link = item.getShareUri()
                                tag = item.userName
                                // The deep link carries the same id and type that the card's own
                                // detail intent passes as extras.
                                route = "news://51app/news/autoDetail?id=${item.id}&autoType=$type"
                                itemId = item.id.toString()
                            }
                            //聊天界面自定义消息
                            val customInfo =
                                CustomInfo(item.id, chatCustom, "", "newsApp.inquiry.auto")
                            Logging.record(activity,"c",item.title,"","auto-post-item-chat-start", item.id.toString(),"chat 在线询盘开始", "life-map-card",item.getCd())
                            val intent = Intent(
                                this@CarMapCard.context, TUIC2CChatAc::class.java
                            )
                            intent.putExtra("customInfo", customInfo)
                            intent.putExtra("chatType", V2TIMConversation.V2TIM_C2C)
                            intent.putExtra("chatId", chatId)
                            this@CarMapCard.context.startActivity(intent, null)
                        }
                    }
                }
            }


        }
    }


    /**
     * Builds the category data sent with each log call: a readable category name plus the raw
     * numeric type as a string.
     */
    private fun SearchMapCar.getCd(): Map<String,String>{
        return mapOf(
            "cate" to  getCarType(type),
            "cateId" to type.toString()
        )
    }

    /**
     * Any type other than NEW_CAR or LEASE, including unknown values, is reported as "used-cars".
     */
    private fun getCarType(type:Int):String{
        return if (type==PublishType.NEW_CAR.type){
            "new-cars"
        }else if (type==PublishType.LEASE.type){
            "lease-cars"
        }else{
            "used-cars"
        }
    }


}
