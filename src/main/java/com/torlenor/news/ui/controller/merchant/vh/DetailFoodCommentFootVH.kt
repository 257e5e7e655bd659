/*
 * Footer row of the food review list. Its "look all" tap is wired once, when the binding is
 * created, and opens MerchantCommentListAc only when the hosting context is a MerchantDetailAc,
 * passing that activity's mid and storeId. showBottomSpace lets the adapter show or collapse the
 * trailing spacer.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailFoodCommentFooterItemBinding
import com.torlenor.news.ui.controller.merchant.MerchantCommentListAc
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.util.ext.onSafeClick

/**
 * 餐饮评价-更多
 * */
class DetailFoodCommentFootVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.detail_food_comment_footer_item, parent, false)
) {

    private val bind: DetailFoodCommentFooterItemBinding = DetailFoodCommentFooterItemBinding.bind(itemView).apply {
        tvLookAll.onSafeClick {
            itemView.context.let {
                // With any other host context, the tap does nothing.
                if (it is MerchantDetailAc) {
                    MerchantCommentListAc.start(it, it.mid, true, it.storeId)
                }
            }
        }
    }

    fun showBottomSpace(isShow: Boolean) {
        bind.bottomSpace.visibleOrGone(isShow)
    }
}
