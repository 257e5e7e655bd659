/*
 * Empty state for the other-products section; its publish action opens the second-hand publishing
 * screen.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.ViewGroup
import com.torlenor.news.ui.controller.secondhand.SecondHandPublishAc

class DetailProductEmptyVH(parent: ViewGroup) : DetailChildEmptyVH(parent, "其他商品", "还没有商品", "添加商品") {

    override fun publish() {
        SecondHandPublishAc.openSecondhandPublish(itemView.context)
    }
}
