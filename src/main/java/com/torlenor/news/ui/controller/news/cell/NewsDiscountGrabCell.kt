/*
 * Shows a NewsDiscountGrab as a swipeable banner whose pages are lists of NewsDiscount rows;
 * NetViewHolder renders each page into a vertical LinearLayout of cover, title and time. The
 * banner height is kept at the row height times the row count of the page being shown.
 * createHolder starts it at three rows, the page listener resizes it from the holder's pages on
 * each selection, and convert sizes a single page directly. With exactly two pages, tvLeft and
 * tvRight serve as a page indicator whose colors swap on page change.
 */
package com.torlenor.news.ui.controller.news.cell

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsDiscountGrabChildItemViewBinding
import com.torlenor.news.databinding.NewsDiscountGrabItemBinding
import com.torlenor.news.ui.controller.news.model.NewsDiscount
import com.torlenor.news.ui.controller.news.model.NewsDiscountGrab
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.ext.onSafeClick
import com.zhpan.bannerview.holder.ViewHolder

class NewsDiscountGrabCell : BaseCell<NewsDiscountGrab, NewsDiscountGrabCell.VH>() {

    /**
     * Row height is the cover height plus 23dp: a 1080 px wide screen gives 1080*75/375 = 216 px,
     * plus 23dp.
     */
    val itemHeight get() = getDeviceWidth() * 75 / 375 + 23.dp

    /**
     * Page lists from the latest convert of any holder.
     */
    private var mList: List<List<NewsDiscount>>? = null

    override fun canHandle(model: Any): Boolean {
        return model is NewsDiscountGrab
    }

    override fun createHolder(parent: ViewGroup): VH {
        val bind = NewsDiscountGrabItemBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(bind.root).apply { this.bind = bind }
        vh.bind.clContent.drawShadow(3.dp.toFloat(), strokeColor = ColorStateList.valueOf("#dddddd".parseColor()), strokeWidth = 0.5f.dp, backgroundColor = ContextCompat.getColor(parent.context, R.color.primaryGrey))
        vh.bind.bannerView
                .setIndicatorVisibility(View.GONE)
                .setCanLoop(true)
                .setAutoPlay(false)
                .setScrollDuration(1000)
                .setHolderCreator {
                    NetViewHolder()
                }

        // Uses a three-row height until convert or a page change sets the real row count.
        vh.bind.bannerView.widthAndHeight(0, itemHeight * 3)
        vh.bind.bannerView.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only positions 0 and 1 recolor the indicators, which matches the two-page case
                // where the indicators are visible.
                when (position) {
                    1 -> {
                        vh.bind.tvLeft.shapeBg.setSolidColor(color(R.color.mylanguageborder))
                        vh.bind.tvRight.shapeBg.setSolidColor(color(R.color.theme))
                    }
                    0 -> {
                        vh.bind.tvLeft.shapeBg.setSolidColor(color(R.color.theme))
                        vh.bind.tvRight.shapeBg.setSolidColor(color(R.color.mylanguageborder))
                    }
                }
                // Reads the holder's own pages rather than the shared mList, so each holder
                // resizes from the data it last bound.
                if (vh.pages != null) {
                    val list = vh.pages!![position]
                    vh.bind.bannerView.widthAndHeight(0, itemHeight * list.size)
                }

            }
        })

        return vh
    }

    override fun convert(holder: VH, item: NewsDiscountGrab) {
        holder.bind.apply {
            val list = item.list
            mList = list
            // Set before create so that the page listener finds the current pages when the banner
            // selects a page.
            holder.pages = list
            bannerView.create(list)

            // The indicators are shown only when there are exactly two pages.
            visibleOrGone(list.size == 2, tvLeft, tvRight)

            // A single page is sized here; with several pages, the height comes from the page
            // listener.
            if (list.size == 1) {
                bannerView.widthAndHeight(0, itemHeight * list[0].size)
            }
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsDiscountGrabItemBinding>(itemView) {
        /** Page lists bound to this holder; the page listener reads it to resize the banner. */
        var pages: List<List<NewsDiscount>>? = null
    }

    /**
     * Binds one banner page, reusing the row views already present in llContent.
     */
    inner class NetViewHolder : ViewHolder<List<NewsDiscount>> {

        override fun getLayoutId(): Int = R.layout.news_discount_grab_ll_item

        override fun onBind(itemView: View, data: List<NewsDiscount>, position: Int, pageSize: Int) {
            val context = itemView.context
            val llContent = itemView.findViewById<LinearLayout>(R.id.llContent)

            val childCount = llContent.childCount
            val tagSize = data.size

            // Removes extra rows left by a longer earlier page, so exactly data.size rows remain.
            if (childCount > tagSize) {
                llContent.removeViews(tagSize, childCount - tagSize)
            }

            (0 until tagSize).forEach { index ->
                var itemRoot: View? = null
                if (childCount > index) {
                    itemRoot = llContent.getChildAt(index)
                }

                if (itemRoot == null) {
                    // Inflating with llContent as root attaches the row and returns llContent, so
                    // the new row is read back as its last child.
                    View.inflate(context, R.layout.news_discount_grab_child_item_view, llContent)
                    itemRoot = llContent.getChildAt(llContent.childCount - 1)
                }

                itemRoot?.let { item ->
                    val bind = NewsDiscountGrabChildItemViewBinding.bind(item)
                    val news = data[index]
                    // The cover is 100/375 of the screen wide and 75% of that tall: on a 1080 px
                    // screen that is 288 by 216 px, the same 216 px that itemHeight counts before
                    // adding 23dp.
                    val itemWidth = (getDeviceWidth() * 100 / 375)
                    val itemHeight = itemWidth * 75 / 100
                    bind.ivCover.widthAndHeight(itemWidth, itemHeight)
                    bind.ivCover.load(news.cover) {
                        placeholder(R.drawable.news_default_img)
                        error(R.drawable.news_default_img)
                    }
                    bind.tvTitle.text = news.title
                    bind.tvTime.text = news.publishedAt
                    // A tap records "deal-post-list" through trackCs, then opens the post's detail
                    // using its id, display type, redirect post and external URL.
                    item.onSafeClick {
                        trackCs("deal-post-list")
                        UIUtils.openNewsDetail(context, news.id, news.displayType, news.redirectPost, news.externalUrl)
                    }
                }
            }
        }
    }
}
