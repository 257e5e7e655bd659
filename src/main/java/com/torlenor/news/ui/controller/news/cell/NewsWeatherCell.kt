/*
 * Binds a NewsWeatherWrap to a card whose flipper view, vfStatusInfo, shows one row per weather
 * entry and cycles through the rows when there is more than one. createHolder inflates the card
 * and styles it once per holder. convert runs on each bind: it reuses existing rows, trims extra
 * rows, inflates missing ones, and then fills every row. Flipping is tried right away and again
 * after the next layout pass.
 */
package com.torlenor.news.ui.controller.news.cell

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat

import coil.load

import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.visibleOrInvisible
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemNewsWeatherViewBinding
import com.torlenor.news.databinding.NewsWeatherItemBinding
import com.torlenor.news.ui.controller.news.model.NewsWeatherWrap
import com.torlenor.news.util.getDeviceWidth

/**
 * 天气预报cell
 */
class NewsWeatherCell : BaseCell<NewsWeatherWrap, NewsWeatherCell.VH>() {

    override fun canHandle(model: Any) = model is NewsWeatherWrap

    override fun createHolder(parent: ViewGroup): VH {
        // Passing false keeps the view unattached here, because the list attaches it.
        val bind = NewsWeatherItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(bind.root).apply {
            this.bind = bind
            // The rounded shadowed background is drawn once per holder, not on every bind.
            bind.llWeather.drawShadow(
                radius = 20.dp.toFloat(),
                backgroundColor = ContextCompat.getColor(parent.context, R.color.primaryGrey),
                strokeWidth = 0.5f.dp,
                strokeColor = ColorStateList.valueOf("#eeeeee".parseColor()),
                shadowRadius = 8f.dp
            )
        }
    }

    override fun convert(holder: VH, item: NewsWeatherWrap) {
        val data = item.list
        val bind = holder.bind
        // This count is read before rows are removed or added, so it holds the rows left from this
        // holder's previous bind.
        val viewCount = bind.vfStatusInfo.childCount
        val dataSize = data.size
        bind.vfStatusInfo.clearAnimation()
        // This starts flipping after the next layout pass, when the children have been measured.
        bind.vfStatusInfo.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so that it fires only once.
                bind.vfStatusInfo.viewTreeObserver.removeOnGlobalLayoutListener(this)
                //多条数据时开始轮播
                if (dataSize > 1 && !bind.vfStatusInfo.isFlipping) {
                    bind.vfStatusInfo.startFlipping()
                }
            }
        })
        //删除多余的子View
        if (viewCount > dataSize) {
            // This drops rows from index dataSize onward. For example, with 4 rows and 1 entry,
            // rows 1 to 3 are removed; empty data removes every row.
            bind.vfStatusInfo.removeViews(dataSize, viewCount - dataSize)
        }
        //绑定数据
        data.forEachIndexed { index, status ->
            var child = if (viewCount > index) bind.vfStatusInfo.getChildAt(index) else null
            // An index at or beyond the old count has no row yet. Inflating into the flipper
            // appends the new row, so it is fetched as the last child.
            if (child == null) {
                View.inflate(bind.vfStatusInfo.context, R.layout.item_news_weather_view, bind.vfStatusInfo)
                child = bind.vfStatusInfo.getChildAt(bind.vfStatusInfo.childCount - 1)
            }
            child?.let {
                val subBind = ItemNewsWeatherViewBinding.bind(it)
                // Each row is sized to the device width minus 30dp and a height of 36dp.
                subBind.clContent.widthAndHeight(getDeviceWidth() - 30.dp, 36.dp)
                subBind.tvCity.text = status.cityName
                subBind.ivWeather.load(status.weatherIcon)
                subBind.tvWeatherNum.text = status.temperature
                subBind.tvBodyTemperature.text = status.feelsLike
                val desc = status.description
                // Whether the description is shown depends on whether it is non-empty.
                subBind.tvDesc.visibleOrInvisible(desc.isNotEmpty()) { subBind.tvDesc.text = desc }
            }
        }
        //多条数据时开始轮播
        if (dataSize > 1 && !bind.vfStatusInfo.isFlipping) {
            // A single entry never starts flipping, and the isFlipping check avoids restarting a
            // flip already running.
            bind.vfStatusInfo.startFlipping()
        }
    }

    class VH(itemView: View) : BaseBindHolder<NewsWeatherItemBinding>(itemView)
}
