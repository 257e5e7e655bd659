/*
 * Shows a web page inside the app, or hands the link to an outside viewer when it matches a
 * configured rule. initViews reads the launch extras and may pull the real destination out of a
 * wrapped link. It then tests that destination against CmnMyApp.setting.wvParsers, and on actions
 * 2 or 3 it starts a VIEW intent and finishes. Otherwise it wires the share popup and a
 * WebViewDelegate whose onLoad loads url. The back key first walks the web view history through
 * that same delegate.
 */
package com.torlenor.news.ui.controller.find

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.webview.WebViewDelegate
import com.torlenor.news.databinding.PageNewsWebviewBinding
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.Strings
import java.net.URLDecoder
import java.util.regex.Pattern

class DetailWebAc : BaseAc<PageNewsWebviewBinding, NoViewModel>() {
    /**
     * Null until initViews builds it, and it stays null when the link is sent to an outside
     * viewer; onBackPressed checks for that null.
     */
    private var webViewDelegate: WebViewDelegate? = null
    private var share_pic: String = ""
    private var url: String = ""
    var bShowShareMenu = true
    /**
     * Reused for every share: the callback refills its fields from the live web view each time
     * rather than building a new model.
     */
    private val shareNode = ShareModel()

    companion object {
        const val INTENT_STRING_TITLE = "intent_string_title"
        const val INTENT_STRING_SHARE_TITLE = "intent_string_share_title"
        const val INTENT_STRING_SHARE_PIC = "intent_string_share_pic"
        const val INTENT_BOOL_SHARE = "intent_bool_share"
        const val INTENT_STRING_URL = "url"
        const val INTENT_BOOL_FORCE_SHARE = "intent_bool_force_share"
    }

    /**
     * A null delegate means none was built, so back acts as normal; otherwise back leaves the
     * activity only when goBack returns false.
     */
    override fun onBackPressed() {
        webViewDelegate ?: let {
            super.onBackPressed()
            return
        }
        if (!webViewDelegate!!.goBack()) {
            super.onBackPressed()
        }
    }

    override fun initViews(bundle: Bundle?) {
        var dest = ""
        var _type = 0
        val title = intent.getStringExtra(INTENT_STRING_TITLE) ?: ""
        share_pic = intent.getStringExtra(INTENT_STRING_SHARE_PIC) ?: ""
        url = intent.getStringExtra(INTENT_STRING_URL) ?: ""
        bShowShareMenu = intent.getBooleanExtra(INTENT_BOOL_SHARE, false)
        val bForceShare = intent.getBooleanExtra(INTENT_BOOL_FORCE_SHARE, false)

        // The check runs only when neither the force-share nor the share extra is set; with either
        // set, the link is shown in the app as given.
        if (!bForceShare && !bShowShareMenu) {//检查是否需要跳转到浏览器
            // take the real destination out of promotion links
            if (url.contains("m.51ads.ca")) {
                dest = Strings.splitQuery(url)["dest"] ?: ""
            } else if (url.contains("engine.torlenor.ca")) {
                // Splitting on the marker keeps the text after its last occurrence; for example a
                // url ending in __oadest=a%2Fb gives dest a/b after UTF-8 decoding.
                val arr = url.split("__oadest=").toTypedArray()
                if (arr.size > 1)
                    // A decode failure leaves dest empty, so the fallback below uses the whole
                    // url.
                    try {
                        dest = URLDecoder.decode(arr[arr.size - 1], "UTF-8")
                    } catch (e: Exception) {
                    }
            }
            if (TextUtils.isEmpty(dest)) {
                dest = url
            }
            // The first parser whose regex finds a match anywhere in dest sets _type and ends the
            // loop; a regex that fails to compile is skipped, and with no match _type stays 0.
            for (parser in CmnMyApp.setting.wvParsers) {
                try {
                    val pattern = Pattern.compile(parser.regex)
                    val matcher = pattern.matcher(dest)
                    if (matcher.find()) {
                        _type = parser.action
                        break
                    }
                } catch (e: Exception) {
                }
            }
            // Only actions 2 and 3 leave the app; the VIEW intent carries the launch url, and
            // finish keeps this screen off the back stack.
            if (_type == 2 || _type == 3) {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(url)
                startActivity(intent)
                finish()
                return
            }
            // A page that stays in the app after the check always gets the share menu.
            bShowShareMenu = true
        }
        hasShare = bShowShareMenu
        setTitle(title)
        popShare.setOnShareData(object : PopShare.OnShareData {
            override fun onShareData(shareType: String, shareModel: ShareModel): ShareModel {
                // Values are read from the web view at share time, so the shared link and text
                // follow any navigation inside the page; the image falls back to the configured
                // logo when no share picture was passed.
                shareNode.url = webViewDelegate!!.webView.url ?: ""
                shareNode.content = webViewDelegate!!.webView.title ?: ""
                shareNode.title = resources.getString(R.string.share_title)
                if (share_pic.isNotEmpty())
                    shareNode.img = share_pic
                else
                    shareNode.img = CmnMyApp.setting.logoPath
                return shareNode
            }
        })
        findViewById<View>(R.id.failView)
        webViewDelegate = object : WebViewDelegate(this@DetailWebAc) {
            override fun onBeforeShare(shareModel: ShareModel) {
                shareModel.url = webView.url ?: ""
                shareModel.content = webView.title ?: ""
            }

            override fun onLoad() {
                // Loads the activity's url, the launch extra as given, not the extracted dest.
                loadUrl(this@DetailWebAc.url, null)
            }
        }
        webViewDelegate!!.load()
    }
}
