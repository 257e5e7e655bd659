/*
 * Empty-state row for yellow pages: reuses DetailChildEmptyVH with fixed texts, and its publish
 * opens the new-item page through a login-aware browser call.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.news.global.API
import com.torlenor.news.util.UIUtils

class DetailYellowPageEmptyVH(parent: ViewGroup) : DetailChildEmptyVH(
    parent,
    title = "黄页信息",
    hint = "还没有黄页信息",
    publishText = "发布黄页",
) {

    override fun publish() {
        UIUtils.goBrowserWithLogin(
            itemView.context as AppCompatActivity,
            API.URL_51 + "/service/newitem.php"
        )
    }

}
