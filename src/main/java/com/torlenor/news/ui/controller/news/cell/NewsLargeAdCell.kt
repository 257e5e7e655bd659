/*
 * Renders a BannerList of several large slides as a looping banner carousel inside a recycler
 * list. createHolder inflates the binding and configures the BannerViewPager. It also hooks the
 * pager to the exposure layout, so looping starts when that layout reports visible and stops when
 * it does not. convert hands the slides to the pager and sizes it for the widest title and the
 * tallest slide image. VH also stops and restarts looping with the host lifecycle, and NewsLargeVH
 * binds each page's image, title and exposure tracking.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import coil.load

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.track.ExposureLayout
import com.torlenor.kit.common.track.IExposureCallback
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsHomeAdBinding
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.ui.controller.news.model.BannerList
import com.torlenor.news.ui.controller.news.track
import com.torlenor.news.util.deviceWidth
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.holder.ViewHolder
import com.torlenor.kit.common.util.observeWhileAttached

class NewsLargeAdCell(private val lifecycle: Lifecycle) :
    BaseCell<BannerList, NewsLargeAdCell.VH>() {

    /**
     * A list is claimed only when it is both large and multiple, so any other banner list is left
     * to other cells.
     */
    override fun canHandle(model: Any): Boolean {
        return model is BannerList && model.isLarge && model.isMultiple
    }

    override fun createHolder(parent: ViewGroup): VH {
        val bind = NewsHomeAdBinding.inflate(parent.getInflater(), parent, false)
        return VH(lifecycle, bind.root).apply {
            this.bind = bind
            bannerView = bind.bannerView
            bind.exposureLayout.run {
                showRatio = 0.01f
                timeLimit = 10
                // The visibility callback toggles looping, so a carousel scrolled out of view
                // stops paging and resumes when it comes back.
                exposureCallback = object : IExposureCallback {
                    override fun show(visible: Boolean) {
                        if (visible) {
                            bind.bannerView.startLoop()
                        } else {
                            bind.bannerView.stopLoop()
                        }
                    }
                }
            }
            // The indicator is hidden, pages loop and auto-play every 10000 ms with a 1000 ms
            // scroll, and each page is built by NewsLargeVH.
            bind.bannerView
                .setIndicatorVisibility(View.GONE)
                .setCanLoop(true)
                .setAutoPlay(true)
                .setInterval(10000)
                .setScrollDuration(1000)
                .setHolderCreator { NewsLargeVH() }
        }
    }

    override fun convert(holder: VH, item: BannerList) {
        val bind = (holder.bind)
        // Null slides become an empty list, so create still runs and the height loop leaves
        // maxBannerHeight at 0.
        val list = item.slides ?: emptyList()
        bind.bannerView.create(list)

        var maxTitleWidth = 0
        var maxBannerHeight = 0
        list.forEach {
            // The holder's own title paint measures each title in pixels, and only the widest
            // title is kept for sizing.
            val w = bind.textViewTitle.paint.measureText(it.title).toInt()
            if (w > maxTitleWidth) {
                maxTitleWidth = w
            }
            // fall back to the default aspect ratio when none is given
            val imgratio = it.imgratio
            // A null or zero ratio falls back to the default, which also keeps the division below
            // from being by zero.
            val ratio = if (imgratio == null || imgratio == 0.0)
                1.9895833333333333
            else
                imgratio

            // This is the same formula NewsLargeVH uses for image height. For example, with a 1080
            // px screen and 30 dp = 90 px, the result is (1080 - 90) / 1.98958 ≈ 497 px.
            val h = ((deviceWidth - 30.getDp()) / ratio).toInt()
            if (h > maxBannerHeight) {
                maxBannerHeight = h
            }
        }
        // A title at least as wide as the image width gets 68 dp, any title wider than 1 dp gets
        // 38 dp, and empty titles (width 0) get 0.
        val titleHeight = when {
            maxTitleWidth >= deviceWidth - 30.getDp() -> 68.getDp()
            maxTitleWidth > 1.getDp() -> 38.getDp()
            else -> 0
        }

        // The pager height is title area + tallest image + a fixed 53 dp, so every slide fits
        // without resizing when pages change.
        bind.bannerView.widthAndHeight(
            deviceWidth,
            titleHeight + maxBannerHeight + 53.getDp()
        )
    }

    /**
     * The pager reference is assigned in createHolder after construction, so lifecycle callbacks
     * that arrive earlier do nothing through the safe calls.
     */
    class VH(
        lifecycle: Lifecycle,
        itemView: View
    ) : BaseBindHolder<NewsHomeAdBinding>(itemView), LifecycleObserver {
        var bannerView: BannerViewPager<*, *>? = null

        /**
         * Registering while the item view is attached pauses and resumes looping with the host
         * lifecycle.
         */
        init {
            itemView.observeWhileAttached(lifecycle, this)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            bannerView?.stopLoop()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            bannerView?.startLoop()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            bannerView?.stopLoop()
        }
    }

    /**
     * The pager creates one of these for each slide, inflating news_ad_image_view as the page
     * layout.
     */
    class NewsLargeVH : ViewHolder<Banner> {
        override fun getLayoutId(): Int {
            return R.layout.news_ad_image_view
        }

        override fun onBind(itemView: View, item: Banner, position: Int, pageSize: Int) {
            val imageViewPic = itemView.findViewById<ImageView>(R.id.imageViewPic)
            val textViewTitle = itemView.findViewById<TextView>(R.id.textViewTitle)
            val exposure = itemView.findViewById<ExposureLayout>(R.id.exposureLayout)
            // Each page registers its own exposure tracking for its Banner.
            exposure.track(item)
            imageViewPic.load(item.imageurl) {
                placeholder(R.drawable.default_placeholder_img)
                error(R.drawable.default_placeholder_img)
            }
            val imgratio = item.imgratio
            val ratio = if (imgratio == null || imgratio == 0.0)
                1.9895833333333333
            else
                imgratio
            val h = ((deviceWidth - 30.getDp()) / ratio).toInt()
            // The image spans the screen width minus 30 dp, with its height taken from the slide
            // ratio so the aspect is kept.
            imageViewPic.widthAndHeight(deviceWidth - 30.getDp(), h)

            // The title view is gone when the title is null or empty, and its text is set only
            // otherwise.
            textViewTitle.visibleOrGone(!item.title.isNullOrEmpty()) {
                textViewTitle.text = item.title
            }
        }
    }
}
