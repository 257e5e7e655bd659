package com.torlenor.kit.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Status bar and navigation bar colours and icon modes.
 */
object StatusBarUtil {

    @JvmStatic
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getNavigationBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Colours the status bar; the content stays below it. */
    @JvmStatic
    fun setColor(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    @JvmStatic
    fun setColorNoTranslucent(activity: Activity, color: Int) {
        setColor(activity, color)
        setFlag(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, false)
    }

    /**
     * Draws the content behind a transparent status bar. With needOffsetView the content view gets
     * a top padding of the status bar height, so it still starts below the bar.
     */
    @JvmStatic
    fun setTransparent(activity: Activity, needOffsetView: Boolean) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        setFlag(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, true)
        if (needOffsetView) {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
            content?.setPadding(content.paddingLeft, getStatusBarHeight(activity), content.paddingRight, content.paddingBottom)
        }
    }

    /** Dark status bar icons, for a light bar. isLightColor also gives the navigation bar dark icons. */
    @JvmStatic
    fun setLightMode(activity: Activity, isLightColor: Boolean) {
        setFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, true)
        if (isLightColor) setFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, true)
    }

    /** Light status bar icons, for a dark bar. isLightColor also gives the navigation bar light icons. */
    @JvmStatic
    fun setDarkMode(activity: Activity, isLightColor: Boolean) {
        setFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, false)
        if (isLightColor) setFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, false)
    }

    @JvmStatic
    fun setNoTransNavigationBar(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }

    @JvmStatic
    fun setNavigationBarColor(activity: Activity, color: Int, isLight: Boolean) {
        setNoTransNavigationBar(activity)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.navigationBarColor = color
        setFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, isLight)
    }

    @Suppress("DEPRECATION")
    private fun setFlag(activity: Activity, flag: Int, on: Boolean) {
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (on) flags or flag else flags and flag.inv()
    }
}
