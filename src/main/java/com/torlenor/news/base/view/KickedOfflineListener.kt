/*
 * When the IM login reports being kicked offline, it logs out the initialized settings and alerts
 * on the current activity.
 */
package com.torlenor.news.base.view

import androidx.appcompat.app.AppCompatActivity

import com.tencent.qcloud.tuicore.interfaces.TUILoginListener
import com.torlenor.kit.common.pop.PopAlert

internal class KickedOfflineListener(
    private val app: CmnMyApp
) : TUILoginListener() {
    override fun onKickedOffline() {
        if (CmnMyApp.setting.isInitialized) {
            CmnMyApp.setting.updateLogout()
        }
        val activity = app.mCurrentActivity?.get() as AppCompatActivity? ?: return
        // A finishing or destroyed activity cannot host a dialog, so the alert is skipped in that
        // case.
        if (!activity.isFinishing && !activity.isDestroyed) {
            PopAlert(activity, "提示", "您的账号已在其他设备登录，该账号已下线").show()
        }
    }
}
