/*
 * Drives a grouped list in which each YellowPageMarkWrap becomes one group. Each group has a
 * header bound to the wrap itself, followed by one row per entry in its children. Groups are
 * registered with 1-based indices, so every lookup subtracts one to reach dataList, and
 * getGroupIndexByTabIndex adds one to match.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlenor.kit.common.view.group.GroupRecyclerAdapter
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkItem
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkWrap
import com.torlenor.news.ui.controller.yellowpage.vh.TypeHeaderVH
import com.torlenor.news.ui.controller.yellowpage.vh.TypeItemVH

open class AllTypeRightAdapter : GroupRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the wraps in registration order; position i serves group i + 1.
     */
    private val dataList = ArrayList<YellowPageMarkWrap>()

    /**
     * Appends each wrap and registers its group. A wrap whose children is null gets a child count
     * of 0, so its group has only a header. For a list of three wraps, groups 1, 2 and 3 are set.
     */
    fun setDataList(list: List<YellowPageMarkWrap>) {
        list.forEachIndexed { index, typeWrap ->
            dataList.add(typeWrap)
            setGroup(GroupIndex.ITEM + index + 1, GroupType.ITEM, typeWrap.children?.size ?: 0)
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class GroupType {
        companion object {
            var ITEM = 0
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemType {
        companion object {
            var HEADER = 100
            var ITEM = 1
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class GroupIndex {
        companion object {
            var ITEM = 0
        }
    }

    /**
     * Every group is reported with a header and without a footer, whatever its type or index.
     */
    override fun hasGroupFooter(groupType: Int, groupIndex: Int): Boolean {
        return false
    }

    override fun hasGroupHeader(groupType: Int, groupIndex: Int): Boolean {
        return true
    }

    @ItemType
    override fun getGroupFooterType(groupType: Int): Int {
        return 0
    }

    /**
     * Header type 100 differs from child type 1, which is how onCreateViewHolder picks the holder
     * class.
     */
    @ItemType
    override fun getGroupHeaderType(groupType: Int): Int {
        return ItemType.HEADER
    }

    @ItemType
    override fun getItemViewType(group: Int, child: Int, groupIndex: Int): Int {
        return ItemType.ITEM
    }

    /**
     * Turns the 1-based group index into a dataList position, so group 1 reads dataList[0]. An
     * index out of range or null children gives null instead of throwing.
     */
    private fun getGroupItem(groupIndex: Int): ArrayList<YellowPageMarkItem>? {
        val index = groupIndex - 1
        return dataList.getOrNull(index)?.children
    }

    override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder, group: Int, child: Int, groupIndex: Int) {
        // Other holder types are left untouched, and a child index beyond the list passes null to
        // setViewData.
        if (holder is TypeItemVH) {
            val item = getGroupItem(groupIndex)
            holder.setViewData(item?.getOrNull(child))
        }
    }

    override fun onBindGroupFooterViewHolder(holder: RecyclerView.ViewHolder, groupType: Int, groupIndex: Int) {

    }

    override fun onBindGroupHeaderViewHolder(holder: RecyclerView.ViewHolder, groupType: Int, groupIndex: Int) {
        if (holder is TypeHeaderVH) {
            holder.setViewData(dataList.getOrNull(groupIndex - 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, @ItemType viewType: Int): RecyclerView.ViewHolder {
        // Any type other than HEADER, including ITEM, gets a TypeItemVH.
        return if (viewType == ItemType.HEADER) {
            TypeHeaderVH(parent)
        } else {
            TypeItemVH(parent)
        }
    }

    /**
     * Maps a 0-based tab position to its group, so tab 0 becomes group 1, matching the offset used
     * in setDataList.
     */
    fun getGroupIndexByTabIndex(index: Int): Int {
        return index + 1
    }
}
