/*
 * Shows a listing's photo gallery as a full-screen web page built from JSON that the detail page
 * passes in the intent. initViews hides the title bar and builds the gallery URL with that JSON as
 * an encoded query parameter before setting up the web view. onJSCall closes the page when the
 * script sends GALLERY_OFF.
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

class HouseDetailGalleryAc : BaseWebAc<PageWebviewBinding, NoViewModel>() {
    companion object {
        const val INTENT_CONTENT = "intent_content"
    }

    override fun initViews(savedInstanceState: Bundle?) {
        hideTitleBar()
        canRefresh = false

        intent.run {
            url = "${API.URL_HOUSE}/superapp/widget/gallery?content=" +
                    try {
                        // UTF-8 is required on every Java platform, so the empty-content fallback
                        // below is not expected to run.
                        URLEncoder.encode(Strings.get(getStringExtra(INTENT_CONTENT), ""), "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        ""
                    }
        }

        super.initWebView(savedInstanceState)
        webViewController.isShowImageSet = true
    }

    override fun onJSCall(type: String, jsonObject: JsonObject): Int {
        when(type) {
            "GALLERY_OFF" -> {
                finish()
                return 1
            }
        }
        // Script messages other than GALLERY_OFF go to the base handler.
        return super.onJSCall(type, jsonObject)
    }
}
