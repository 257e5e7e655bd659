package com.torlenor.news.ui.controller.secondhand

import android.app.Activity
import android.os.Build

/**
 * Helpers of the second-hand screens.
 */
object SHUtil {
    /**
     * Makes the activity's window translucent, so the screen below shows through (the comment
     * input pages). Before Android 11 the hidden convertToTranslucent is called by reflection.
     */
    fun convertActivityToTranslucent(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true)
            return
        }
        try {
            val listener = Activity::class.java.declaredClasses
                .firstOrNull { it.simpleName.contains("TranslucentConversionListener") } ?: return
            val method = Activity::class.java.getDeclaredMethod(
                "convertToTranslucent", listener, android.app.ActivityOptions::class.java
            )
            method.isAccessible = true
            method.invoke(activity, null, null)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
