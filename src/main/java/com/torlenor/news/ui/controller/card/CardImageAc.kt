/*
 * Shows one saved card image, front or back, full screen under a black status bar, and lets the
 * user delete that file after a confirm dialog. Both the shown and the deleted file come from
 * CardUtils.getCardImagePath with the card id and side taken from the intent.
 */
package com.torlenor.news.ui.controller.card

import android.graphics.Color
import android.net.Uri
import android.os.Bundle

import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageCardImageBinding
import com.torlenor.news.util.CardUtils

import java.io.File

class CardImageAc : BaseAc<PageCardImageBinding, NoViewModel>() {
    companion object {
        const val INTENT_CARD_ID = "intent_card_id"
        const val INTENT_FRONT = "intent_card_front"
    }

    private var cardId: Int = 0
    private var isFront: Boolean = false

    override fun setStatusBar() {
        StatusBarUtil.setColor(this, Color.BLACK)
        StatusBarUtil.setDarkMode(this, false)
    }

    override fun initViews(bundle: Bundle?) {
        // The listener reads cardId and isFront only when clicked, so it can be set before they
        // are filled from the intent below.
        bind.btnDel.setOnClickListener {
            PopConfirm(this, "确定要删除图片？", "").setOkClickListener {
                File(CardUtils.getCardImagePath(cardId, isFront)).apply {
                    if (exists()) delete()
                }
                finish()
            }.show()
        }

        cardId = intent.getIntExtra(INTENT_CARD_ID, 0)
        // A missing side extra means the front image.
        isFront = intent.getBooleanExtra(INTENT_FRONT, true)
        bind.photoView.let {
            it.setImageURI(Uri.fromFile(File(CardUtils.getCardImagePath(cardId, isFront))))
        }
    }
}
