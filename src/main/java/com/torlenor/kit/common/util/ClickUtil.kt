package com.torlenor.kit.common.util

import android.os.SystemClock

/**
 * Guards against double taps: isFastClick() answers true when the tap is let through, i.e. the
 * previous accepted tap was at least 500 ms ago (1000 ms for isFastClickV2).
 */
object ClickUtil {
    private var lastClick = 0L
    private var lastClickV2 = 0L

    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < 500) return false
        lastClick = now
        return true
    }

    fun isFastClickV2(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickV2 < 1000) return false
        lastClickV2 = now
        return true
    }
}
