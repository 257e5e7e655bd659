/*
 * Shows the version or notice popup at most once per process, about two seconds after pop() is
 * called, on the main looper. Calling pop() again restarts the delay, and onDestroy cancels
 * pending work and drops the handler.
 */
package com.torlenor.news.ui.controller.main

import android.os.Handler
import android.os.Looper

import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.ui.pop.PopVersion

object UpdatePop {
    private var hasPop: Boolean = false
    private var handler: Handler? = null

    /**
     * The conditions are checked again when the task runs, since settings or the foreground
     * activity may change during the delay; SplashAc is never used as the host.
     */
    private val task = Runnable {
        val currentActivity = CmnMyApp.inst.currentActivity
        if (currentActivity != null && (CmnMyApp.setting.isUpdatePop || CmnMyApp.setting.isNoticePop)
            && CmnMyApp.setting.latestNoteFrequency != -1
            && !hasPop && currentActivity !is SplashAc
        ) {
            // Set before show, and never reset, so later runs are skipped.
            hasPop = true
            PopVersion(currentActivity, CmnMyApp.setting.latestForceUpgrade == 0).show()
        }
    }

    fun pop() {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        if ((CmnMyApp.setting.isUpdatePop || CmnMyApp.setting.isNoticePop)
            && CmnMyApp.setting.latestNoteFrequency != -1
        ) {
            // Removing first keeps at most one pending task, so rapid calls postpone the popup
            // rather than stack several.
            handler?.removeCallbacks(task)
            handler?.postDelayed(task, 2000L)
        }
    }

    fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }
}
