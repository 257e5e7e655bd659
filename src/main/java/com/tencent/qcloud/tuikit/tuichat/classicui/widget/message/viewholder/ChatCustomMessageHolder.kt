/*
 * Binds a custom card message into one layout shared by its subclasses: cover image, title, extra
 * info, optional unit label and category tag. Tapping the card opens the message's route through
 * ARouter. Subclasses supply only the fallback image through getDefaultResId, which Coil uses as
 * its error drawable. After filling or clearing the views, layoutVariableViews sizes the content
 * row and sets a side-specific bubble with zero padding.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.net.Uri
import android.view.View
import android.widget.LinearLayout

import coil.load

import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatCustomMessageBean
import com.torlenor.kit.R
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.stringBase
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.kit.common.view.shape.RoundImageView
import com.torlenor.kit.common.view.shape.ShapeBgTextView

abstract class ChatCustomMessageHolder<T : ChatCustomMessageBean>(itemView: View) :
    MessageContentHolder<T>(itemView) {
    val ivCover: RoundImageView = itemView.findViewById(R.id.ivCover)
    val tvTitle: ShapeBgTextView = itemView.findViewById(R.id.tvTitle)
    val tvExtraInfo: ShapeBgTextView = itemView.findViewById(R.id.tvExtraInfo)
    val tvUnitLabel: ShapeBgTextView = itemView.findViewById(R.id.tvUnitLabel)
    val tvCategory: ShapeBgTextView = itemView.findViewById(R.id.tvCategory)
    val llContent: LinearLayout = itemView.findViewById(R.id.llContent)

    override fun getVariableLayout(): Int {
        return R.layout.chat_message_custom
    }

    override fun layoutVariableViews(msg: T, i: Int) {
        // When chatCustom is null, the card fields are cleared and the tap does nothing. Width and
        // bubble are still set.
        msg.chatCustom?.apply {
            this@ChatCustomMessageHolder.tvTitle.text = title
            // An empty or null description falls back to the house_detail_price_negotiable string,
            // so this line is not blank whenever card data exists.
            this@ChatCustomMessageHolder.tvExtraInfo.text =
                description.orEmpty().ifEmpty { stringBase(R.string.house_detail_price_negotiable) }
            // The unit label view is shown and filled only for a non-empty label; otherwise it is
            // gone.
            unitLabel.orEmpty().let { unitLabel ->
                tvUnitLabel.visibleOrGone(unitLabel.isNotEmpty()) {
                    tvUnitLabel.text = unitLabel
                }
            }
            this@ChatCustomMessageHolder.tvCategory.text = tag ?: ""
            // The loading drawable shows while Coil fetches, and a failed load shows the subclass
            // default.
            ivCover.load(imageUrl) {
                placeholder(R.drawable.list_img_loading)
                error(getDefaultResId())
            }
            // Only this exact businessID gets gray; every other ID, including null, gets orange.
            if(businessID == "newsApp.inquiry.yellowPage"){
                tvExtraInfo.setTextColor("#555555".parseColor())
            }else{
                tvExtraInfo.setTextColor("#FF6600".parseColor())
            }
            // The listener is reassigned on every bind, so it reads this message's route; an empty
            // or null route makes the tap do nothing.
            this@ChatCustomMessageHolder.llContent.setOnClickListener { view ->
                route.orEmpty().let { route ->
                    if (route.isNotEmpty()) {
                        // Parse and navigation exceptions are caught and printed, so a bad route
                        // does not crash the tap.
                        try {
                            ARouter.getInstance().build(Uri.parse(route)).navigation(view.context)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } ?: run {
            tvTitle.text = ""
            tvExtraInfo.text = ""
            tvUnitLabel.visibility = View.GONE
            tvCategory.text = ""
            // Loading null data replaces any earlier cover; with no fallback set, Coil shows the
            // error drawable, which here is the subclass default.
            ivCover.load(null as String?) {
                error(getDefaultResId())
            }
            llContent.setOnClickListener(null)
        }

        // Runs on both branches: the card width is maxWidth widened by getDp(24).
        llContent.widthAndHeight(maxWidth+getDp(24),0)

        if (msg.isSelf){
            setMessageBubbleBackground(R.drawable.chat_bubble_custom_self_bg)
        }else{
            setMessageBubbleBackground(R.drawable.chat_bubble_custom_bg)
        }
        setMessageBubbleZeroPadding()

        // Long presses on the card are consumed and do nothing here.
        llContent.setOnLongClickListener {
            true
        }

    }

    /**
     * Drawable shown when the cover is missing or fails to load; BaseHouseMessageHolder picks it
     * by language.
     */
    abstract fun getDefaultResId(): Int

}
