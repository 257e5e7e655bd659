/*
 * A two-pane category browser. The left list shows YellowPageMarkWrap groups, and the right
 * three-column grid shows the same groups as headers with their items. Data comes from the view
 * model's listData. Each emission refills leftList, hands it to both adapters, and then, after 50
 * ms, selects either the group that contains the child with the requested id or the first group.
 * Tapping a left tab scrolls the grid to that group. Scrolling the grid highlights the matching
 * tab, but only once isInit has been set by the first delayed selection.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.setSemiBold
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageYellowPageAllTypeBinding
import com.torlenor.news.ui.controller.yellowpage.cell.YellowPageLeftTabCell
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkWrap

class YellowPageAllTypeAc :
    BaseAc<PageYellowPageAllTypeBinding, YellowPageAllTypeVM>() {

    companion object {
        const val CATEGORY = "category"
        /**
         * Intent key for the id of a child item to preselect; when it is absent or 0, the first
         * group is selected instead.
         */
        const val CATEGORY_ID = "category_id"
    }

    private val leftListAdapter by threadUnsafeLazy {
        LeftListAdapter()
    }

    private val handler by lazy {
        Handler(mainLooper)
    }

    private var categoryId = 0
    /**
     * setData passes this list to both adapters, so the isSelected flags set here are what both
     * adapters display.
     */
    private val leftList = mutableListOf<YellowPageMarkWrap>()
    /**
     * Stays false until the first delayed selection has run, so scroll callbacks fired while the
     * grid is first laid out cannot change the highlighted tab.
     */
    var isInit = false
    private val rightListAdapter by threadUnsafeLazy {
        AllTypeRightAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews(savedInstanceState: Bundle?) {
        // A null intent or a missing extra both give 0.
        categoryId = intent?.getIntExtra(CATEGORY_ID, 0) ?: 0
        setTitle("全部分类")
        bind.titleBar.titleVDiv.toGone()
        bind.titleBar.titleTvTitle.setSemiBold()
        setLeftAdapter()
        setRightAdapter()
        viewModel.loadData()
        // Runs on every emission; each one clears and refills leftList and schedules the selection
        // again.
        viewModel.listData.observe(this) {
            leftList.clear()
            leftList.addAll(it)
            setData()
            // The selection runs on handler 50 ms later, and onDestroy removes it if it is still
            // pending.
            handler.postDelayed({
                if (categoryId > 0) {
                    // Every child in every group is checked, with no early exit. For example, if
                    // categoryId is 7 and the child with id 7 sits in group 2, both that child and
                    // group 2 are marked selected, both adapters refresh, and onTabScroll(2)
                    // scrolls the grid.
                    for ((index, wrap) in leftList.withIndex()) {
                        wrap.children?.forEach { item ->
                            if (item.id == categoryId){
                                wrap.isSelected = true
                                item.isSelected = true
                                leftListAdapter.notifyDataSetChanged()
                                rightListAdapter.notifyDataSetChanged()
                                onTabScroll(index)
                            }
                        }
                    }
                } else {
                    // With no category requested, the first group is highlighted; an empty list
                    // leaves nothing selected.
                    leftList.firstOrNull()?.isSelected = true
                    leftListAdapter.notifyItemChanged(0)
                }
                isInit = true
            }, 50L)
        }
    }

    private fun setData() {
        leftListAdapter.apply {
            setList(leftList)
        }
        rightListAdapter.setDataList(leftList)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setLeftAdapter() {
        bind.leftRecyclerView.bind(leftListAdapter, onItemClick = { _, data, _, position ->
            if (data is YellowPageMarkWrap) {
                // Clears every tab's flag before marking the tapped one, so only one tab stays
                // highlighted; the left list's position is used as the tab index.
                leftListAdapter.data.forEach {
                    if (it is YellowPageMarkWrap) {
                        it.isSelected = false
                    }
                }
                data.isSelected = true
                leftListAdapter.notifyDataSetChanged()
                onTabScroll(position)
            }
        })
    }

    private fun setRightAdapter() {
        bind.rightRecyclerView.bind(
            rightListAdapter,
            layoutManager = GridLayoutManager(ac, 3).apply {
                orientation = GridLayoutManager.VERTICAL
                // Items take 1 of the 3 columns and every other view type takes the full row. For
                // example, a header followed by 4 items lays out as a header row, a row of 3 items
                // and a row of 1 item.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (rightListAdapter.getItemViewType(position) == AllTypeRightAdapter.ItemType.ITEM) {
                            1
                        } else {
                            3
                        }
                    }
                }
            },
            itemDecoration = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    // Headers get 16dp above and 11dp below, items get 4dp on every side, and any
                    // other view type gets no offset.
                    when (parent.adapter?.getItemViewType(position)) {
                        AllTypeRightAdapter.ItemType.HEADER -> {
                            outRect.bottom = getDp(11)
                            outRect.top = getDp(16)
                        }

                        AllTypeRightAdapter.ItemType.ITEM -> {
                            outRect.left = getDp(4)
                            outRect.right = getDp(4)
                            outRect.top = getDp(4)
                            outRect.bottom = getDp(4)
                        }
                    }
                }
            },
            lifecycle = lifecycle,
            onScrolled = { _, _ ->
                if (isInit) {
                    onScrollTabChange(bind.rightRecyclerView)
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onScrollTabChange(recyclerView: RecyclerView) {
        // 获取当前可见的第一项
        val firstVisibleItemPosition =
            (recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)))

        // The adapter's group index is mapped to left tab index minus 1, so group 3 highlights tab
        // 2; getOrNull returns null for group 0 or an index out of range, and then nothing
        // changes.
        val firstVisibleItemGroupIndex =
            rightListAdapter.getGroupIndex(firstVisibleItemPosition)
        val list = leftListAdapter.data
        val model = list.getOrNull(firstVisibleItemGroupIndex - 1)
        // Only refreshes when the tab is not already selected, which avoids a full rebind on every
        // scroll frame.
        if (model is YellowPageMarkWrap && !model.isSelected) {
            list.forEach {
                if (it is YellowPageMarkWrap) {
                    it.isSelected = false
                }
            }
            model.isSelected = true
            leftListAdapter.notifyDataSetChanged()
        }
    }

    private fun onTabScroll(i: Int) {
        val groupIndexByTabIndex = rightListAdapter.getGroupIndexByTabIndex(i)
        // A negative offset means the group was not found, and the grid stays where it is.
        val groupOffset = rightListAdapter.getGroupOffset(groupIndexByTabIndex)
        if (groupOffset >= 0) {
            // Stops any running fling first, so it does not keep moving the grid after the jump.
            bind.rightRecyclerView.stopScroll()
            val layoutManager = bind.rightRecyclerView.layoutManager
            if (layoutManager is GridLayoutManager) {
                // An offset of 0 puts the group's first row at the top of the grid.
                layoutManager.scrollToPositionWithOffset(groupOffset, 0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Renders every left-list entry with the single YellowPageLeftTabCell.
     */
    private inner class LeftListAdapter :
        BaseCellAdapter(cells = arrayOf(YellowPageLeftTabCell()))
}
