/*
 * Opens a one-to-one chat screen. initChat builds the chat fragment's argument bundle and attaches
 * a freshly initialised C2C presenter. It then swaps the fragment into the empty_view container
 * and, for most chats, raises the soft keyboard after a short delay. The process-wide cacheList
 * remembers which custom info has already gone to which chat, so the same card reaches a fragment
 * only once while the process lives.
 */
package com.torlenor.news.ui.controller.chat

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.luck.picture.lib.utils.ToastUtils
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.CustomInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.torlenor.news.R

/**
 * Top-level, so it is shared by every chat activity and lives until the process ends; nothing here
 * removes entries.
 */
val cacheList = mutableListOf<String>()

class TUIC2CChatAc : TUIBaseChatAc() {
    private val TAG = TUIC2CChatAc::class.java.simpleName

    override fun initChat(chatInfo: ChatInfo, info: CustomInfo?) {
        TUIChatLog.i(TAG, "inti chat " + chatInfo)
        if (!TUIChatUtils.isC2CChat(chatInfo.type)) {
            TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = " + chatInfo)
            ToastUtils.showToast(getAc(), "init c2c chat failed.")
        }
        val fragment = TUIC2CChatFragment()
        val bundle = Bundle()
        bundle.putSerializable("chatInfo", chatInfo)
        // The custom info is only passed once per info/chat combination, unless it has no id
        info?.let {
            // Joins the info fields and the chat id, e.g. id 7, businessId b, customText hi and
            // chat u1 give "7_b_hi_u1"; a null field appears as the text null.
            val cacheEmployeeKey =
                "${it.id}_${it.businessId}_${it.customText}_${chatInfo.id}"
            if (!cacheList.contains(cacheEmployeeKey) || info.id == null) {
                cacheList.add(cacheEmployeeKey)
                bundle.putSerializable("customInfo", info)
            }
        }

        fragment.arguments = bundle
        // The presenter's listeners are set up before it is handed to the fragment and before the
        // fragment is committed.
        val presenter = C2CChatPresenter()
        presenter.initListener()
        fragment.setPresenter(presenter)
        // commitAllowingStateLoss lets the swap go through even after the activity's state has
        // been saved.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.empty_view, fragment)
            .commitAllowingStateLoss()

        // Show the soft keyboard shortly after opening, except for ids with the "@RBT#" prefix
        if (!chatInfo.id.startsWith("@RBT#")) {
            Handler(this@TUIC2CChatAc.mainLooper).postDelayed({
                // The activity may have closed during the 100 ms delay, so the window and keyboard
                // are only touched while it is still alive.
                if (!getAc().isFinishing && !getAc().isDestroyed) {
                    window.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    )

                    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.toggleSoftInput(
                        0,
                        InputMethodManager.HIDE_NOT_ALWAYS

                    )
                }
            }, 100)
        }
    }
}
