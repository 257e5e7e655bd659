/*
 * Empty state for the office-environment section; its publish action opens the merchant edit page
 * in a web view, built from the stored merchantId under API.MERCHANT_51.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.global.API
import com.torlenor.news.util.UIUtils

class DetailOfficeEmptyVH(parent: ViewGroup) : DetailChildEmptyVH(parent, "办公环境", "还没有图片", "添加图片") {

    override fun publish() {
        val merchantId = CmnMyApp.setting.merchantId
        val activity = itemView.context as AppCompatActivity
        // Without a stored merchant id, nothing opens.
        if (merchantId.isNullOrEmpty()) return
        val url = API.MERCHANT_51 + "/my/merchants/${merchantId}/edit"

        UIUtils.openOutWebView(activity, url)
    }
}
