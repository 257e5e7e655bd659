/*
 * Shows hot videos as a banner in which each page is a vertical list of video rows. Two tab labels
 * highlight the current page when there are exactly two pages. createHolder sets up the banner
 * once per holder, including a page listener that recolors the labels and resizes the banner to
 * the selected page's row count. convert stores the item's pages on the holder and feeds them to
 * the banner, which binds each page through a NetViewHolder that reuses existing rows and loads
 * each cover with Coil. Every height this cell gives the banner is a multiple of itemHeight.
 */
package com.torlenor.news.ui.controller.news.cell

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsHotVideoChildItemViewBinding
import com.torlenor.news.databinding.NewsHotVideoItemBinding
import com.torlenor.news.ui.controller.news.model.NewsHotVideo
import com.torlenor.news.ui.controller.news.model.NewsVideo
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.getDeviceWidth
import com.zhpan.bannerview.holder.ViewHolder

class NewsHotVideoCell : BaseCell<NewsHotVideo, NewsHotVideoCell.VH>() {
    /**
     * Height of one video row: the screen width scaled by 75/375, plus 23dp. For a 1080 px wide
     * screen, 1080 * 75 / 375 = 216, so a row is 216 px plus 23dp. Integer division drops any
     * remainder.
     */
    val itemHeight: Int
        get() {
            val width = getDeviceWidth() * 75 / 375
            return width + 23.dp
        }

    /**
     * Holds the pages of the item converted most recently. The page listener reads its own holder's
     * pages to size the banner for the selected page.
     */
    private var mList: List<List<NewsVideo>>? = null
    override fun canHandle(model: Any): Boolean {
        return model is NewsHotVideo
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsHotVideoItemBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
            bind.clContent.drawShadow(radius = 3.dp.toFloat(), backgroundColor = ContextCompat.getColor(parent.context, R.color.primaryGrey), strokeColor = ColorStateList.valueOf("#dddddd".parseColor()), strokeWidth = 0.5f.dp)
            // Looping is on and auto-play is off, so pages do not advance by themselves. Each page
            // is drawn by a NetViewHolder.
            bind.bannerView.setIndicatorVisibility(View.GONE)
                    .setCanLoop(true)
                    .setAutoPlay(false)
                    .setScrollDuration(1000)
                    .setHolderCreator { NetViewHolder() }
            // Starts the banner three rows high until convert or a page change sets the height
            // from the real row count.
            bind.bannerView.widthAndHeight(0, 3 * itemHeight)
            bind.bannerView.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Position 0 highlights the left label and position 1 the right one. Any other
                    // position leaves both colors as they were.
                    when (position) {
                        0 -> {
                            bind.tvLeft.shapeBg.setSolidColor(color(R.color.theme))
                            bind.tvRight.shapeBg.setSolidColor(color(R.color.mylanguageborder))
                        }
                        1 -> {
                            bind.tvLeft.shapeBg.setSolidColor(color(R.color.mylanguageborder))
                            bind.tvRight.shapeBg.setSolidColor(color(R.color.theme))
                        }
                    }
                    // Resizes the banner to the selected page's row count, so a page with 4 videos
                    // makes it 4 * itemHeight high. Nothing happens while pages is still null.
                    pages?.let {
                        val list = it[position]
                        bind.bannerView.widthAndHeight(0, itemHeight * list.size)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }
    }

    /**
     * Pages go onto the holder before the banner is created, so the page listener sizes the banner
     * from this item's pages.
     */
    override fun convert(holder: VH, item: NewsHotVideo) {
        holder.bind.run {
            val list = item.list
            mList = list
            holder.pages = list
            // The labels appear only for exactly two pages, matching the two positions that
            // onPageSelected colors.
            visibleOrGone(list.size == 2, tvLeft, tvRight)
            bannerView.create(list)
            // With a single page the height is set here from its row count. With more pages,
            // onPageSelected sets it.
            if (list.size == 1)
                bannerView.widthAndHeight(0, itemHeight * list[0].size)
        }
    }

    class VH(itemView: View) : BaseBindHolder<NewsHotVideoItemBinding>(itemView) {
        /**
         * Pages of the item last bound to this holder, or null until convert runs.
         */
        var pages: List<List<NewsVideo>>? = null
    }

    /**
     * Binds one banner page, a list of videos, into the llContent container of the page layout.
     */
    inner class NetViewHolder : ViewHolder<List<NewsVideo>> {
        override fun getLayoutId(): Int = R.layout.news_hot_video_ll_item

        override fun onBind(itemView: View, data: List<NewsVideo>, position: Int, size: Int) {
            val context = itemView.context
            val llContainer = itemView.findViewById<LinearLayout>(R.id.llContent)
            // Reuse existing rows, drop surplus ones and inflate missing ones
            val childCount = llContainer.childCount
            val size = data.size
            // childCount is read before any removal. With 5 existing rows and 3 videos, rows 3 and
            // 4 are removed and rows 0 to 2 are reused. With 2 rows and 3 videos, a third row is
            // inflated.
            if (childCount > size) {
                llContainer.removeViews(size, childCount - size)
            }
            data.forEachIndexed { index, item ->
                val itemView = when {
                    // View.inflate with a root attaches the new row to llContainer and returns the
                    // container, so the new row is taken as its last child.
                    childCount > index -> llContainer.getChildAt(index)
                    else -> null
                } ?: View.inflate(context, R.layout.news_hot_video_child_item_view, llContainer).run { llContainer.getChildAt(llContainer.childCount - 1) }

                // Tapping a row opens the detail for the video bound to that row.
                itemView?.onSafeClick {
                    trackCs("info-article-list")
                    UIUtils.openNewsDetail(context, item.id, item.displayType, item.redirectPost, item.externalUrl)
                }
                itemView?.let {
                    val bind = NewsHotVideoChildItemViewBinding.bind(it)
                    bind.tvTitle.text = item.getShortTitles()
                    bind.tvTime.text = item.publishedAt
                    // The cover is screen width * 100 / 375 wide and 75% of that high. At 1080 px
                    // that is 288 x 216, the same 216 that itemHeight uses.
                    val width = getDeviceWidth() * 100 / 375
                    val height = width * 75 / 100
                    bind.ivCover.widthAndHeight(width, height)
                    (bind.ivCover.tag as? Disposable)?.dispose()
                    // The ImageView's tag holds the Disposable of its last request. Disposing it
                    // first keeps an older cover from landing on a reused row, and the new request
                    // then replaces it in the tag.
                    bind.ivCover.tag = context.imageLoader.enqueue(
                            ImageRequest.Builder(context)
                                    .data(item.cover)
                                    .target(object : Target {
                                        // The play icon shows only after a cover has loaded. While
                                        // loading, or after an error, the default image is shown
                                        // without it.
                                        override fun onStart(placeholder: Drawable?) {
                                            bind.ivCover.setImageResource(R.drawable.news_video_list_default_img)
                                            bind.ivPlay.gone()
                                        }

                                        override fun onSuccess(result: Drawable) {
                                            bind.ivCover.setImageDrawable(result)
                                            bind.ivPlay.visible()
                                        }

                                        override fun onError(error: Drawable?) {
                                            bind.ivCover.setImageResource(R.drawable.news_video_list_default_img)
                                            bind.ivPlay.gone()
                                        }
                                    }).build()
                    )
                }
            }
        }

    }

}
