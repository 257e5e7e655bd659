/*
 * Wraps the inflated view_car_carfax layout in a FrameLayout and keeps its view binding; it has no
 * methods, so it shows only what the layout itself defines.
 */
package com.torlenor.news.ui.controller.car.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.torlenor.news.R
import com.torlenor.news.databinding.ViewCarCarfaxBinding

class CarFaxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var bind: ViewCarCarfaxBinding
    init {
        // Inflated with no parent, so layout attributes on the XML root are dropped and addView
        // supplies default params.
        val view = View.inflate(context, R.layout.view_car_carfax, null)
        addView(view)
        bind = ViewCarCarfaxBinding.bind(view)
    }



}
