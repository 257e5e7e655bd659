/*
 * Shows a BannerList that is both small and multiple as a banner of image-and-title slides that
 * loops by itself. createHolder sets up the banner once and ties its looping to exposure: the loop
 * starts when the cell's ExposureLayout reports it shown and stops when it is hidden. The holder's
 * lifecycle observer also stops and restarts the loop with the screen. convert feeds in the slides
 * and sizes the banner from the device width. If the widest title needs more than two lines beside
 * the image, the banner gets a fixed height. Otherwise the height follows the image. NewsSmallVH
 * lays out each slide in proportion to a reference width of 412.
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
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsHomeAdBinding
import com.torlenor.news.ui.controller.news.track
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.ui.controller.news.model.BannerList
import com.torlenor.news.util.deviceWidth
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.holder.ViewHolder
import com.torlenor.kit.common.util.observeWhileAttached

/**
 * desc: 小图模式
 *
 */
class NewsSmallAdCell(private val lifecycle: Lifecycle) :
    BaseCell<BannerList, NewsSmallAdCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        // Both flags must be set. Any other BannerList is not handled by this cell.
        return model is BannerList && model.isSmall && model.isMultiple
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsHomeAdBinding.inflate(parent.inflater, parent, false)
        return VH(lifecycle, binding.root).apply {
            bind = binding
            // Gives the holder's pause, resume and destroy callbacks access to this banner.
            bannerView = bind.bannerView
            bind.exposureLayout.apply {
                showRatio = 0.01f
                timeLimit = 10
                // The loop runs only while the layout reports the cell as shown: show(true) starts
                // it and show(false) stops it.
                exposureCallback = object : IExposureCallback {
                    override fun show(isShow: Boolean) {
                        if (isShow) {
                            bind.bannerView.startLoop()
                        } else {
                            bind.bannerView.stopLoop()
                        }
                    }
                }
            }
            // Interval and scroll duration are in milliseconds. 10 * 1000 gives ten seconds
            // between pages, and each page slides over one second.
            bind.bannerView.setIndicatorVisibility(View.GONE)
                .setInterval(10 * 1000)
                .setCanLoop(true)
                .setAutoPlay(true)
                .setScrollDuration(1000)
                .setHolderCreator {
                    NewsSmallVH()
                }

        }
    }

    override fun convert(holder: VH, item: BannerList) {
        val bind = holder.bind
        // A null slide list is treated as empty. maxLength then stays 0, so the shorter height
        // branch is taken.
        val slides = item.slides ?: emptyList()
        bind.bannerView.create(slides)
        // Proportions of a 412-wide reference, using integer division. On a 1080-wide device, left
        // = 1080*124/412 = 325 and bottom = 1080*96/412 = 251.
        val left = deviceWidth * 124 / 412
        val bottom = deviceWidth * 96 / 412

        // 长度是否超过控件总长度
        var maxLength = 0
        slides.forEach {
            // Measures each title as one unbroken line using textViewTitle's paint. The float is
            // truncated when it is kept as the maximum.
            val length = bind.textViewTitle.paint.measureText(it.title)
            if (length > maxLength) {
                maxLength = length.toInt()
            }
        }
        // Room for two lines of title beside the image: the device width minus 45dp and the image
        // width, doubled. For example, with width 1080, 45dp = 135 and left 325, this gives
        // (1080-135-325)*2 = 1240.
        val maxTextLine = (deviceWidth - 45.dp - left) * 2
        // Titles longer than that budget get a fixed 140dp height. Otherwise the height is the
        // image's height plus 36dp.
        if (maxLength > maxTextLine) {
            bind.bannerView.widthAndHeight(deviceWidth, 140.dp)
        } else {
            bind.bannerView.widthAndHeight(deviceWidth, 36.dp + bottom)
        }
    }

    /**
     * Registers itself while its view is attached; the loop stops on pause and destroy and restarts on
     * resume. bannerView stays null until createHolder sets it.
     */
    class VH(lifecycle: Lifecycle, itemView: View) : BaseBindHolder<NewsHomeAdBinding>(itemView),
        LifecycleObserver {
        var bannerView: BannerViewPager<*, *>? = null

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
     * The banner creates one of these per page through setHolderCreator. Each page inflates
     * news_ad_small_image_item.
     */
    class NewsSmallVH : ViewHolder<Banner> {
        override fun getLayoutId(): Int {
            return R.layout.news_ad_small_image_item
        }

        // 适配宽高
        override fun onBind(itemView: View, item: Banner, position: Int, size: Int) {
            val imageView: ImageView = itemView.findViewById(R.id.imageViewPic)
            val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
            val rootView: ExposureLayout = itemView.findViewById(R.id.exposureLayout)
            rootView.track(item)
            val left = deviceWidth * 124 / 412
            // The height is derived from left rather than from deviceWidth, which keeps the image
            // at a 124:96 ratio. With left 325 it is 325*96/124 = 251, matching the bottom used in
            // convert.
            val bottom = left * 96 / 124
            imageView.widthAndHeight(left, bottom)
            imageView.load(item.imageurl) {
                placeholder(R.drawable.news_default_img)
                error(R.drawable.news_default_img)
            }
            textViewTitle.text = item.title
        }
    }
}
