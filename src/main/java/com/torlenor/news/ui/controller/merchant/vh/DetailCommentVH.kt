/*
 * Shows a merchant's latest comments. setViewData shows an empty view when the list is empty;
 * otherwise it fills a horizontal carousel with at most ten comments and a footer cell. A
 * start-gravity snap helper drives the right arrow, which moves one item per tap and hides once no
 * rightward scroll is left. The empty view's button and the publish text both open the
 * invite-comment popup, and the footer opens the full comment list only when the host is
 * MerchantDetailAc.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.GravitySnapHelper
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailCommentParentBinding
import com.torlenor.news.ui.controller.chat.model.MerchantDetailComment
import com.torlenor.news.ui.controller.chat.model.MerchantDetailCommentFooter
import com.torlenor.news.ui.controller.merchant.MerchantCommentListAc
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.merchant.PopInviteComment
import com.torlenor.news.ui.controller.merchant.cell.MerchantDetailCommentFooterCell
import com.torlenor.news.ui.controller.merchant.cell.MerchantDetailCommentItemCell
import com.torlenor.news.util.ext.onSafeClick

class DetailCommentVH(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.detail_comment_parent, parent, false)) {
    private val bind: DetailCommentParentBinding = DetailCommentParentBinding.bind(itemView)
    /**
     * Created lazily; first touched when init attaches it to the RecyclerView.
     */
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    init {
        bind.recyclerView.bind(listAdapter, layoutManager = LinearLayoutManager(itemView.context).apply { orientation = LinearLayoutManager.HORIZONTAL })
        bind.rightArrow.drawShadow(radius = 20.getDp().toFloat(), shadowRadius = 10f.getDp().toFloat(), shadowColor = "#bbbbbb".parseColor())
        val snapHelper = GravitySnapHelper(Gravity.START)
        snapHelper.attachToRecyclerView(bind.recyclerView)
        bind.rightArrow.setOnClickListener {
            // With nothing snapped yet this is NO_POSITION and the tap is ignored; otherwise, for
            // example, snapped at 2 scrolls to 3.
            val position = snapHelper.currentSnappedPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            snapHelper.smoothScrollToPosition(position + 1)
        }
        bind.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollHorizontally(1) checks for room to the right, so the arrow goes at the
                // end; until the first scroll event it keeps its layout visibility.
                bind.rightArrow.visibleOrGone(recyclerView.canScrollHorizontally(1))
            }
        })
    }

    private fun publish() {
        // The context cast requires an AppCompatActivity host, or this throws ClassCastException.
        PopInviteComment(itemView.context as AppCompatActivity).show()
    }

    fun setViewData(comments: List<MerchantDetailComment>) {
        // Shown only when isMerchant() is true for this view; the header and click below are set
        // again on every bind.
        bind.tvPublish.visibleOrGone(bind.tvPublish.isMerchant())
        bind.emptyView.setHeaderData("最新评价", "还没有评价", "邀请评价") { publish() }
        bind.tvPublish.onSafeClick { publish() }
        bind.emptyView.visibleOrGone(comments.isEmpty())
        bind.clContent.visibleOrGone(!comments.isEmpty()) {
            val list = mutableListOf<Any>()
            // Caps the carousel at ten: 25 comments give indices 0 to 9, and 4 comments give all
            // four.
            list.addAll(comments.subList(0, Math.min(comments.size, 10)))
            // The footer is always appended; its flag is true only when comments were cut, so 25
            // gives true and exactly 10 gives false.
            list.add(MerchantDetailCommentFooter(comments.size > 10))
            listAdapter.setList(list)
        }
    }

    /**
     * Inner so the footer callback can read the holder's itemView.
     */
    private inner class ListAdapter : BaseCellAdapter(
        MerchantDetailCommentItemCell(),
        MerchantDetailCommentFooterCell {
            itemView.context.let {
                // Uses the host's mid; in any other host the footer tap does nothing.
                if (it is MerchantDetailAc) MerchantCommentListAc.start(it, it.mid)
            }
        }
    )
}
