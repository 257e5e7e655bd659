/*
 * Defines the holder for a row with weather views (icon, text and city) plus two further texts and
 * a plain textView. All six are looked up by id once in init.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.news.R

class WeatherCell : BaseCell<Any, WeatherCell.VH>() {

    inner class VH(itemView: View) : BaseViewHolder(itemView) {
        private var tv0: TextView
        private var tv1: TextView
        private val ivWeather: ImageView
        private val tvWeather: TextView
        private val tvWeatherCity: TextView
        private val textView: TextView

        init {
            // tv0 and tv1 are bound to the tvFuel and tvFuelCity ids, so their field names do not
            // match the views they hold.
            tv0 = itemView.findViewById(R.id.tvFuel)
            tv1 = itemView.findViewById(R.id.tvFuelCity)
            ivWeather = itemView.findViewById(R.id.ivWeather)
            tvWeather = itemView.findViewById(R.id.tvWeather)
            tvWeatherCity = itemView.findViewById(R.id.tvWeatherCity)
            textView = itemView.findViewById(R.id.textView)
        }
    }
}
