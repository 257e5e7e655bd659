/*
 * Lets a web page open the native image viewer: openImage puts the image URLs and the start index
 * into intent_urls and intent_index, then starts ImageSetAc from the held activity.
 */
package com.torlenor.news.base.webview

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface

import com.torlenor.news.ui.controller.main.ImageSetAc

class ImageJSInterface(private val activity: Activity) {

    /**
     * web页面和应用交互的拦截函数，必须为JavascriptInterface注解过的public函数
     */
    @JavascriptInterface
    fun openImage(imgs: Array<String>, index:Int) {
        val intent = Intent().apply {
            putExtra("intent_urls", imgs)
            putExtra("intent_index", index)
            setClass(activity, ImageSetAc::class.java)
        }
        activity.startActivity(intent)
    }

}
