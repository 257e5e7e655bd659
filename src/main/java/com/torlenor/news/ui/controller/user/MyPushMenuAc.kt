/*
 * Builds a push-notification settings screen in which each toggle takes its starting state from
 * stored settings and writes its new state back when flipped, also firing a "user" click event
 * named after the toggle and its new state. The first four switches persist through their
 * checked-change listeners the moment they change. The flyer and chat toggles use the selected
 * flag instead and are flipped by hand only inside the onLoginResult callback. The chat-news
 * toggle starts selected, is then overwritten by the remote value from the view model, and on
 * click either sends the new state at once or first goes through login and a fresh remote read.
 */
package com.torlenor.news.ui.controller.user

import android.os.Bundle
import com.tencent.qcloud.tuicore.TUILogin
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.toGone
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.view.CmnMyApp.CmnSetting
import com.torlenor.news.databinding.PageMypushMenuBinding
import com.torlenor.news.util.appContext
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.onLoginResult

class MyPushMenuAc : BaseAc<PageMypushMenuBinding, PushMenuVm>() {


    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("推送设置")
        bind.run {
            titleBar.titleVDiv.toGone()
            //消息开关
            switchNews.isChecked = CmnSetting.isPushNewsOpen
            // The listener is attached only after isChecked is assigned, so setting the initial
            // state neither logs an event nor rewrites the stored setting.
            switchNews.setOnCheckedChangeListener { v, on ->
                logEvent("news_${if (on) "on" else "off"}")
                CmnMyApp.setting.updatePushNewsOpen(on)
            }
            switchDiscount.isChecked = CmnSetting.isPushDiscountOpen
            switchDiscount.setOnCheckedChangeListener { v, on ->
                logEvent("discount_${if (on) "on" else "off"}")
                CmnMyApp.setting.updatePushDiscountOpen(on)
            }
            switchCustomerNotification.isChecked = CmnSetting.isPushNotificationOpen
            switchCustomerNotification.setOnCheckedChangeListener { v, on ->
                logEvent("notificatin_${if (on) "on" else "off"}")
                CmnMyApp.setting.updatePushNotificationOpen(on)
            }
            switchSecondHandNotification.isChecked = CmnSetting.isPushSecondHandNotificationOpen
            switchSecondHandNotification.setOnCheckedChangeListener { v, on ->
                logEvent("market_${if (on) "on" else "off"}")
                CmnMyApp.setting.updatePushSecondHandNotificationOpen(on)
            }
            // This toggle keeps its state in isSelected, so the view does not flip by itself; the
            // click handler below does it.
            switchFlyerNotification.isSelected = CmnSetting.isPushFlyerNotificationOpen
            switchFlyerNotification.onSafeClick {
                this@MyPushMenuAc.onLoginResult {
                    // The flip and the save both happen inside the login callback, and the saved
                    // value is read back after the flip so storage matches what is shown.
                    switchFlyerNotification.isSelected = !switchFlyerNotification.isSelected
                    CmnMyApp.setting.updatePushFlyerNotificationOpen(switchFlyerNotification.isSelected)
                }
            }
            // With no "chat_push" entry stored yet, the toggle shows as on.
            switchChatNotification.isSelected = SPUtil.getBoolean(ac, "chat_push", true)
            switchChatNotification.onSafeClick {
                ac.onLoginResult {
                    // Both the chat SDK login and the app login must hold; if either fails, the
                    // click changes nothing, even after the login callback has run.
                    if (TUILogin.isUserLogined() && CmnMyApp.setting.isLogin) {
                        switchChatNotification.isSelected = !switchChatNotification.isSelected
                        val open = switchChatNotification.isSelected
                        logEvent("chat_${if (open) "on" else "off"}")
                        // The value is saved under the same key read when the screen opens, then
                        // applied to the chat receive option.
                        SPUtil.put(appContext(), "chat_push", open)
                        ChatPush.setAllReceiveMessageOpt(open)
                    }
                }
            }
        }
        // 新闻消息通知
        setNewsReply()
    }

    private fun setNewsReply() {
        // The toggle shows on until the remote value arrives and replaces it.
        bind.switchChatNewsNotification.isSelected = true
        // 有登陆，读取远端聊天设置
        getChatMenu()
        // When already logged in, the click flips the toggle at once. Otherwise it logs in,
        // rereads the remote state and then flips, so the flip starts from the server value rather
        // than the default.
        bind.switchChatNewsNotification.onSafeClick {
            if (TUILogin.isUserLogined() && CmnMyApp.setting.isLogin) {
                setChatMenu(bind)
            } else {
                ac.onLoginResult {
                    getChatMenu {
                        setChatMenu(bind)
                    }
                }
            }
        }
    }

    /**
     * The toggle inverts its current selection and sends the result. For example, a selected
     * toggle becomes unselected and false is sent.
     */
    private fun setChatMenu(binding: PageMypushMenuBinding) {
        if (TUILogin.isUserLogined() && CmnMyApp.setting.isLogin) {
            binding.switchChatNewsNotification.isSelected = !binding.switchChatNewsNotification.isSelected
            val open = binding.switchChatNewsNotification.isSelected
            // One comma-separated string carries both keys, so both receive the same open value.
            val switchKey="rbt-favorite-like,rbt-msg"
            viewModel.setChatMenu(switchKey,open)
        }
    }

    /**
     * Runs only for a logged-in app user. The optional callback fires only when the response holds
     * a "rbt-favorite-like" entry, so a null response or no match leaves the toggle unchanged and
     * skips the callback.
     */
    private fun getChatMenu(function: (() -> Unit)? = null) {
        if (CmnMyApp.setting.isLogin) {
            viewModel.getChatMenu {
                it?.switches?.forEach { switches ->
                    if("rbt-favorite-like" == switches.switchKey){
                        bind.switchChatNewsNotification.isSelected = switches.open
                        function?.invoke()
                        // This return only ends the current lambda call, so the loop still visits
                        // every remaining entry.
                        return@forEach
                    }
                }
            }
        }
    }

    /**
     * Sends one "push_setting" entry under the "user" category, for example "chat_on".
     */
    private fun logEvent(paramValue: String) {
        val map = mutableMapOf<String, String>()
        map["push_setting"] = paramValue
        fireViewClick("user", map)
    }
}
