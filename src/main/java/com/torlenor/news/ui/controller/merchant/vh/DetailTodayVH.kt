/*
 * Shows a row of second-hand items as a horizontally scrolling list, or an empty view with a
 * publish action when the list is empty. The constructor wires the adapter, a start-gravity snap
 * helper and a scroll listener once. setViewData must then be called on each bind to fill the list
 * and toggle views. The right arrow advances the snap position by one. The arrow is hidden
 * whenever the list cannot scroll further right. The publish button appears only when the hosting
 * context reports merchant status.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.decoration.HItemDecoration
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.GravitySnapHelper
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailTodayItemBinding
import com.torlenor.news.ui.controller.merchant.cell.DetailTodayHCell
import com.torlenor.news.ui.controller.secondhand.SecondHandPublishAc
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.news.util.ext.onSafeClick

class DetailTodayVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.detail_today_item,
        parent,
        false
    )
) {
    /**
     * Created on first access, which happens in init when the adapter is handed to recyclerView.
     */
    private val listAdapter by threadUnsafeLazy { ListAdapter() }
    /**
     * Assigned once in init, so setViewData can rely on it being set.
     */
    private lateinit var bind: DetailTodayItemBinding

    init {
        bind = DetailTodayItemBinding.bind(itemView).apply {
            recyclerView.bind(
                listAdapter,
                layoutManager = LinearLayoutManager(recyclerView.context).apply {
                    // Horizontal orientation is what the arrow, the snap helper and
                    // canScrollHorizontally(1) all depend on.
                    orientation = LinearLayoutManager.HORIZONTAL
                },
                itemDecoration = HItemDecoration(
                    0,
                    15.dp,
                    15.dp,
                    10.dp,
                    0.dp,
                )
            )

            //箭头滚动一个item停靠屏幕左侧.
            val snapHelper = GravitySnapHelper(Gravity.START)
            snapHelper.attachToRecyclerView(recyclerView)
            rightArrow.setOnClickListener {
                // -1 means nothing is snapped, so the tap is ignored; if item 2 is snapped, the
                // list scrolls to item 3.
                snapHelper.currentSnappedPosition.takeIf { it != -1 }
                    ?.apply { snapHelper.smoothScrollToPosition(this + 1) }
            }


            //向右箭头按钮控制器
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Re-evaluated on every scroll callback: at the right end
                    // canScrollHorizontally(1) is false and the arrow is gone.
                    rightArrow.visibleOrGone(recyclerView.canScrollHorizontally(1))
                }
            })
        }
    }

    /**
     * 去发布
     */
    private fun publish() {
        SecondHandPublishAc.openSecondhandPublish(itemView.context)
    }

    /**
     * Empty and content states are exclusive: an empty list hides clContent and shows emptyView,
     * and any other list does the reverse.
     */
    fun setViewData(products: List<SecondHandItem>) {
        bind.apply {
            //发布按钮
            tvPublish.visibleOrGone(tvPublish.isMerchant())

            //空布局头文件数据
            emptyView.setHeaderData(
                title = "今日特价",
                hint = "还没有特价商品",
                publishText = "添加特价",
                onClick = ::publish
            )

            clContent.visibleOrGone(products.isNotEmpty()) {
                //更新数据
                listAdapter.setList(products)
            }

            //空布局
            emptyView.visibleOrGone(products.isEmpty())

            //发布
            tvPublish.onSafeClick { publish() }
        }
    }


    /**
     * Every item is rendered through a single DetailTodayHCell.
     */
    private inner class ListAdapter : BaseCellAdapter(DetailTodayHCell())
}
