/*
 * Provides the load-more footer for a second-hand detail list. The inflated layout starts an
 * animated GIF through Coil, and each bind hands the report callback and page type to four
 * SecondHandReportView children. The base load-more view then picks which child to show for the
 * current status, using the getters below, which map loading, complete, end and fail to separate
 * views.
 */
package com.torlenor.news.ui.controller.secondhand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.news.R

/**
 * reportClick is shared by all four report views, so a tap in any load state runs the same
 * callback; pageType defaults to SECOND_HAND when the caller passes none.
 */
class SHDetailMoreView(
    private val pageType: CommonPostCommentActivity.PageType = CommonPostCommentActivity.PageType.SECOND_HAND,
    private val reportClick:()->Unit
) :
    BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.second_hand_detail_more_view, parent, false).apply {
                val ivLoading = findViewById<ImageView>(R.id.ivLoading)
                val gif = R.drawable.second_hand_gif
                // The request is enqueued once per inflated footer, not per bind, so rebinding the
                // holder for a new status does not start another load from this class.
                ivLoading.context.imageLoader.enqueue(
                    ImageRequest.Builder(ivLoading.context).data(gif).target(ivLoading)
                        .build()
                )
            }
        return view
    }

    override fun convert(
        holder: BaseViewHolder,
        position: Int,
        loadMoreStatus: LoadMoreStatus
    ) {
        // The base call runs first so the status-driven visibility is set before the report views
        // are configured.
        super.convert(holder, position, loadMoreStatus)
        val reportView = holder.itemView.findViewById<SecondHandReportView>(R.id.reportView)
        val reportView2 = holder.itemView.findViewById<SecondHandReportView>(R.id.reportView2)
        val reportView3 = holder.itemView.findViewById<SecondHandReportView>(R.id.reportView3)
        val reportView4 = holder.itemView.findViewById<SecondHandReportView>(R.id.reportView4)
        reportView.setReportView(reportClick)
        reportView2.setReportView(reportClick)
        reportView3.setReportView(reportClick)
        reportView4.setReportView(reportClick)
        reportView.setPageType(pageType)
        reportView2.setPageType(pageType)
        reportView3.setPageType(pageType)
        reportView4.setPageType(pageType)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.itemView.findViewById<View>(R.id.load_more_loading_view) // 正在加载时显示的View，id必须填写，否则内部无法隐藏
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.itemView.findViewById<View>(R.id.reportView2) // 加载全部完成时显示的View
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.itemView.findViewById(R.id.reportView3) // 暂无更多数据时显示的View
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.itemView.findViewById(R.id.reportView4) // 加载失败时显示的View
    }
}
