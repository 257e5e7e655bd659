/*
 * Shows a merchant's introduction text, or an empty-state view offering to add one when the text
 * is empty. Both the publish button and the empty view's action call publish, which opens the
 * merchant's edit page in an outside web view.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.DetailIntroduceItemBinding
import com.torlenor.news.global.API
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class DetailIntroduceVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.detail_introduce_item, parent, false)
) {
    private val bind = DetailIntroduceItemBinding.bind(itemView)

    //============================== 画面设置 ==============================

    private fun publish() {
        // Nothing opens when the stored merchant id is null or empty; otherwise the edit URL is
        // built under API.MERCHANT_51 with that id.
        val merchantId = CmnMyApp.setting.merchantId
        itemView.context.let {
            it as AppCompatActivity
            if (!merchantId.isNullOrEmpty())
                UIUtils.openOutWebView(it, "${API.MERCHANT_51}/my/merchants/${merchantId}/edit")
        }
    }

    fun setViewData(description: String) {
        bind.run {
            // 画面数据
            tvPublish.visibleOrGone(itemView.isMerchant())
            tvPublish.onSafeClick {
                publish()
            }
            // Exactly one of emptyView and clContent ends up visible, because they use opposite
            // conditions on the same description.
            emptyView.visibleOrGone(description.isEmpty()) {
                emptyView.setHeaderData("公司介绍", "还没有简介", "添加简介") { publish() }
            }
            clContent.visibleOrGone(description.isNotEmpty()) {
                tvContent.text = description
            }
        }
    }
}
