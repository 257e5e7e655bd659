/*
 * A full-screen web gallery for a new-home project. The JSON content passed in the intent is
 * URL-encoded into the page's content query parameter. The page closes this activity by sending
 * "GALLERY_OFF", and every other action goes to the base class.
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

class NewhomeDetailGalleryAc : BaseWebAc<PageWebviewBinding, NoViewModel>() {
    companion object {
        const val INTENT_CONTENT = "intent_content"
    }

    override fun initViews(bundle: Bundle?) {
        hideTitleBar()
        canRefresh=false
        val content = Strings.get(intent.getStringExtra(INTENT_CONTENT), "")
        url = API.URL_HOUSE + "/app-n/newhome/gallery?content="
        try {
            // Encoding keeps the JSON intact as one query value. For example, {"a":1} becomes
            // %7B%22a%22%3A1%7D.
            url += URLEncoder.encode(content, "UTF-8")
        } catch (ignored: UnsupportedEncodingException) {
        }
        super.initWebView(bundle)
        // Turned on only after initWebView has created the controller.
        webViewController.isShowImageSet = true
    }

    override fun onJSCall(action: String, content: JsonObject): Int {
        if (action == "GALLERY_OFF") {
            finish()
            return 1
        }
        return super.onJSCall(action, content)
    }
}
