/*
 * Shows a restaurant detail web page and lets a logged-in user upload a photo or add a review for
 * it. initViews stores the launch extras and sets the share popup to describe the launch url. It
 * also builds a WebViewDelegate that loads that url. The two button handlers pass m_name and mId
 * on to UploadPhotoAc or KbReviewAc for a result. Any OK result reloads the page through the same
 * delegate, so new content shows.
 */
package com.torlenor.news.ui.controller.find

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.webview.WebViewDelegate
import com.torlenor.news.databinding.PageWebviewFoodDetailBinding
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.UIUtils

class FoodDetailWebAc : BaseAc<PageWebviewFoodDetailBinding, NoViewModel>(){
    private var webViewDelegate: WebViewDelegate? = null
    private var share_title:String = ""
    private var share_pic: String = ""
    private var url: String = ""
    private var m_name:String = ""
    /**
     * Restaurant id forwarded to the photo and review screens; 0 when the extra is missing.
     */
    var mId:Int = 0
    var bShowShareMenu = true
    var btnUploadPhoto:Button?=null
    var btnAddComment:Button?=null

    companion object {
        const val INTENT_STRING_TITLE  = "intent_string_title"
        const val INTENT_STRING_MNAME = "intent_string_mname"
        const val INTENT_STRING_SHARE_TITLE = "intent_string_share_title"
        const val INTENT_STRING_SHARE_PIC = "intent_string_share_pic"
        const val INTENT_BOOL_SHARE = "intent_bool_share"
        const val INTENT_STRING_URL = "url"
        const val INTENT_INT_TYPE = "intent_int_type"
        const val INTENT_INT_MID = "intent_int_mid"
        /**
         * Request codes for the two child screens; onActivityResult does not tell them apart.
         */
        const val UPLOAD_PHOTO = 1
        const val ADD_REVIEW = 2
    }

    /**
     * Back steps through web view history first and leaves the activity only when no delegate
     * exists or goBack returns false.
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
        val title = intent.getStringExtra(INTENT_STRING_TITLE) ?:""
        share_title = intent.getStringExtra(INTENT_STRING_SHARE_TITLE) ?: ""
        share_pic = intent.getStringExtra(INTENT_STRING_SHARE_PIC) ?: ""
        url = intent.getStringExtra(INTENT_STRING_URL)?: ""
        // Unlike DetailWebAc, the share menu defaults to on when the extra is missing.
        bShowShareMenu = intent.getBooleanExtra(INTENT_BOOL_SHARE, true)
        m_name = intent.getStringExtra(INTENT_STRING_MNAME)?: ""
        mId = intent.getIntExtra(INTENT_INT_MID, 0)

        setTitle(title)
        hasShare = this.bShowShareMenu
        popShare.setOnShareData(object : PopShare.OnShareData {
            override fun onShareData(shareType: String, shareModel: ShareModel): ShareModel {
                // Shares the launch url and share_title fixed at start, not the page the web view
                // currently shows, and fills the model passed in rather than a kept one.
                shareModel.url = url
                shareModel.content = share_title
                shareModel.title = resources.getString(R.string.share_title)
                if (share_pic.isNotEmpty())
                    shareModel.img = share_pic
                else
                    shareModel.img = CmnMyApp.setting.logoPath
                return shareModel
            }
        })
        webViewDelegate = object : WebViewDelegate(this@FoodDetailWebAc) {

            override fun onLoad() {
                loadUrl(this@FoodDetailWebAc.url, null)
            }
        }

        btnUploadPhoto = findViewById<Button>(R.id.buttonUploadPhoto)
        btnAddComment = findViewById<Button>(R.id.buttonAddComment)

        webViewDelegate!!.load()
    }

    /**
     * Takes a View so it can serve as a layout onClick handler; without a login it goes to the
     * login flow, and no result comes back for this request.
     */
    fun onUploadPhoto(view: View) {
        //upload photo for each restaurant
        if (CmnMyApp.setting.isLogin()) {
            var bundle = Bundle()
            val intent = Intent()
            // The child screen gets the same extra keys this activity reads, so the restaurant's
            // name and id carry over.
            bundle.putString(INTENT_STRING_MNAME, m_name)
            bundle.putInt(INTENT_INT_MID, mId)
            intent.putExtras(bundle)
            intent.setClass(this, com.torlenor.news.ui.controller.find.UploadPhotoAc::class.java)
            startActivityForResult(intent, UPLOAD_PHOTO)
        }else {
            UIUtils.loginAction(this)
        }
    }

    /**
     * Same flow as onUploadPhoto, but it opens the review screen with ADD_REVIEW.
     */
    fun onAddComment(view: View) {
        //add review for each restaurant
        if (CmnMyApp.setting.isLogin()) {
            var bundle = Bundle()
            val intent = Intent()
            bundle.putString(INTENT_STRING_MNAME, m_name)
            bundle.putInt(INTENT_INT_MID, mId)
            intent.putExtras(bundle)
            intent.setClass(this, com.torlenor.news.ui.controller.find.KbReviewAc::class.java)
            startActivityForResult(intent, ADD_REVIEW)
        }else {
            UIUtils.loginAction(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result from either child reloads the page; a cancelled or failed one leaves it as
        // it is.
        if (resultCode == Activity.RESULT_OK) {
            webViewDelegate!!.load()
        }
    }
}
