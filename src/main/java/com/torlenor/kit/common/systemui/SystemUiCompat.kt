package com.torlenor.kit.common.systemui

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

object SystemUiCompat {
    /** light: dark status bar icons for a light background; otherwise light icons. */
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }
}
