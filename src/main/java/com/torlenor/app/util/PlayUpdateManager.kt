/*
 * Shows the version popup for an activity when an upgrade is flagged. openUpdate shows PopVersion
 * only when forceUpgrade is true and latestNoteFrequency is not -1, and passes true when
 * latestForceUpgrade is 0.
 */
package com.torlenor.app.util

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.ui.pop.PopVersion
import org.greenrobot.eventbus.EventBus

class PlayUpdateManager(private val activity: AppCompatActivity) {

  private lateinit var updatedListener: InstallStateUpdatedListener

  companion object {
    /**
     * Kept in the companion, so every instance shares one value.
     */
    var appUpdateManager: AppUpdateManager? = null
  }

  /**
   * 检测更新处理，弹窗等等
   */
  fun openUpdate(forceUpgrade: Boolean) {
    if (forceUpgrade && CmnMyApp.setting.latestNoteFrequency != -1) {
      PopVersion(activity, CmnMyApp.setting.latestForceUpgrade == 0).show()
    }
  }

  private fun popupForCompleteUpdate() {
    // Posts MessageEvent code 3 with no payload, and subscribers decide what it triggers.
    EventBus.getDefault().post(
      MessageEvent(
        3, null
      )
    )
  }

  fun onDestroy() {
  }

}
