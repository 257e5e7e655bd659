/*
 * Adds, edits or deletes a user card from a form holding a card number and a name, storing it
 * through CardDBHelper. initViews reads the intent, loads the stored card when editing, and picks
 * one of three entry modes from the store id and any scanned number. The mode decides which fields
 * show and which checks the add button runs. On save, the number is checked by building a barcode
 * with CardUtils, which also settles the code format, and the card is then inserted or updated.
 */
package com.torlenor.news.ui.controller.card

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.google.zxing.BarcodeFormat
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageCardInputBinding
import com.torlenor.news.model.card.StoreCard
import com.torlenor.news.model.card.UserCard
import com.torlenor.news.util.CardDBHelper
import com.torlenor.news.util.CardUtils

/**
 * 手动录入
 */
class CardInputAc : BaseAc<PageCardInputBinding, NoViewModel>() {
    companion object {
        /**
         * Entry modes held in from: no store with a typed number, no store with a scanned number
         * passed in, or a chosen store where only the number is typed.
         */
        private const val FROM_NOSTORE_MANU = 0
        private const val FROM_NOSTORE_SCAN = 1
        private const val FROM_STORE_MANU = 2
        const val INTENT_ID = "intent_id" //信息修改界面为用户卡号id
        const val INTENT_NUMBER = "intent_number" //未录入卡号跳转属性
        const val INTENT_CODE_FORMAT = "intent_code_format" //未录入卡号跳转属性
        const val INTENT_STORE_ID = "intent_store_id" //选择门店制卡为门店id

        /**
         * Returns true only when CardUtils.createCardCodeImage reports the number can be drawn in
         * that format; an unknown format name makes BarcodeFormat.valueOf throw, and that or any
         * other exception yields false.
         */
        private fun checkBarCode(codeFormat: String, cardNumber: String): Boolean {
            var isRight = false
            try {
                isRight = CardUtils.createCardCodeImage(
                    Color.WHITE,
                    BarcodeFormat.valueOf(codeFormat),
                    cardNumber
                )
            } catch (e: Exception) {
            }
            return isRight
        }
    }

    private var cardId: Int = 0
    private var from: Int = FROM_NOSTORE_MANU
    private var storeId:Int = 0
    private var cardNumber: String = ""
    private var codeFormat:String = ""
    private var themeColor: String = ""
    /**
     * Stays a blank StoreCard unless a store id is set; a non-empty codeFormat on it fixes the
     * format that new numbers must fit.
     */
    private var storeCard:StoreCard = StoreCard()

