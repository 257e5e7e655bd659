/*
 * Edits the note of one saved user card. The card is loaded by the id in the intent, and its
 * merchant theme colours the title bar, the buttons and the status bar. On OK, the note is written
 * back through CardDBHelper and the screen closes. A note longer than 150 characters is refused
 * with a toast and nothing is saved.
 */
package com.torlenor.news.ui.controller.card

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageCardNoteEditBinding
import com.torlenor.news.model.card.UserCard
import com.torlenor.news.util.CardDBHelper
import com.torlenor.news.util.CardUtils
import com.torlenor.news.util.UIUtils

class CardNoteEditAc : BaseAc<PageCardNoteEditBinding, NoViewModel>() {
    override fun initViews(savedInstanceState: Bundle?) {
        val cardId = intent.getIntExtra(INTENT_CARD_ID, 0)
        val cardDB = CardDBHelper(this)
        // If no card has this id (the default id is 0), a blank UserCard is used. Its storeCard
        // theme colour is then still parsed below.
        card = cardDB.getUserCard(cardId) ?: UserCard()
        cardDB.close()

        val viewBinding = bind

        val themeColor = Color.parseColor(card.storeCard.themeColor)
        // themeStyle 1 means white text: the divider is hidden, the buttons are white and the
        // status bar uses light mode. Any other value gives gray buttons and dark mode.
        val isWhiteText: Boolean = card.storeCard.themeStyle == 1
        //显示隐藏备注
        if (!TextUtils.isEmpty(card.note)) {
            // Start gravity is set only when an existing note is loaded into the field.
            viewBinding.etNote.gravity = Gravity.START
            viewBinding.etNote.setText(card.note)
        }
        viewBinding.etNote.requestFocus()

        viewBinding.titleBar.setBackgroundColor(themeColor)
        CardUtils.cardImage(viewBinding.ivAvatar, card)

        viewBinding.btnCancel.setOnClickListener { v-> finish() }
        viewBinding.btnOK.setOnClickListener { v->
            val note = viewBinding.etNote.text.toString()
            // Exactly 150 characters is still accepted; 151 is rejected.
            if (note.length > 150) {
                UIUtils.showToast("字数超长，超过150")
                return@setOnClickListener
            }
            val dbHelper = CardDBHelper(this)
            // Only id, note and an empty codeFormat are set on the object passed to
            // updateUserCard.
            val userCard = UserCard()
            userCard.id = card.id
            userCard.note = note
            userCard.codeFormat = ""
            dbHelper.updateUserCard(userCard)
            dbHelper.close()
            finish()
        }

        if (isWhiteText) {
            //隐藏标题栏下面的线
            viewBinding.titleVDiv.visibility = View.GONE
            viewBinding.btnOK.setTextColor(
                ContextCompat.getColor(
                    ac,
                    R.color.white
                )
            )
            viewBinding.btnCancel.setTextColor(
                ContextCompat.getColor(
                    ac,
                    R.color.white
                )
            )
        } else {
            viewBinding.btnOK.setTextColor(
                ContextCompat.getColor(
                    ac,
                    R.color.gray_55
                )
            )
            viewBinding.btnCancel.setTextColor(
                ContextCompat.getColor(
                    ac,
                    R.color.gray_55
                )
            )
        }

        //设置状态栏颜色
        StatusBarUtil.setColorNoTranslucent(ac, themeColor)
        //设置状态栏文字颜色
        if (isWhiteText) {
            StatusBarUtil.setLightMode(ac, false)
        } else {
            StatusBarUtil.setDarkMode(ac, false)
        }
    }

    /**
     * This starts as a blank card, so it always holds a value. initViews replaces it with the
     * loaded card.
     */
    private var card = UserCard()

    /**
     * Left empty; the status bar is instead coloured at the end of initViews from the card's
     * theme.
     */
    override fun setStatusBar() {

    }

    companion object {
        const val INTENT_CARD_ID = "intent_card_id"
    }
}
