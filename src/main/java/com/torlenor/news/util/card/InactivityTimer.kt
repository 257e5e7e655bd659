package com.torlenor.news.util.card

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * Closes the scan screen after five minutes without a scan while it is in front.
 */
class InactivityTimer(private val activity: Activity) {

    private val handler = Handler(Looper.getMainLooper())
    private val finish = Runnable { activity.finish() }

    fun onActivity() {
        handler.removeCallbacks(finish)
        handler.postDelayed(finish, INACTIVITY_DELAY)
    }

    fun onPause() {
        handler.removeCallbacks(finish)
    }

    fun onResume() {
        onActivity()
    }

    fun shutdown() {
        handler.removeCallbacks(finish)
    }

    companion object {
        private const val INACTIVITY_DELAY = 5 * 60 * 1000L
    }
}
