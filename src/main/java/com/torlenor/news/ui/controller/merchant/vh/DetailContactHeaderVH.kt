/*
 * Contact header row whose publish link, shown only when isMerchant() holds for the item view,
 * opens the current merchant's edit page in an outside web view.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.DetailContactHeadItemBinding
import com.torlenor.news.global.API
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class DetailContactHeaderVH(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.detail_contact_head_item, parent, false)) {
    val bind: DetailContactHeadItemBinding = DetailContactHeadItemBinding.bind(itemView)

    init {
        // Decided once at construction and not checked again when the holder is rebound.
        bind.tvPublish.visibleOrGone(itemView.isMerchant())
        bind.tvPublish.onSafeClick { publish() }
    }

    private fun publish() {
        val mid = CmnMyApp.setting.merchantId
        // The context cast requires an AppCompatActivity host, or the tap throws.
        val ctx = itemView.context as AppCompatActivity
        if (!mid.isNullOrEmpty()) {
            // The path is API.MERCHANT_51 plus /my/merchants/{id}/edit; a null or empty stored id
            // makes the tap do nothing.
            val path = API.MERCHANT_51 + "/my/merchants/" + mid + "/edit"
            UIUtils.openOutWebView(ctx, path)
        }
    }
}
