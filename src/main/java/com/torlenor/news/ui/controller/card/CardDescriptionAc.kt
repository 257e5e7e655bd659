/*
 * Shows a card's stored HTML description in a WebView under a title bar tinted with the card's
 * theme color. The card is read once from CardDBHelper by the id in the intent. Its storeCard
 * supplies the color, the light or dark style and the description, and nothing is kept after
 * initViews returns.
 */
package com.torlenor.news.ui.controller.card

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageCardDescriptionBinding
import com.torlenor.news.model.card.UserCard
import com.torlenor.news.util.CardDBHelper
import com.torlenor.news.util.CardUtils

class CardDescriptionAc : BaseAc<PageCardDescriptionBinding, NoViewModel>() {
    companion object {
        const val INTENT_CARD_ID = "intent_card_id"
    }

    override fun setStatusBar() {}

    override fun initViews(bundle: Bundle?) {
        // A missing extra gives id 0, and when no card is found a blank UserCard is used so the
        // reads below still have an object.
        val cardId = intent.getIntExtra(INTENT_CARD_ID, 0)
        val db = CardDBHelper(this)
        val uc = db.getUserCard(cardId)?: UserCard()
        db.close()
        bind.apply {
            val color = Color.parseColor(uc.storeCard.themeColor)
            // Only themeStyle 1 picks the white close icon, hides the divider and calls
            // setLightMode; every other value takes the gray icon and setDarkMode.
            val isLight = uc.storeCard.themeStyle == 1
            titleBar.root.setBackgroundColor(color)
            CardUtils.cardImage(titleBar.ivAvatar, uc)
            titleBar.titleIvClose.setOnClickListener { finish() }
            if (isLight){
                titleBar.titleIvClose.setImageResource(R.drawable.navigation_bars_icon_close_white)
                titleBar.titleVDiv.visibility = View.GONE
            }else{
                titleBar.titleIvClose.setImageResource(R.drawable.navigation_bars_icon_close_gray)
            }

            StatusBarUtil.setColorNoTranslucent(ac, color)
            if (isLight) StatusBarUtil.setLightMode(ac,false) else StatusBarUtil.setDarkMode(ac,false)

            findViewById<WebView>(R.id.webView)
                .loadData(uc.storeCard.description, "text/html", "utf-8")
        }
    }
}