    override fun initViews(bundle: Bundle?) {
        intent.also {
            cardId = it.getIntExtra(INTENT_ID, 0)
            storeId = it.getIntExtra(INTENT_STORE_ID,0)
            cardNumber = it.getStringExtra(INTENT_NUMBER)?: ""
            codeFormat = it.getStringExtra(INTENT_CODE_FORMAT)?: ""
        }

        bind.also {
            // Id 0 means a new card, so there is nothing to delete; otherwise the stored card
            // overrides storeId and codeFormat from the intent and fills in the fields.
            if (cardId == 0) {
                it.btnDel.visibility = View.GONE
            } else {
                val db = CardDBHelper(ac)
                val uc = db.getUserCard(cardId) ?: UserCard()
                db.close()
                codeFormat = uc.codeFormat
                storeId = uc.storeCard.id
                // Kept so the update can write the theme color back, because the card built on
                // save starts blank.
                themeColor = uc.storeCard.themeColor
                it.etNumber.setText(uc.cardNumber)
                it.etName.setText(uc.storeCard.name)
                it.btnDel.setOnClickListener {
                    PopConfirm(ac, "确定要删除此卡？", "")
                        .setOkClickListener {
                            val db = CardDBHelper(this@CardInputAc)
                            db.delUserCard(cardId)
                            db.close()
                            setResult(RESULT_FIRST_USER)
                            finish()
                        }
                        .show()
                }
            }

            // Example: no store id and no number extra give FROM_NOSTORE_MANU with both fields
            // shown; a number extra hides the number field, because the scanned value is used as
            // it is.
            if (storeId == 0) {
                setTitle("其他卡")
                if (TextUtils.isEmpty(cardNumber)) {
                    from = FROM_NOSTORE_MANU
                    it.etNumber.requestFocus()
                } else {
                    from = FROM_NOSTORE_SCAN
                    it.etNumber.visibility = View.GONE
                    it.etName.requestFocus()
                }
            } else {
                // Store mode hides the name and loads the store card, whose name becomes the
                // title; a missing store falls back to a blank StoreCard.
                from = FROM_STORE_MANU
                it.etName.visibility = View.GONE
                it.tvNameErr.visibility = View.GONE
                val db = CardDBHelper(ac)
                storeCard = db.getStoreCard(storeId) ?: StoreCard()
                setTitle(storeCard.name)
                db.close()
                it.etNumber.requestFocus()
            }

            it.btnAdd.setOnClickListener {
                // skip means the typed number must be checked, and checkName means the name must
                // not be empty; both are set by the mode alone.
                var skip = false
                var checkName = false
                val card = UserCard()
                card.storeCard.id = storeId
                card.codeFormat = codeFormat
                when (from) {
                    FROM_NOSTORE_MANU -> {
                        // This trim drops leading and trailing characters up to the space code,
                        // which includes tabs and line breaks.
                        card.cardNumber = bind.etNumber.text.toString().trim { c -> c <= ' ' }
                        card.storeCard.name = bind.etName.text.toString().trim { c -> c <= ' ' }
                        skip = true
                        checkName = true
                    }
                    // A scanned number keeps the format passed in the intent and is not checked
                    // here.
                    FROM_NOSTORE_SCAN -> {
                        card.cardNumber = cardNumber
                        card.storeCard.name = bind.etName.text.toString().trim { c -> c <= ' ' }
                        skip = false
                        checkName = true
                    }
                    FROM_STORE_MANU -> {
                        card.cardNumber = bind.etNumber.text.toString().trim { c -> c <= ' ' }
                        skip = true
                        checkName = false
                    }
                    else -> skip = false
                }

                if (skip){
                    if (TextUtils.isEmpty(card.cardNumber)) {
                        bind.etNumber.setBackgroundResource(R.drawable.style_bg_card_edittext_error)
                        bind.tvNumberErr.visibility = View.VISIBLE
                        bind.tvNumberErr.text = "请填写卡号"
                        return@setOnClickListener
                    } else {
                        // For a new card, a store with a fixed format must accept the number.
                        // Without one, CODE_128 is tried first and QR_CODE is taken when that
                        // fails, with no check of the QR code. For example, a number the CODE_128
                        // check rejects is saved as QR_CODE.
                        if (cardId == 0){
                            if (!TextUtils.isEmpty(storeCard.codeFormat)) { //门店固定码制
                                if (!checkBarCode(storeCard.codeFormat, card.cardNumber)) {
                                    bind.tvNumberErr.visibility = View.VISIBLE
                                    bind.tvNumberErr.text = "请输入正确的卡号"
                                    return@setOnClickListener
                                }
                                card.codeFormat = storeCard.codeFormat
                            } else {
                                if(checkBarCode("CODE_128", card.cardNumber)){ //优先生成一维条码
                                    card.codeFormat = "CODE_128"
                                }else{
                                    card.codeFormat = "QR_CODE"
                                }
                            }
                        }else{ //修改卡
                            // When editing, the stored card is read again to see how it was added.
                            // addType 1 keeps its existing format and only checks the number
                            // against it; other values choose the format as for a new card.
                            val odb = CardDBHelper(this@CardInputAc)
                            val oc = odb.getUserCard(cardId)
                            odb.close()
                            if (oc!!.addType == 1) { //扫码添加
                                if (!checkBarCode(oc.codeFormat, card.cardNumber)) {
                                    bind.tvNumberErr.visibility = View.VISIBLE
                                    bind.tvNumberErr.text = "请输入正确的卡号"
                                    return@setOnClickListener
                                }
                            }else{
                                if (!TextUtils.isEmpty(storeCard.codeFormat)) { //门店固定码制
                                    if (!checkBarCode(storeCard.codeFormat, card.cardNumber)) {
                                        bind.tvNumberErr.visibility = View.VISIBLE
                                        bind.tvNumberErr.text = "请输入正确的卡号"
                                        return@setOnClickListener
                                    }
                                    card.codeFormat = storeCard.codeFormat
                                } else {
                                    if(checkBarCode("CODE_128", card.cardNumber)){ //优先生成一维条码
                                        card.codeFormat = "CODE_128"
                                    }else{
                                        card.codeFormat = "QR_CODE"
                                    }
                                }
                            }

                        }
                        // Reached only after the number passed its checks, so any error state from
                        // an earlier attempt is cleared.
                        bind.etNumber.setBackgroundResource(R.drawable.style_bg_card_edittext)
                        bind.tvNumberErr.visibility = View.GONE
                    }
                }

                if (checkName) {
                    if (TextUtils.isEmpty(card.storeCard.name)) {
                        bind.etName.setBackgroundResource(R.drawable.style_bg_card_edittext_error)
                        bind.tvNameErr.visibility = View.VISIBLE
                        return@setOnClickListener
                    } else {
                        bind.etName.setBackgroundResource(R.drawable.style_bg_card_edittext)
                        bind.tvNameErr.visibility = View.INVISIBLE
                    }
                }


                // The new card is written at once, but the activity finishes with
                // RESULT_FIRST_USER and the card id under intent_card_id only once the toast is
                // dismissed.
                if (cardId == 0) {
                    val dbh = CardDBHelper(this@CardInputAc)
                    dbh.addUserCard(card)
                    dbh.close()
                    PopToast(this@CardInputAc,"添加成功",true)
                        .setDialogDismissListener {
                            val i = Intent()
                            i.putExtra("intent_card_id",card.id)
                            setResult(RESULT_FIRST_USER, i)
                            finish()
                        }.show()
                } else {
                    // An edit keeps the original id and theme color, and storeCard.id already
                    // holds the stored store id from initViews; this path finishes without setting
                    // a result.
                    card.id = cardId
                    card.storeCard.themeColor = themeColor
                    val dbh = CardDBHelper(this@CardInputAc)
                    dbh.updateUserCard(card)
                    dbh.close()
                    PopToast(this@CardInputAc,"修改成功",true)
                        .setDialogDismissListener { finish() }
                        .show()
                }
            }
        }
    }
}
