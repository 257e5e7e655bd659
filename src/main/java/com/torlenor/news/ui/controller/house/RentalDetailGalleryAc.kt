/*
 * Shows a full-screen web gallery for a rental listing. The listing data arrives as JSON text and
 * is URL-encoded into the page's query string, and the screen closes itself when the page sends
 * GALLERY_OFF.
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

class RentalDetailGalleryAc : BaseWebAc<PageWebviewBinding, NoViewModel>() {

    override fun initViews(savedInstanceState: Bundle?) {
        hideTitleBar()
        canRefresh = false
        var content = intent.getStringExtra(INTENT_CONTENT)
        content = Strings.get(content, "")

        this.url = API.URL_HOUSE + "/superapp/widget/rental/gallery?content="
        try {
            // Example: content {"a":1} is appended as %7B%22a%22%3A1%7D; if encoding throws, the
            // URL ends at content=.
            this.url = this.url + URLEncoder.encode(content, "UTF-8")
        } catch (ignored: UnsupportedEncodingException) {
        }
        super.initWebView(savedInstanceState)

        webViewController.isShowImageSet = true
    }

    override fun onJSCall(msg: String, json: JsonObject): Int {
        if (msg == "GALLERY_OFF") {
            finish()
            return 1
        }
        // Every message other than GALLERY_OFF goes to the base class.
        return super.onJSCall(msg, json)
    }

    companion object {
        const val INTENT_CONTENT = "intent_content"
    }
}
