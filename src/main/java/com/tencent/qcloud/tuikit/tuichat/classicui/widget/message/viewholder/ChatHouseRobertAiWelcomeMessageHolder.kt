/*
 * Renders an AI welcome bubble with a title and a column of clickable tip rows built from the
 * message's button data. layoutVariableViews resets the views and sets the title, then parses the
 * buttons into WelcomeButton items and adds one blue TextView per item to llTips. A tap passes the
 * fast-click check, runs only when the hosting context implements IAiToken, and then fetches an AI
 * token. handleWelcomeClick gives that token to the context first and then sends the button's
 * value as the welcome click.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.bean.WelcomeButton
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatHouseRobertAiWelcomeBean
import com.tencent.qcloud.tuikit.tuichat.interfaces.IAiToken
import com.torlenor.kit.R
import com.torlenor.kit.common.util.ClickUtil
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.getChatAIToken
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.kit.common.view.shape.ShapeBgTextView

class ChatHouseRobertAiWelcomeMessageHolder(itemView: View) : MessageContentHolder<ChatHouseRobertAiWelcomeBean>(itemView) {

    val tvContent = itemView.findViewById<ShapeBgTextView>(R.id.tvContent)
    val clContent = itemView.findViewById<View>(R.id.clContent)
    val llTips = itemView.findViewById<LinearLayout>(R.id.llTips)

    override fun getVariableLayout(): Int {
        return R.layout.chat_type_house_ai_welcome_message_item
    }

    /**
     * Clears the text and the tip rows first, so a recycled holder shows nothing from its previous
     * message when chatCustom is null.
     */
    override fun layoutVariableViews(msg: ChatHouseRobertAiWelcomeBean, position: Int) {
        tvContent.text = null
        llTips.removeAllViews()
        msg.chatCustom?.run {
            tvContent.text = title
            tvContent.maxWidth = maxWidth
            // The button data is turned back into JSON with toString and parsed into a list of
            // WelcomeButton. If buttons is null or parsing throws, the result is an empty list, so
            // no tip rows are added.
            val buttonsList = msg.buttons?.run {
                var returnList: MutableList<WelcomeButton>? = null
                try {
                    returnList =
                        Gsons.inst.fromJson(this.toString(), object : TypeToken<ArrayList<WelcomeButton>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                returnList
            } ?: emptyList()
            llTips.run {
                // childCount is read before removeAllViews, so the reuse check below sees the old
                // count, not the cleared one.
                this.childCount.let { childCount ->
                    this.removeAllViews()
                    buttonsList?.forEachIndexed { index, buttonBean ->
                        val child = if (childCount > position) {
                            getChildAt(index) as? TextView
                        } else null
                        (child ?: TextView(context).apply {
                            textSize = 16F
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            setPadding(paddingLeft, 10.getDp(), paddingRight, 10.getDp())
                        }.also { addView(it) }).run {
                            text = buttonBean.key
                            setTextColor("#0581FB".parseColor())
                            // The token is fetched only after the fast-click check passes and only
                            // if the context implements IAiToken. Otherwise the tap does nothing.
                            setOnClickListener {
                                ClickUtil.run {
                                    if (isFastClick()) {
                                        if (llTips.context is IAiToken) {
                                            getChatAIToken { aiToken ->
                                                handleWelcomeClick(llTips, buttonBean, aiToken.toString())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The content width is maxWidth plus 24dp, and 0 is passed as the height.
        clContent.widthAndHeight(maxWidth + 24.getDp(), 0)
        setMessageBubbleBackground(R.drawable.chat_bubble_custom_bg)
        setMessageBubbleZeroPadding()
    }

    /**
     * The token is set before clickWelcome, so the context already holds it when the welcome
     * action runs. A null button value is sent as an empty string.
     */
    private fun handleWelcomeClick(layout: LinearLayout, buttonBean: WelcomeButton, token: String) {
        (layout.context as? IAiToken)?.also {
            it.setToken(token)
            it.clickWelcome(buttonBean.value ?: "")
        }
    }
}
