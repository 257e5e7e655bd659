/*
 * Renders a list footer cell for TodayDiscountLoadMore items and turns its appearance on screen
 * into a call to the optional callBack. createHolder inflates the layout once per holder and sizes
 * the loading view from the device width. convert runs on each bind, sets up the exposure layout
 * and installs a fresh listener.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.track.IExposureCallback
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.databinding.MapDiscountViewLoadMoreBinding
import com.torlenor.news.ui.controller.merchant.model.TodayDiscountLoadMore
import com.torlenor.news.util.deviceWidth

class MapTodayDiscountChildMoreCell(val callBack: (() -> Unit)? = null) :
    BaseCell<TodayDiscountLoadMore, MapTodayDiscountChildMoreCell.VH>() {
    override fun canHandle(model: Any): Boolean {
        return model is TodayDiscountLoadMore
    }

    override fun createHolder(parent: ViewGroup): VH {
        val bind = MapDiscountViewLoadMoreBinding.inflate(parent.getInflater(), parent, false).apply {
            // The square side scales with device width, multiplying before dividing so integer
            // math keeps precision; a width of 1080 gives 172800 / 375, or 460.
            loadMoreLoadingView.widthAndHeight(deviceWidth * 160 / 375, deviceWidth * 160 / 375)
        }
        return VH(bind.root).also {
            it.bind = bind
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VH,
        item: TodayDiscountLoadMore
    ) {
        with(holder.bind) {
            exposureLayout.apply {
                showRatio = 0.01F
                timeLimit = 1
                // The listener is replaced on every bind, so a recycled holder never keeps a
                // listener from an earlier item; with callBack null, visibility reports do
                // nothing.
                exposureCallback = object : IExposureCallback {
                    override fun show(visible: Boolean) {
                        if (visible) {
                            callBack?.invoke()
                        }
                    }
                }
            }
        }
    }

    inner class VH(itemView: View) :
        BaseBindHolder<MapDiscountViewLoadMoreBinding>(itemView)
}
