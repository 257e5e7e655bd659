package com.torlenor.kit.common.view.group

import androidx.recyclerview.widget.RecyclerView

/**
 * A list made of groups, in the order they were first set. Each group has a key (groupIndex), a
 * type and a number of child rows, and may have a header row before and a footer row after its
 * children; subclasses answer those questions by group type and bind each kind of row.
 */
abstract class GroupRecyclerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private class Group(val type: Int, var childCount: Int)

    private val groups = LinkedHashMap<Int, Group>()

    /** Where a row sits: its group, and the child index (-1 header, -2 footer). */
    private class Row(val groupIndex: Int, val group: Group, val child: Int)

    fun resetGroup() {
        groups.clear()
        notifyDataSetChanged()
    }

    /** Adds the group, or replaces it in place when the key is already there. */
    fun setGroup(groupIndex: Int, groupType: Int, childCount: Int) {
        groups[groupIndex] = Group(groupType, childCount)
        notifyDataSetChanged()
    }

    /** Adds count child rows to the group (creating it if needed). */
    fun addGroupChild(groupIndex: Int, groupType: Int, count: Int) {
        val group = groups[groupIndex]
        if (group == null) groups[groupIndex] = Group(groupType, count) else group.childCount += count
        notifyDataSetChanged()
    }

    abstract fun hasGroupHeader(groupType: Int, groupIndex: Int): Boolean
    abstract fun hasGroupFooter(groupType: Int, groupIndex: Int): Boolean
    abstract fun getGroupHeaderType(groupType: Int): Int
    abstract fun getGroupFooterType(groupType: Int): Int
    abstract fun getItemViewType(groupType: Int, childIndex: Int, groupIndex: Int): Int
    abstract fun onBindGroupHeaderViewHolder(holder: VH, groupType: Int, groupIndex: Int)
    abstract fun onBindChildViewHolder(holder: VH, groupType: Int, childIndex: Int, groupIndex: Int)
    abstract fun onBindGroupFooterViewHolder(holder: VH, groupType: Int, groupIndex: Int)

    private fun rowCount(key: Int, g: Group) =
        g.childCount + (if (hasGroupHeader(g.type, key)) 1 else 0) + (if (hasGroupFooter(g.type, key)) 1 else 0)

    private fun rowAt(position: Int): Row? {
        var start = 0
        for ((key, g) in groups) {
            val count = rowCount(key, g)
            if (position < start + count) {
                var offset = position - start
                if (hasGroupHeader(g.type, key)) {
                    if (offset == 0) return Row(key, g, -1)
                    offset--
                }
                return Row(key, g, if (offset < g.childCount) offset else -2)
            }
            start += count
        }
        return null
    }

    override fun getItemCount(): Int = groups.entries.sumOf { rowCount(it.key, it.value) }

    override fun getItemViewType(position: Int): Int {
        val row = rowAt(position) ?: return 0
        return when (row.child) {
            -1 -> getGroupHeaderType(row.group.type)
            -2 -> getGroupFooterType(row.group.type)
            else -> getItemViewType(row.group.type, row.child, row.groupIndex)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val row = rowAt(position) ?: return
        when (row.child) {
            -1 -> onBindGroupHeaderViewHolder(holder, row.group.type, row.groupIndex)
            -2 -> onBindGroupFooterViewHolder(holder, row.group.type, row.groupIndex)
            else -> onBindChildViewHolder(holder, row.group.type, row.child, row.groupIndex)
        }
    }

    /** The key of the group the row at position belongs to, or -1. */
    fun getGroupIndex(position: Int): Int = rowAt(position)?.groupIndex ?: -1

    /** The position of the group's first row, or -1 when there is no such group. */
    fun getGroupOffset(groupIndex: Int): Int {
        var start = 0
        for ((key, g) in groups) {
            if (key == groupIndex) return start
            start += rowCount(key, g)
        }
        return -1
    }
}
