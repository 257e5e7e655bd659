/*
 * A filter bar holds one CarFilter. Tapping a section opens a bottom pop for brand and model, year
 * range, price range or the remaining options. The chosen values are written back into that
 * filter, then the section labels and the active-filter count badge are redrawn, and the filter is
 * handed to refreshCallBack. The brand, year and price pops edit the held filter in place, while
 * the more-filters pop gets a copy whose result replaces the whole filter.
 */
package com.torlenor.news.ui.controller.car

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.databinding.ViewFilterBarCarBinding
import com.torlenor.news.ui.controller.car.model.CommonLabel
import com.torlenor.news.ui.controller.car.model.ICar
import com.torlenor.news.ui.controller.car.model.MakeModel
import com.torlenor.news.ui.controller.car.pop.CarBrandModelBottomPop
import com.torlenor.news.ui.controller.car.pop.CarMoreFilterBottomPop
import com.torlenor.news.ui.controller.car.pop.CarPriceBottomPop
import com.torlenor.news.ui.controller.car.pop.CarYearBottomPop
import com.torlenor.news.util.ext.onSafeClick

class CarFilterBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without attaching, then added as the only child in init.
     */
    val bind = ViewFilterBarCarBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Current filter state; the more-filters pop can swap in a new instance, so code must not keep
     * an old reference to it.
     */
    private var carFilter = CarFilter()
    var refreshCallBack: ((CarFilter) -> Unit)? = null

    init {
        addView(bind.root)
        // The view must be created with an AppCompatActivity context, or this cast throws
        // ClassCastException.
        val activity = context as AppCompatActivity
        bind.llBracd.onSafeClick {
            CarBrandModelBottomPop(activity, carFilter.selectBrand, carFilter.selectModel) { brand: MakeModel?, model: MakeModel? ->
                carFilter.selectBrand = brand
                carFilter.selectModel = model
                setBrand()
                changeFilterCount()
                refreshCallBack?.invoke(carFilter)
            }.show()
        }

        bind.llMore.onSafeClick {
            // Passes a copy, so the pop's edits do not touch carFilter; the returned filter can
            // differ in any field, so every label is redrawn.
            CarMoreFilterBottomPop(activity, carFilter.copy()) {
                carFilter = it
                changeFilterCount()
                setBrand()
                setYear()
                setPrice()
                refreshCallBack?.invoke(carFilter)
            }.show()
        }

        bind.llYear.onSafeClick {
            CarYearBottomPop(activity, carFilter.selectMinYear, carFilter.selectMaxYear) { minYear: CommonLabel?, maxYear: CommonLabel? ->
                carFilter.selectMinYear = minYear
                carFilter.selectMaxYear = maxYear
                setYear()
                changeFilterCount()
                refreshCallBack?.invoke(carFilter)
            }.show()
        }

        bind.llPrice.onSafeClick {
            CarPriceBottomPop(activity, carFilter.minPrice, carFilter.maxPrice) { minPrice: Long?, maxPrice: Long? ->
                carFilter.minPrice = minPrice
                carFilter.maxPrice = maxPrice
                setPrice()
                changeFilterCount()
                refreshCallBack?.invoke(carFilter)
            }.show()
        }
    }

    fun isFilterCountZero(): Boolean {
        // Returns true when the badge is visible, that is, when changeFilterCount counted at least
        // one active group.
        return bind.tvCount.visibility == View.VISIBLE
    }

    private fun changeFilterCount() {
        // Each group counts once, whether one or both ends of a range are set. Example: brand with
        // model, only a minimum year, and hasVideo gives 3.
        var count = 0
        if (carFilter.selectBrand != null) count++
        if (carFilter.selectMinYear != null || carFilter.selectMaxYear != null) count++
        if (carFilter.minPrice != null || carFilter.maxPrice != null) count++
        if (carFilter.selectBodyType != null) count++
        if (carFilter.maxKilometer != null || carFilter.minKilometer != null) count++
        if (carFilter.selectFuelType != null) count++
        if (carFilter.selectDrivetrain != null) count++
        if (carFilter.selectTransmission != null) count++
        if (carFilter.hasCarfax) count++
        if (carFilter.hasVideo) count++
        bind.tvCount.visibleOrGone(count > 0) {
            bind.tvCount.text = count.toString()
        }
    }


    private fun setBrand() {
        // With both set, the label reads "brand,model"; a model without a brand falls to null and
        // clears the label.
        val str = if (carFilter.selectBrand != null && carFilter.selectModel != null) {
            "${carFilter.selectBrand?.titleEn},${carFilter.selectModel?.titleEn}"
        } else if (carFilter.selectBrand != null) {
            carFilter.selectBrand?.titleEn
        } else null
        bind.tvBrand.text = str
    }

    private fun setYear() {
        // An open end of the range shows a placeholder word, and both null gives empty text; the
        // id is shown, which getTotalYears sets to the year itself.
        val str = if (carFilter.selectMinYear != null && carFilter.selectMaxYear == null) {
            "${carFilter.selectMinYear!!.id}-最晚"
        } else if (carFilter.selectMinYear == null && carFilter.selectMaxYear != null) {
            "最早-${carFilter.selectMaxYear!!.id}"
        } else if (carFilter.selectMinYear != null && carFilter.selectMaxYear != null) {
            "${carFilter.selectMinYear!!.id}-${carFilter.selectMaxYear!!.id}"
        } else ""
        bind.tvYear.text = str
    }


    private fun setPrice() {
        // The first $ is a literal dollar sign before each formatted amount. Example: only
        // minPrice 5000 gives the low-bound prefix plus "$" plus textMoneyV2(5000.0).
        val str = if (carFilter.minPrice != null && carFilter.maxPrice == null) {
            "最低$${carFilter.minPrice!!.formatMoney()}"
        } else if (carFilter.minPrice == null && carFilter.maxPrice != null) {
            "最高$${carFilter.maxPrice!!.formatMoney()}"
        } else if (carFilter.minPrice != null && carFilter.maxPrice != null) {
            "$${carFilter.minPrice!!.formatMoney()}-$${carFilter.maxPrice!!.formatMoney()}"
        } else ""
        bind.tvPrice.text = str
    }


    /**
     * Widens to Double for Strings.textMoneyV2.
     */
    private fun Long.formatMoney() = Strings.textMoneyV2(this.toDouble())
}

// Year options built from the car config; empty when no config is loaded.
fun getTotalYears(): List<CommonLabel> {
    return (ICar.carConfig?.years ?: emptyList()).map { year ->
        CommonLabel().apply {
            // Both name and id hold the year, so setYear's label shows the year number.
            name = year.toString()
            id = year
        }
    }
}
