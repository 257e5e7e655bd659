/*
 * Header row of the office section. Its publish button is shown only when itemView.isMerchant() is
 * true and opens the same merchant edit URL as DetailOfficeEmptyVH.publish in a web view.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.DetailOfficeHeaderItemBinding
import com.torlenor.news.global.API
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class DetailOfficeHeaderVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.detail_office_header_item, parent, false)
) {

    private val bind by lazy { DetailOfficeHeaderItemBinding.bind(itemView) }

    init {
        // Visibility is set once in init, not on each bind.
        bind.tvPublish.visibleOrGone(itemView.isMerchant())
        bind.tvPublish.onSafeClick {
            val merchantId = CmnMyApp.setting.merchantId
            val activity = itemView.context as AppCompatActivity
            // A null or empty merchantId ends the click with nothing opened.
            if (merchantId.isNullOrEmpty()) return@onSafeClick
            val url = API.MERCHANT_51 + "/my/merchants/${merchantId}/edit"

            UIUtils.openOutWebView(activity, url)
        }

    }
}
