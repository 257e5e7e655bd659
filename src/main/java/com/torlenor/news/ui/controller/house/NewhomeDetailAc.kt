/*
 * A web activity for one new-home project, chosen by its slug. It builds the detail URL from the
 * intent extras and answers the page's JS bridge actions: share setup, galleries, maps, nested
 * details, going back and virtual tours. Each handled action returns 1, and unknown actions fall
 * through to super. Share fields from the page are written into shareData, which the share popup
 * reads through onShareData. A screenshot observer is registered in onResume and unregistered in
 * onPause.
 */
package com.torlenor.news.ui.controller.house

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getDouble
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.news.base.view.BaseWebAc
import com.torlenor.news.databinding.PageHouseDetailBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.log.Logging
import com.torlenor.news.util.screenshot.ScreenshotContentObserver

class NewhomeDetailAc : BaseWebAc<PageHouseDetailBinding, NoViewModel>() {
    companion object {
        const val INTENT_SLUG = "intent_slug"
        const val INTENT_SOURCE = "intent_source"
    }

    private var slug: String? = null
    /**
     * Ignores shareType and the passed model and returns whatever the latest shareInfo or SHARE
     * call stored in shareData.
     */
    private val onShareData = object : PopShare.OnShareData {
        override fun onShareData(shareType: String, data: ShareModel): ShareModel {
            return shareData
        }
    }

    override fun initViews(bundle: Bundle?) {
        // This is the first access to the lazy observer, so it is created here, before onResume
        // registers it. The screenshot Uri arrives in action.obj.
        contentObserver.setCallback { action ->
            UIUtils.openScreenshot(
                this,
                action.obj as Uri,
                "house_detail_newhome"
            )
        }
        popShare.addButton(1, popShare.mPButton)
        popShare.addButton(4, popShare.xHSButton)
        hasShare = true
        canRefresh = false
        val source = intent
        slug = source.getStringExtra(INTENT_SLUG)
        val intentSource = source.getStringExtra(INTENT_SOURCE)
        // For example, slug "abc" with source "list" gives
        // ".../app-n/newhome/detail/abc?from=list". An empty source adds no query.
        url = API.URL_HOUSE + "/app-n/newhome/detail/" + slug
        if (!TextUtils.isEmpty(intentSource)) url += "?from=$intentSource"
        lazyImage = true
        super.initWebView(bundle)
        webViewController.doAdAction = true
        // Records a view event for this project, falling back to "" when the slug is null.
        Logging.record(ac, "v", "", "", "house-newhome-item", slug ?: "", "新房详情")
    }

    override fun onJSCall(action: String, content: JsonObject): Int {
        when (action) {
            "shareInfo" -> {
                shareData.title = content["title"].getString()
                shareData.content = content["content"].getString()
                shareData.url = content["url"].getString()
                shareData.img = content["img"].getString()
                // For example, slug "abc" and realtorId "7" give
                // "/packages/newhome/pages/detail/detail?from=app&slug=abc&realtorId=7".
                shareData.mpPath = "/packages/newhome/pages/detail/detail?from=app&slug=" + slug +
                        "&realtorId=" + content["realtorId"].getString()
                // Only prepares the data without opening the popup. The "SHARE" action is the one
                // that shows it.
                popShare.setOnShareData(onShareData)
                return 1
            }

            "GALLERY_ON" -> {
                //房屋图片
                val intent = Intent(this, NewhomeDetailGalleryAc::class.java)
                intent.putExtra(NewhomeDetailGalleryAc.INTENT_CONTENT, content.toString())
                startActivity(intent)
                return 1
            }

            "GEO" -> {
                try {
                    // For example, lat 43.6 and lon -79.4 give "geo:43.6,-79.4?q=<address>". Any
                    // exception, such as no app handling geo, is dropped and the action still
                    // counts as handled.
                    val uri = "geo:" + content["lat"].getDouble() + "," +
                            content["lon"].getDouble() + "?q=" + content["streetAddress"].getString()
                    val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    startActivity(mapIntent)
                } catch (ex: Exception) {
                }
                return 1
            }

            "DETAIL" -> {
                // Opens a new instance of this activity for a linked project and passes its slug
                // and source through the same extras.
                val source = Intent(this, NewhomeDetailAc::class.java)
                source.putExtra(INTENT_SLUG, content["slug"].getString())
                source.putExtra(INTENT_SOURCE, content["source"].getString())
                startActivity(source)
                return 1
            }

            "COMMUTE" -> {
                val intent = Intent(Intent.ACTION_VIEW)
                val destination = content["destination"].getObj()
                // Builds a Google Maps directions URL that ends at the destination's coordinates.
                intent.data = Uri.parse(
                    "http://maps.google.com/maps?daddr=" +
                            destination["lat"].getDouble() + "," +
                            destination["lon"].getDouble()
                )
                startActivity(intent)
                return 1
            }

            "GO_BACK" -> {
                finish()
                return 1
            }

            "VIRTUAL_TOUR" -> {
                var virtualTourUrl= content["url"].getString()
                // Only http and https links are opened. Any other scheme is ignored but still
                // reported as handled.
                if(virtualTourUrl.startsWith("http://") || virtualTourUrl.startsWith("https://")){
                    val uri = Uri.parse(virtualTourUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
                return 1
            }

            "SHARE" -> {
                shareData.title = content["title"].getString()
                shareData.content = content["description"].getString()
                shareData.img = content["image"].getString()
                shareData.url = content["url"].getString()
                shareData.mpPath = "/packages/newhome/pages/detail/detail?from=app&slug=" + slug +
                        "&realtorId=" + content["realtorId"].getString()
                // Attaching the data and showing the popup are posted to the UI thread.
                runOnUiThread {
                    popShare.setOnShareData(onShareData)
                    popShare.show()
                }
                return 1
            }

            "galleryRoomGraph" -> {
                val intent = Intent(this, NewhomeDetailGalleryRoomAc::class.java)
                intent.putExtra("intent_content", content.toString())
                startActivity(intent)
                return 1
            }
        }
        return super.onJSCall(action, content)
    }

    /**
     * Created on first use. The pairing in onResume and onPause keeps it registered only while
     * this screen is in the foreground.
     */
    private val contentObserver by lazy { ScreenshotContentObserver(this) }
    override fun onPause() {
        super.onPause()
        contentObserver.unregister()
    }

    override fun onResume() {
        super.onResume()
        contentObserver.register()
    }
}
