/*
 * Shows a bottom pop with two linked lists built from one flat list of SecondHandLocation entries.
 * Entries with parentId 0 form the left column, and each one's children fill the right column when
 * it is selected. initView builds this tree, applies the selection given by cid, and fills both
 * adapters. Tapping a left entry swaps the right list. Tapping a right entry reports an id and a
 * name through onConfirmClick and closes the pop.
 */
package com.torlenor.news.ui.controller.car.pop

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.scrollToPositionWithOffset
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.R
import com.torlenor.news.databinding.SecondHandLocationBinding
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandLocationLeftCell
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandLocationRightCell
import com.torlenor.news.ui.controller.secondhand.model.SecondHandLocation
import com.torlenor.news.util.ext.onSafeClick

/**
 * description ：位置筛选框
 */
class CarLocationPop(
    activity: AppCompatActivity,
    var cid: Int? = null,
    var data: List<SecondHandLocation>,
    f: Float = 0.1f,
    private val onConfirmClick: (Int, String?) -> Unit
) : BasePopBottom<CarLocationPop>(activity, R.layout.second_hand_location, f) {

    /**
     * Created on first access by setLeftAdapter, and used afterwards only from UI callbacks.
     */
    private val leftListAdapter by threadUnsafeLazy { LeftListAdapter() }

    private val rightListAdapter by threadUnsafeLazy { RightListAdapter() }

    override fun initView() {
        SecondHandLocationBinding.bind(view).apply {
            // Both lists are registered, so a scroll in either one is not taken as a swipe-back
            // gesture.
            swipeBackLayout.setScrollChildren(listOf(leftRecyclerView, rightRecyclerView))
            ivClose.onSafeClick { dismiss() }
            tvCancel.onSafeClick { dismiss() }
            viewClick.onSafeClick { }

            // The adapters are bound with their click handlers before any data is set.
            setLeftAdapter()
            setRightAdapter()

            // 处理数据, 拆分左右数据
            val tempLeft = arrayListOf<SecondHandLocation>()
            // Top-level entries are exactly those whose parentId is 0.
            data.forEach {
                if (it.parentId == 0) {
                    tempLeft.add(it)
                }
            }
            // Each entry is appended to the child list of every left entry whose id equals its
            // parentId. For example, with A(id 5, parent 0), B(id 0, parent 5) and C(id 7, parent
            // 5), the left list is [A] and A.child is [B, C].
            data.forEach { content ->
                tempLeft.forEach { left ->
                    if (content.parentId == left.id && content.parentId > 0) {
                        // The parent name is copied onto the child so that a tapped child with id
                        // 0 can report its parent's name.
                        content.parentName = left.titleZh
                        left.child.add(content)
                    }
                }
            }

            // 设置选中状态
            if (cid == null || cid == 0) {
                // first() throws NoSuchElementException if no entry has parentId 0.
                tempLeft.first().isSelected = true
                tempLeft.first().child.firstOrNull()?.isSelected = true
                rightListAdapter.setList(tempLeft.first().child)
            } else {
                // Every left entry is checked. In the example, cid 5 selects A and B. cid 7
                // selects C and A, shows A.child, and scrolls to index 1. If nothing matches,
                // nothing is selected and the right list is never set here.
                tempLeft.forEach { left ->
                    if (left.id == cid) { // 匹配左侧
                        left.isSelected = true
                        left.child.firstOrNull()?.isSelected = true
                        rightListAdapter.setList(left.child)
                    } else { // 匹配右侧
                        left.child.forEachIndexed { index, content ->
                            if (content.id == cid) {
                                content.isSelected = true
                                left.isSelected = true
                                rightListAdapter.setList(left.child)
                                // Scrolls so that the matched child is shown, with a 40dp offset.
                                rightRecyclerView.scrollToPositionWithOffset(index, 40.getDp())
                            }
                        }
                    }
                }
            }

            // The left list is filled last, after its selection flags are final.
            leftListAdapter.setList(tempLeft)
        }
    }

    // 点击左侧菜单 ==================================================

    @SuppressLint("NotifyDataSetChanged")
    private fun setLeftAdapter() {
        val binding = SecondHandLocationBinding.bind(view)
        // Only SecondHandLocation items react, and the others are ignored.
        binding.leftRecyclerView.bind(leftListAdapter, { _, content, _, _ ->
            if (content is SecondHandLocation) {
                leftListAdapter.data.forEach { temp ->
                    if (temp is SecondHandLocation) {
                        temp.isSelected = false
                    }
                }
                content.isSelected = true
                leftListAdapter.notifyDataSetChanged()
                // The new right list keeps whatever isSelected flags its entries already carry.
                rightListAdapter.setList(content.child)
            }
        })
    }

    private inner class LeftListAdapter : BaseCellAdapter(SecondHandLocationLeftCell())

    // 点击右侧菜单 ==================================================

    @SuppressLint("NotifyDataSetChanged")
    private fun setRightAdapter() {
        val binding = SecondHandLocationBinding.bind(view)
        binding.rightRecyclerView.bind(rightListAdapter, { _, content, _, _ ->
            if (content is SecondHandLocation) {
                rightListAdapter.data.forEach { temp ->
                    if (temp is SecondHandLocation) {
                        temp.isSelected = false
                    }
                }
                content.isSelected = true
                rightListAdapter.notifyDataSetChanged()
                // A child with id 0 stands for its parent. In the example, tapping B calls
                // onConfirmClick(5, A.titleZh), while tapping C calls onConfirmClick(7,
                // C.titleZh).
                if (content.id == 0) {
                    onConfirmClick(content.parentId, content.parentName)
                } else {
                    onConfirmClick(content.id, content.titleZh)
                }
                // Unlike the colour pop, this pop dismisses only after the callback has run.
                dismiss()
            }
        })
    }

    private inner class RightListAdapter : BaseCellAdapter(SecondHandLocationRightCell())
}
