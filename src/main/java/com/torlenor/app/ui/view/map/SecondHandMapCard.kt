/*
 * Renders a second-hand listing as a card inside a ConstraintLayout and wires its click actions.
 * The card is filled only through setData, which sets the title and price text and attaches all
 * the click handlers. Tapping the card opens the listing's detail screen with a shared-image
 * transition. Tapping the consult button either sends a logged-out user to login, or looks up the
 * seller and opens a one-to-one chat that carries a listing card.
 */
package com.torlenor.app.ui.view.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuichat.bean.ChatCustom
import com.tencent.qcloud.tuikit.tuichat.bean.CustomInfo
import com.torlenor.app.databinding.ViewSecondhandMapCardBinding
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.Strings
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.ui.controller.chat.ChatHelper
import com.torlenor.news.ui.controller.chat.TUIC2CChatAc
import com.torlenor.news.ui.controller.secondhand.SecondHandDetailAc
import com.torlenor.news.ui.controller.secondhand.model.SecondHandDetail
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.Logging

class SecondHandMapCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's views become
     * children of this card.
     */
    private val binding: ViewSecondhandMapCardBinding =
        ViewSecondhandMapCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Call again for each new item; every handler is replaced and captures that item.
     */
    fun setData(item: SecondHandDetail) {
        binding.root.onSafeClick {
            trackCs("life-map-card")
            // The cast requires the card to be hosted directly by an Activity, otherwise it throws
            // ClassCastException on tap.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                context as Activity,
                Pair(binding.ivProduct, "image_name")
            )
            val intent = Intent(context, SecondHandDetailAc::class.java)
            intent.putExtra("id", item.id)
            intent.putExtra("url", item.getCoverPath())
            ContextCompat.startActivity(context, intent, options.toBundle())
        }

        binding.tvMerchantName.text = item.title
        // A numeric price such as "12.5" is formatted by Strings.textMoneyV2; a non-numeric one
        // such as "abc" shows raw as "$abc". The elvis branch runs only when parsing yields null,
        // since the let block returns Unit.
        item.discountPrice.toDoubleOrNull()?.let {
            binding.tvPrice.text = "$" + Strings.textMoneyV2(it)
        } ?: let {
            binding.tvPrice.text = "$" + item.discountPrice
        }
        binding.slGuide.onSafeClick {}
        // Cast at bind time, so the hosting context must be an AppCompatActivity even if consult
        // is never tapped.
        val activity = context as AppCompatActivity
        binding.tvConsult.onSafeClick {
            // Logged-out users are sent to login and no seller lookup happens.
            if (!CmnMyApp.setting.isLogin()) {
                UIUtils.loginAction(activity)
                return@onSafeClick
            }
            val userId = item.userId.toString()
            // The lookup is asynchronous; an empty result silently opens nothing.
            ChatHelper.getUserInfo(activity, userId) { users ->
                if (users.isNotEmpty()) {
                    val customData = ChatCustom()
                    customData.setBusinessID("newsApp.inquiry.used")
                    customData.setImageUrl(item.getCoverPath() ?: "")
                    customData.setTitle(item.title)
                    // Negotiable items send an empty description instead of a price.
                    customData.setDescription(if (item.negotiable) "" else "$" + item.formatPrice)
                    customData.setLink(item.shareUri)
                    // A seller with an empty name gets a fixed fallback label.
                    customData.setTag(item.userName.ifEmpty { "51二手小程序用户" })
                    customData.setRoute("news://51app/news/Useditem?id=${item.id}")
                    customData.setItemId(item.id.toString())
                    val customInfo = CustomInfo(
                        item.id,
                        customData,
                        "",
                        "newsApp.inquiry.used"
                    )
                    Logging.record(
                        activity,
                        "c",
                        item.title,
                        ck = "market-post-item-chat-start",
                        ci = item.id.toString(),
                        ec = "chat 在线询盘开始",
                        o = mapOf("cate" to item.categoryShortTitle)
                    )
                    // The chat opens with the custom card, a C2C conversation type and the
                    // seller's id as chat target.
                    context.startActivity(
                        Intent(
                            context,
                            TUIC2CChatAc::class.java
                        ).putExtra("customInfo", customInfo)
                            .putExtra("chatType", V2TIMConversation.V2TIM_C2C)
                            .putExtra("chatId", userId),
                        null
                    )
                }
            }
        }
    }
}
