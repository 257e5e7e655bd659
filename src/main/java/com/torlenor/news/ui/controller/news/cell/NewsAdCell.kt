/*
 * Binds a BannerList to a looping, auto-playing banner whose pages are built by NewsNetVH.
 * createHolder configures the banner once per holder and stores it in bannerView. convert then
 * only rebuilds the pages from the slides. The owner's Lifecycle is handed to each holder, so the
 * holder can start and stop the banner's loop.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.news.databinding.NewsTopAdBinding
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.ui.controller.news.model.BannerList
import com.zhpan.bannerview.BannerViewPager
import com.torlenor.kit.common.util.observeWhileAttached

class NewsAdCell(private val lifecycle: Lifecycle) : BaseCell<BannerList, NewsAdCell.VH>() {

    /**
     * Accepts every BannerList. NewsAdImageCell also accepts large single-slide lists, so both
     * cells match those models.
     */
    override fun canHandle(model: Any) = model is BannerList

    override fun createHolder(parent: ViewGroup): VH {
        val inflater = parent.getInflater();
        val binding = NewsTopAdBinding.inflate(inflater, parent, false)
        return VH(lifecycle, binding.root).apply {
            bind = binding
            // Must be assigned here, because the lifecycle callbacks and the detach handler act
            // only through this field and do nothing while it is null.
            bannerView = bind.bannerView
            bind.bannerView.apply {

                setIndicatorVisibility(View.VISIBLE)
                // Values are in milliseconds: 10 s between pages and 1 s per transition.
                setInterval(10000)
                setCanLoop(true)
                setAutoPlay(true)

                setScrollDuration(1000)
                setIndicatorSliderColor(
                    parseColor(("#99f8f8f8")),
                    parseColor("#FFFFFF")
                )


                setHolderCreator {
                    NewsNetVH()
                }
            }
        }
    }

    override fun convert(holder: VH, item: BannerList) {
        // A null slides list becomes an empty list, so create is called even when there are no
        // slides.
        holder.bind.bannerView.create(item.slides ?: listOf<Banner>())
    }

    /**
     * Registers itself on the lifecycle while its view is attached, and unregisters on detach.
     * The banner then stops looping on pause, destroy and detach, and restarts on resume.
     */
    class VH(lifecycle: Lifecycle, itemView: View) : BaseBindHolder<NewsTopAdBinding>(itemView), LifecycleObserver {
        init {
            // Runs inside the constructor, before createHolder assigns bannerView; the null-safe
            // call covers that window.
            itemView.observeWhileAttached(lifecycle, this) { bannerView?.stopLoop() }
        }

        /**
         * Null until createHolder assigns it. addObserver delivers catch-up events, including
         * onResume, when the view attaches.
         */
        var bannerView: BannerViewPager<*, *>? = null;

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            bannerView?.stopLoop();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            bannerView?.startLoop();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            bannerView?.stopLoop();
        }
    }
}
