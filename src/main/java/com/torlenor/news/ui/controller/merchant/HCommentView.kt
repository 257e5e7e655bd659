/*
 * Shows a horizontal strip of comment images, with a right arrow that steps the strip forward one
 * item at a time. The init block adds a scroll listener that shows the arrow only while more
 * content lies to the right. It attaches a start-gravity snap helper, which the arrow uses to find
 * the current item, and binds the adapter with a horizontal layout. setData sets the first arrow
 * state from the item count and fills the list. Tapping an image opens ImageSetAc with every URL
 * and the tapped index.
 */
package com.torlenor.news.ui.controller.merchant

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.decoration.HItemDecoration
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.GravitySnapHelper
import com.torlenor.news.databinding.HCommentViewBinding
import com.torlenor.news.ui.controller.main.ImageSetAc
import com.torlenor.news.ui.controller.merchant.cell.MerchantCommentImageCell

class HCommentView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val bind = HCommentViewBinding.inflate(LayoutInflater.from(context),
        this,
        true)

    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    init {
        bind.recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Direction 1 checks scrolling toward the right, so once the last image is fully
                // in view the arrow is hidden.
                recyclerView.canScrollHorizontally(1).let {
                    bind.rightArrow.visibleOrGone(it)
                }
            }
        })
        GravitySnapHelper(Gravity.START).let { snapHelper ->
            snapHelper.attachToRecyclerView(bind.recyclerView)
            bind.rightArrow.setOnClickListener {
                val pos = snapHelper.currentSnappedPosition
                // With no snapped item there is no position to step from, so the tap does nothing.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                // Moves one item past the snapped one; for example, snapped at 2 scrolls to 3.
                snapHelper.smoothScrollToPosition(pos + 1)
            }
        }


        bind.recyclerView.bind(listAdapter,
            layoutManager = LinearLayoutManager(context).apply { orientation = RecyclerView.HORIZONTAL },
            itemDecoration = HItemDecoration(head = 15.dp, bottom = 5.dp, top = 0.dp, end = 15.dp))

    }

    fun setData(list: List<String>) {
        // The first arrow state comes from the count alone: 5 images show it and 4 hide it, until
        // a scroll re-checks it.
        bind.rightArrow.visibleOrGone(list.size>4)
        listAdapter.setList(list)
    }

    private inner class ListAdapter : BaseCellAdapter(
        MerchantCommentImageCell { list, index ->
            val urls = list.map { it.toString() }
            context.startActivity(Intent(context, ImageSetAc::class.java).apply {
                putExtra("intent_urls", urls.toTypedArray())
                putExtra("intent_index", index)
            })
        })
}
