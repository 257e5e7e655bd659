/*
 * Shows a row of category tabs above a ViewPager of fragments, one page per YellowPageMarkWrap in
 * the bound model. convert rebuilds the tab views in place, passes the list to a single adapter
 * shared by every holder, and resets both the tabs and the pager to page 0. It then wires tab
 * selection and page changes to each other. On every page change, setHeight resizes the pager to
 * fit the selected category's child count, four per row.
 */
package com.torlenor.news.ui.controller.yellowpage.cell

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.databinding.YellowPageCatVpBinding
import com.torlenor.news.ui.controller.yellowpage.YellowPageMarkFr
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkVP
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkWrap
import com.torlenor.news.util.getDeviceWidth
import kotlin.collections.first
import kotlin.collections.getOrNull

class YellowPageCatVPCell(fragmentManager: FragmentManager) : BaseCell<YellowPageMarkVP, YellowPageCatVPCell.VH>() {
    override fun canHandle(model: Any): Boolean = model is YellowPageMarkVP

    override fun createHolder(parent: ViewGroup): VH {
        val binding = YellowPageCatVpBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(binding.root)
            .apply { bind = binding }
        // pageAdapter is a field of the cell, so every holder this cell creates shares the same
        // TabAdapter instance.
        vh.bind.viewPager.adapter = pageAdapter
        return vh
    }

    override fun convert(holder: VH, item: YellowPageMarkVP) {
        val bind = holder.bind
        val list = item.list
        val childCount = bind.indicator.childCount
        val size = list.size
        // Extra tab views left from a longer list are removed. For example, 5 children with 3
        // items removes 2 views starting at index 3.
        if (childCount > list.size) {
            bind.indicator.removeViews(size, childCount - size)
        }
        for (i in 0 until size) {
            val tempView = if (childCount > i) {
                bind.indicator.getChildAt(i)
            } else {
                null
            }
            // View.inflate with a parent attaches the new view and returns the parent, so the new
            // tab is fetched as the last child.
            val view = tempView ?: let {
                View.inflate(bind.indicator.context, R.layout.yellow_page_tab_title, bind.indicator)
                bind.indicator.getChildAt(bind.indicator.childCount - 1)
            }
            if (view is ShapeBgTextView) {
                view.text = list[i].name
            }

        }

        pageAdapter.setVpMarks(list)
        // A limit equal to the page count keeps every page's fragment alive, not just its
        // neighbors.
        bind.viewPager.offscreenPageLimit = list.size
        bind.indicator.setCurrentItem(0)
        bind.viewPager.currentItem = 0
        setHeight(bind, 0, list)
        bind.indicator.configTabLayoutConfig {
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                bind.viewPager.setCurrentItem(selectIndexList.first(), false)
            }
        }
        // The listener from an earlier bind is removed first, so rebinding does not stack several
        // page listeners on the same pager.
        holder.pageListener?.let { bind.viewPager.removeOnPageChangeListener(it) }
        val listener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                bind.indicator.setCurrentItem(position)
                setHeight(bind, position, list)
            }
        }
        holder.pageListener = listener
        bind.viewPager.addOnPageChangeListener(listener)

    }

    /**
     * Sizes the pager for page i. A count divisible by 4 gives size times getDp(11); any other
     * count gives (size / 4 + 1) rows of getDp(44). Both then add getDp(26). For example, 8
     * children give 8 × getDp(11), and 6 children give 2 × getDp(44). A missing page or an empty
     * list gives only getDp(26).
     */
    fun setHeight(binding: YellowPageCatVpBinding, i: Int, list: List<YellowPageMarkWrap>) {
        val size = list.getOrNull(i)?.children.orEmpty().size
        var height = 0
        if (size % 4 == 0) height = size * getDp(11) else height = (size / 4 + 1) * getDp(44)
        binding.viewPager.widthAndHeight(getDeviceWidth(), height + getDp(26))
    }

    inner class VH(itemView: View) : BaseBindHolder<YellowPageCatVpBinding>(itemView) {
        var pageListener: ViewPager.OnPageChangeListener? = null
    }

    /**
     * The adapter is created on first use in createHolder and then reused for the life of the
     * cell.
     */
    private val pageAdapter by threadUnsafeLazy { TabAdapter(fragmentManager) }

    private inner class TabAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private var list = mutableListOf<YellowPageMarkWrap>()
        /**
         * This is bumped whenever a different list arrives, and it becomes the high half of each
         * page id.
         */
        private var generation = 0

        fun setVpMarks(list: List<YellowPageMarkWrap>) {
            // A new list gets new page ids, so no cached fragment of the old list is reattached; a
            // rebind with the same list keeps its pages.
            if (this.list != list) generation++
            this.list.clear()
            this.list.addAll(list)
            notifyDataSetChanged()
        }

        override fun getCount(): Int = list.size

        override fun getPageTitle(position: Int): CharSequence {
            return list[position].name
        }

        override fun getItem(position: Int): Fragment {
            // Each page's fragment receives its category's children as a JSON string.
            return YellowPageMarkFr.newInstance(list[position].children.toJson())
        }

        override fun getItemId(position: Int): Long {
            // The generation is packed into the upper 32 bits and the position into the lower
            // bits. For example, generation 2 at position 3 gives (2 shl 32) or 3 = 8589934595.
            // The same position therefore gets a new id once the list changes.
            return (generation.toLong() shl 32) or position.toLong()
        }

        /**
         * Returning POSITION_NONE for every page makes the ViewPager drop and rebuild all its
         * pages on each notifyDataSetChanged.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }
    }
}
