/*
 * Renders a BannerList marked small and multiple as an auto-scrolling horizontal carousel of
 * image-and-title pages. createHolder sets up each carousel once. An exposure layout starts the
 * loop when it reports the row as shown and stops it when hidden, and VH also follows the screen
 * lifecycle. convert hands the slides to the carousel and sizes it from the device width.
 * NewsSmallVH binds each page, sizing its image on the same 412-wide basis so the image matches
 * the carousel's base height.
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
import com.torlenor.kit.common.track.IExposureCallback
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsHomeAdBinding
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.ui.controller.news.model.BannerList
import com.torlenor.news.ui.controller.news.track
import com.torlenor.news.util.getDeviceWidth
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.holder.ViewHolder
import com.torlenor.kit.common.util.observeWhileAttached

/**
 * 小广告轮播
 */
class NewsDiscountSmallAdCell(private val lifecycle: Lifecycle) :
    BaseCell<BannerList, NewsDiscountSmallAdCell.VH>() {
    /**
     * Single-slide or large banner lists fail this check and are left to other cells.
     */
    override fun canHandle(model: Any): Boolean {
        return model is BannerList && model.isSmall && model.isMultiple
    }

    override fun createHolder(parent: ViewGroup): VH {
        val bind = NewsHomeAdBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(lifecycle, bind.root)
        vh.bind = bind
        vh.bannerView = bind.bannerView
        // Loop state is driven by visibility, so the carousel does not keep paging while the row
        // is scrolled out of sight.
        with(bind.exposureLayout) {
            setShowRatio(0.01f)
            setTimeLimit(10)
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
        // Page dots are hidden; pages wrap around and advance every 10_000 ms with a 1000 ms slide
        // animation.
        bind.bannerView.setIndicatorVisibility(View.GONE)
            .setCanLoop(true)
            .setAutoPlay(true)
            .setInterval(10_000)
            .setScrollDuration(1000)
            .setHolderCreator {
                // Every page of this carousel is bound by NewsSmallVH.
                NewsSmallVH()
            }
        return vh
    }


    override fun convert(holder: VH, item: BannerList) {
        val bind = holder.bind
        // A null slide list becomes an empty list, so create still runs and clears any pages left
        // from a previous item.
        bind.bannerView.create(item.slides ?: emptyList<Banner>())
        // Height scales the device width by 96/412, multiplying before dividing to keep integer
        // precision; a 1080 px width gives 103680 / 412 = 251, and 30 dp is added on top.
        val adHeight = getDeviceWidth() * 96 / 412
        bind.bannerView.widthAndHeight(getDeviceWidth(), adHeight + 30.dp)
    }

    class VH(lifecycle: Lifecycle, itemView: View) : BaseBindHolder<NewsHomeAdBinding>(itemView),
        LifecycleObserver {
        /**
         * Registered while the item view is attached, so ON_PAUSE and ON_RESUME stop and restart
         * the loop along with the screen.
         */
        init {
            itemView.observeWhileAttached(lifecycle, this)
        }

        /**
         * Assigned in createHolder; until then the lifecycle callbacks below do nothing because of
         * the safe calls.
         */
        var bannerView: BannerViewPager<*, *>? = null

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
            // Stops the loop when the lifecycle ends, so paging does not continue after the screen
            // is gone.
            bannerView?.stopLoop()
        }

    }

    class NewsSmallVH : ViewHolder<Banner> {
        override fun getLayoutId(): Int {
            return R.layout.news_discount_ad_small_image_item
        }

        override fun onBind(itemView: View, item: Banner, position: Int, pageSize: Int) {
            val imageViewPic = itemView.findViewById<ImageView>(R.id.imageViewPic)
            val textViewTitle = itemView.findViewById<TextView>(R.id.textViewTitle)
            val clItem = itemView.findViewById<View>(R.id.clItem)
            clItem.track(item)
            // Image width is 124/412 of the device width, and height keeps a 124:96 ratio; at 1080
            // px that is 325 wide and 325 * 96 / 124 = 251 high, matching the carousel's base
            // height.
            val bannerWidth = getDeviceWidth() * 124 / 412
            val bannerHeight = bannerWidth * 96 / 124
            imageViewPic.widthAndHeight(bannerWidth, bannerHeight)
            // Coil shows the same default drawable while loading and when the load fails.
            imageViewPic.load(item.imageurl) {
                placeholder(R.drawable.news_default_img)
                error(R.drawable.news_default_img)
            }
            textViewTitle.text = item.title
        }

    }
}
