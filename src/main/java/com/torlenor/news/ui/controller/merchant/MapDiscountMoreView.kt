/*
 * Supplies the load-more footer for a BaseLoadMoreView-based list, inflated from
 * map_discount_view_load_more. All four state getters (loading, complete, end and fail) return the
 * same load_more_loading_view, so every state resolves to that single view.
 */
package com.torlenor.news.ui.controller.merchant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.util.deviceWidth

class MapDiscountMoreView : BaseLoadMoreView() {


    override fun getRootView(parent: ViewGroup): View {

        return LayoutInflater.from(parent.context).inflate(
            R.layout.map_discount_view_load_more,
            parent,
            false
        ).apply {
            // The view is square, with a side of 160/375 of the device width. Integer math
            // multiplies first, so a width of 750 gives 750*160 = 120000, and 120000/375 = 320.
            findViewById<View>(R.id.load_more_loading_view).widthAndHeight(width = deviceWidth * 160 / 375,height = deviceWidth * 160 / 375)
        }
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.itemView.findViewById(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.itemView.findViewById(R.id.load_more_loading_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.itemView.findViewById(R.id.load_more_loading_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.itemView.findViewById(R.id.load_more_loading_view)
    }
}
