/*
 * Supplies the fallback cover image for house cards, picked by the current app language, and after
 * the shared card binding runs it forces the extra-info text to a fixed gray.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View

import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatCustomMessageBean
import com.torlenor.kit.R
import com.torlenor.kit.common.util.LanguageManager
import com.torlenor.kit.common.util.parseColor

/**
 * 房源消息Holder
 */
open class BaseHouseMessageHolder<T : ChatCustomMessageBean>(itemView: View) :
    ChatCustomMessageHolder<T>(itemView) {

    private fun isChineseLanguage(): Boolean {
        return LanguageManager.getCurrentLanguage(itemView.context) ==
                LanguageManager.SupportedLanguage.CHINESE
    }

    /**
     * Only Chinese is checked; every other language gets the English default image.
     */
    override fun getDefaultResId(): Int {
        return if (isChineseLanguage()) {
            R.drawable.chat_cus_img_default_house
        } else {
            R.drawable.share_default_img_en
        }
    }

    override fun layoutVariableViews(msg: T, i: Int) {
        super.layoutVariableViews(msg, i)
        // Runs after super, so it replaces the gray-or-orange choice the parent made from
        // businessID; house cards always end up gray.
        tvExtraInfo.setTextColor("#555555".parseColor())
    }
}
