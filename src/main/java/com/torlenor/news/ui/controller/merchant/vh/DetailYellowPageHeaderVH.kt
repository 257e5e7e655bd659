/*
 * Header row for the yellow-page list, configured once in init. Its publish button is visible only
 * for merchant contexts and opens the new-item page with login.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailYellowPageHeaderItemBinding
import com.torlenor.news.global.API
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

//该控制分列表的头部
class DetailYellowPageHeaderVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.detail_yellow_page_header_item,
        parent,
        false
    )
) {
    private val bind: DetailYellowPageHeaderItemBinding

    init {
        bind = DetailYellowPageHeaderItemBinding.bind(itemView).apply {
            tvPublish.visibleOrGone(itemView.isMerchant())
            tvPublish.onSafeClick {
                // The `as` cast requires the view's context to be an AppCompatActivity; any other
                // context throws ClassCastException on click.
                UIUtils.goBrowserWithLogin(
                    itemView.context as AppCompatActivity,
                    API.URL_51 + "/service/newitem.php"
                )
            }
        }
    }
}
