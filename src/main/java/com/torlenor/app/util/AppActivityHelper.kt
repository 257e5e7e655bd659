/*
 * Adds app update handling to the base ActivityHelper: each initialized activity gets its own
 * PlayUpdateManager, released in onDestroy. Event type 3 asks whether to install a downloaded
 * update through the shared PlayUpdateManager.appUpdateManager.
 */
package com.torlenor.app.util

import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.news.base.view.ActivityHelper
import com.torlenor.news.base.view.CmnMyApp

class AppActivityHelper : ActivityHelper() {
    /**
     * Null until initActivity runs, hence the safe calls in onDestroy and updateApp.
     */
    private var updateManager: PlayUpdateManager? = null

    override fun initActivity(activity: AppCompatActivity): ActivityHelper {
        updateManager = PlayUpdateManager(activity)
        return super.initActivity(activity)
    }

    override fun onDestroy() {
        updateManager?.onDestroy()
        super.onDestroy()
    }

    /**
     * 检查并更新App
     * @return Boolean true 有App更新
     */
    override fun updateApp(): Boolean {
        if (CmnMyApp.setting.isUpdatePop) {
            updateManager?.openUpdate(true)
            // Returns true as soon as the flow is opened, whether or not the user goes on to
            // update.
            return true
        }
        return false
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        when (event.type) {
            //Google Play安装更新下载完成
            3 -> {
                PopConfirm(
                    activity,
                    "安装更新",
                    "更新已经下载完成，是否要现在安装？"
                ).setOkButtonText("安装更新")
                    .setCancelButtonText("稍后再说")
                    .setOkClickListener {
                        // Both buttons clear the shared reference, so a later install click finds
                        // null and does nothing until the reference is set again.
                        PlayUpdateManager.appUpdateManager?.completeUpdate()
                        PlayUpdateManager.appUpdateManager = null
                    }
                    .setCancelClickListener {
                        PlayUpdateManager.appUpdateManager = null
                    }
                    .show()
            }
        }
    }
}
