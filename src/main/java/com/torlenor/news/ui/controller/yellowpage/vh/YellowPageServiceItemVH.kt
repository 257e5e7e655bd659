/*
 * Binds a service card that holds a list of title rows and a paged merchant carousel. The
 * constructor sets up the shadow, the title click, the arrow buttons and the page listener once,
 * and installs one adapter that later binds reuse. setViewData fills the text and sizes the title
 * rows to match exceptMerchants. It then pushes merchants into the shared adapter and syncs the
 * arrows, which are hidden on the first and last pages.
 */
package com.torlenor.news.ui.controller.yellowpage.vh

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getItemView
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.visibleOrInvisible
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.databinding.YellowPageServiceItemBinding
import com.torlenor.news.ui.controller.yellowpage.MerchantPagerAdapter
import com.torlenor.news.ui.controller.yellowpage.YellowPageDetailAc
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageServiceItem
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageServiceMerchantItem
import com.torlenor.news.util.ext.onSafeClick

class YellowPageServiceItemVH(parent: ViewGroup, onPriceClick: (YellowPageServiceMerchantItem) -> Unit, titleClick: (Int) -> Unit) : BaseViewHolder(parent.getItemView(R.layout.yellow_page_service_item)) {

    private var bind: YellowPageServiceItemBinding = YellowPageServiceItemBinding.bind(itemView)

    /**
     * The adapter is created on first access in init and reused on every bind. onPriceClick is
     * passed through to it.
     */
    private val pageAdapter by threadUnsafeLazy { MerchantPagerAdapter(onPriceClick) }

    init {
        bind.clContent.drawShadow(getDp(3).toFloat(), shadowColor = parseColor("#dddddd"), shadowRadius = getDp(0.5f).toFloat(), strokeColor = ContextCompat.getColorStateList(parent.context, R.color.primaryGrey))
        // Reads the adapter position at click time, so the value is still right after the holder
        // is recycled.
        bind.clTitle.onSafeClick { titleClick(bindingAdapterPosition) }

        bind.ivLeft.onSafeClick {
            bind.viewPager.setCurrentItem(bind.viewPager.currentItem - 1, true)
        }

        bind.ivRight.onSafeClick {
            bind.viewPager.setCurrentItem(bind.viewPager.currentItem + 1, true)
        }

        bind.viewPager.maxHeight = getDp(266)

        bind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Example with 3 pages: selecting page 0 hides the left arrow, page 2 hides the right
            // arrow, and page 1 shows both. Hidden arrows are invisible, so they keep their layout
            // space.
            override fun onPageSelected(position: Int) {
                bind.ivLeft.visibleOrInvisible(position != 0)
                bind.viewPager.adapter?.let {
                    bind.ivRight.visibleOrInvisible(position != it.count - 1)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })

        bind.viewPager.adapter = pageAdapter
    }


    @SuppressLint("SetTextI18n")
    fun setViewData(item: YellowPageServiceItem?) {
        if (item == null) return

        bind.tvTotalCount.text = "共 ${item.postCount} 条信息"
        bind.tvTitle.text = item.zhTitle

        val exceptMerchants = item.exceptMerchants
        val childCount = bind.serviceList.childCount
        val size = exceptMerchants.size
        // Example: with 5 existing rows and 3 merchants, rows 3 and 4 are removed, so stale rows
        // never show.
        if (childCount > size) {
            bind.serviceList.removeViews(size, childCount - size)
        }

        // Reuse existing title rows and inflate new ones when there are not enough
        for (i in 0 until size) {
            val childAt = if (childCount > i) bind.serviceList.getChildAt(i) else null
            // Calling inflate with a root attaches the new row and returns the root, so the new
            // row is fetched as the last child.
            val itemView = childAt ?: View.inflate(bind.serviceList.context, R.layout.yellow_page_service_list_title_item, bind.serviceList).let {
                bind.serviceList.getChildAt(bind.serviceList.childCount - 1)
            }
            val yellowPage = exceptMerchants[i].yellowPage
            val tvTitle = itemView?.findViewById<ShapeBgTextView>(R.id.tvTitle)
            tvTitle?.text = yellowPage?.title
            // The tap opens the detail for this row's yellowPage; if yellowPage is null, the tap
            // does nothing.
            tvTitle?.onSafeClick {
                if (yellowPage != null) {
                    YellowPageDetailAc.openDetail(tvTitle.context, yellowPage.id)
                }
            }
        }

        val merchants = item.merchants
        pageAdapter.setMerchants(merchants)

        // With no merchants, the pager, both arrows and the top divider are removed from the
        // layout.
        visibleOrGone(merchants.isNotEmpty(), bind.viewPager, bind.ivLeft, bind.ivRight, bind.topLine)

        bind.viewPager.adapter?.let {
            // Repeats the onPageSelected check for the current page, because the pager may still
            // hold a page index from an earlier bind.
            if (bind.viewPager.isVisible) {
                bind.ivLeft.visibleOrInvisible(bind.viewPager.currentItem != 0)
                bind.ivRight.visibleOrInvisible(bind.viewPager.currentItem != it.count - 1)
            }
        }

        bind.tvContentTitle.visibleOrGone(merchants.isNotEmpty()) {
            bind.tvContentTitle.text = "更多 ${item.zhTitle} 服务"
        }

        // The bottom block shows only when there is at least one title row.
        bind.clBottom.visibleOrGone(size > 0)
    }

}
