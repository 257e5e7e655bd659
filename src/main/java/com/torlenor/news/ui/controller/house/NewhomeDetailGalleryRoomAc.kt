/*
 * Shows a floor-plan gallery web page inside the base web screen, with the title bar hidden and
 * pull-to-refresh turned off. The content string from the intent is URL-encoded as the page's
 * content query value. A GALLERY_OFF call from the page closes the screen, and any other call type
 * goes to the base handler.
 */
package com.torlenor.news.ui.controller.house

import android.os.Bundle
import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.news.base.view.BaseWebAc
import com.torlenor.news.databinding.PageWebviewBinding
import com.torlenor.news.global.API
import com.torlenor.news.util.Strings
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class NewhomeDetailGalleryRoomAc : BaseWebAc<PageWebviewBinding, NoViewModel>() {
    companion object {
        const val INTENT_CONTENT = "intent_content"
    }

    override fun initViews(bundle: Bundle?) {
        hideTitleBar()
        canRefresh = false

        val code = Strings.get(intent.getStringExtra(INTENT_CONTENT), "")
        url = "${API.URL_HOUSE}/app-n/newhome/gallery-floorplans?content="
        try {
            // If encoding throws, the url is left ending with an empty content value.
            url += URLEncoder.encode(code, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
        }

        super.initWebView(bundle)
        webViewController.isShowImageSet = true
    }

    override fun onJSCall(type: String, data: JsonObject): Int {
        return when (type) {
            "GALLERY_OFF" -> {
                finish()
                1
            }
            else -> super.onJSCall(type, data)
        }
    }
}
