/*
 * Shows a filter bar with four tappable chips: category, brand and model, year range and price
 * range. Each chip opens a picker seeded with the current values from one shared mutable
 * CarFilter. A picker's callback writes its result into that CarFilter, redraws the matching label
 * through its set method, and passes the same instance to refreshCallBack. clearState and
 * onDetachedFromWindow both swap in an empty CarFilter, but only clearState redraws the labels.
 * The view must be created with an AppCompatActivity context, because init casts the context to
 * one.
 */
package com.torlenor.news.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.setTintCompat
import com.torlenor.news.R
import com.torlenor.news.databinding.ViewMapFilterBarCarBinding
import com.torlenor.news.ui.controller.car.model.CommonLabel
import com.torlenor.news.ui.controller.car.model.MakeModel
import com.torlenor.news.ui.controller.car.model.PublishType
import com.torlenor.news.ui.controller.car.pop.CarBrandModelBottomPop
import com.torlenor.news.ui.controller.car.pop.CarPriceBottomPop
import com.torlenor.news.ui.controller.car.pop.CarYearBottomPop
import com.torlenor.news.ui.controller.merchant.model.OptionSelection
import com.torlenor.news.ui.pop.PopSingleOption
import com.torlenor.news.util.ext.onSafeClick

class CarFilterOptionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyles: Int = 0) : ConstraintLayout(context, attrs, defStyles) {

    /**
     * A field set to null means that filter is not applied. refreshCallBack gets this same
     * instance every time and later picks change it in place, so a listener that keeps it will see
     * those changes.
     */
    data class CarFilter(
        var selectBrand: MakeModel? = null,
        var selectModel: MakeModel? = null,
        var selectMinYear: CommonLabel? = null,
        var selectMaxYear: CommonLabel? = null,
        var minPrice: Long? = null,
        var maxPrice: Long? = null,
        var type: Int? = null
    )

    /**
     * Runs after each picker confirms a choice; clearState does not run it.
     */
    var refreshCallBack: ((carFilter: CarFilter) -> Unit)? = null

    /**
     * Id for the all-categories option. A type of -1 shows that label with the highlighted chip
     * style, unlike a null type, which means nothing was chosen.
     */
    private var TYPE_CAR_ALL = -1
    private val types = arrayListOf<OptionSelection>()
    private val binding = ViewMapFilterBarCarBinding.inflate(LayoutInflater.from(context), this, true)
    private var carFilter = CarFilter()

    init {

        // Ids are the type ints turned into strings. The category callback parses them back with
        // toInt, and the preselect lookup compares them with carFilter.type.toString().
        types.add(OptionSelection(TYPE_CAR_ALL.toString(), "全部分类"))
        types.add(OptionSelection(PublishType.NEW_CAR.type.toString(), "新车"))
        types.add(OptionSelection(PublishType.CAR.type.toString(), "二手车"))
        types.add(OptionSelection(PublishType.LEASE.type.toString(), "转lease"))

        // Throws ClassCastException if the view is inflated with a context that is not an
        // AppCompatActivity.
        val activity = context as AppCompatActivity

        // 分类选择
        binding.llType onSafeClick {
            PopSingleOption(context as AppCompatActivity, "分类")
                .initData(types, types.find { it.id == carFilter.type.toString() })
                .setSelectCallback { event: EventAction<OptionSelection> ->
                    val option = event.obj
                    // A null option leaves type as it was, yet the label is still redrawn and
                    // refreshCallBack still fires.
                    if (option != null) {
                        carFilter.type = option.id.toInt()
                    }
                    setType()
                    refreshCallBack?.invoke(carFilter)
                }
                .setDialogDismissListener { }
                .show()
        }

        // 品牌车型选择
        binding.llBrandContainer onSafeClick {
            CarBrandModelBottomPop(
                activity,
                carFilter.selectBrand,
                carFilter.selectModel,
                { maker, model ->
                    carFilter.selectBrand = maker
                    carFilter.selectModel = model
                    setBrand()
                    refreshCallBack?.invoke(carFilter)
                }
            )
                .show()
        }

        // 年份选择
        binding.llYearContainer onSafeClick {
            CarYearBottomPop(
                activity,
                carFilter.selectMinYear,
                carFilter.selectMaxYear,
                { min, max ->
                    carFilter.selectMinYear = min
                    carFilter.selectMaxYear = max
                    setYear()
                    refreshCallBack?.invoke(carFilter)
                }
            )
                .show()
        }

        // 价格
        binding.llPriceContainer onSafeClick {
            CarPriceBottomPop(
                activity,
                carFilter.minPrice,
                carFilter.maxPrice,
                { min, max ->
                    carFilter.minPrice = min
                    carFilter.maxPrice = max
                    setPrice()
                    refreshCallBack?.invoke(carFilter)
                }
            )
                .show()
        }
    }


    /**
     * Brand is checked first, so a model with no brand shows the placeholder. With both set, the
     * label joins the two English titles with a comma.
     */
    private fun setBrand() {
        val str = if (carFilter.selectBrand != null && carFilter.selectModel != null) {
            "${carFilter.selectBrand?.titleEn},${carFilter.selectModel?.titleEn}"
        } else if (carFilter.selectBrand != null) {
            carFilter.selectBrand?.titleEn
        } else {
            "品牌型号"
        }
        binding.tvBrandTitle.text = str
    }


    /**
     * Builds the label from the CommonLabel ids, with a text placeholder on whichever end is open.
     * For example, a min id of 2018 with no max gives "2018-最晚".
     */
    private fun setYear() {
        val min = carFilter.selectMinYear
        val max = carFilter.selectMaxYear
        val str = if (min != null && max == null) {
            "${min.id}-最晚"
        } else if (min == null && max != null) {
            "最早-${max.id}"
        } else if (min != null && max != null) {
            "${min.id}-${max.id}"
        } else {
            "年份"
        }
        binding.tvYearTitle.text = str
    }


    /**
     * For example, min 5000 and max 20000 give "$" + formatMoney(5000) + "-$" +
     * formatMoney(20000). In "-$${...}", the first $ is a literal because it is not followed by an
     * identifier.
     */
    private fun setPrice() {
        val min = carFilter.minPrice
        val max = carFilter.maxPrice
        val str = if (min != null && max == null) {
            "最低" + "$" + "${formatMoney(min)}"
        } else if (min == null && max != null) {
            "最高" + "$" + "${formatMoney(max)}"
        } else if (min != null && max != null) {
            "$" + "${formatMoney(min)}-$${formatMoney(max)}"
        } else {
            "价格"
        }
        binding.tvPriceTitle.text = str
    }


    /**
     * A null type gives the neutral chip colors and placeholder text. Any non-null type, including
     * -1, gives the highlighted colors and tint.
     */
    private fun setType() {
        if (carFilter.type == null) {
            binding.tvTypeTitle.text = "分类"
            binding.llType.shapeBg.apply {
                setSolidColor("#FFFFFF".parseColor())
                setStrokeColor("#DDDDDD".parseColor())
            }
            binding.tvTypeTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.primaryText
                )
            )
            binding.ivTypeArrow.setTintCompat("#333333".parseColor())
        } else {
            val type = carFilter.type
            val str = if (type == TYPE_CAR_ALL) {
                "全部分类"
            } else if (carFilter.type == PublishType.NEW_CAR.type) {
                "新车"
            } else {
                // Any type other than -1, NEW_CAR or LEASE falls through to the CAR label.
                if (carFilter.type == PublishType.LEASE.type) {
                    "转lease"
                } else {
                    "二手车"
                }
            }
            binding.tvTypeTitle.text = str
            binding.llType.shapeBg.apply {
                setSolidColor("#1A33CC66".parseColor())
                setStrokeColor("#33CC66".parseColor())
            }
            binding.tvTypeTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.theme
                )
            )
            binding.ivTypeArrow.setTintCompat("#33CC66".parseColor())
        }
    }

    /**
     * Delegates to Strings.textMoneyV2 so all price labels share one format.
     */
    private fun formatMoney(money: Long): String {
        return Strings.textMoneyV2(money)
    }

    // 销毁重置状态
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Resets only the data. The labels keep showing the old choices until the set methods run
        // again, for example through clearState.
        carFilter = CarFilter()
    }

    // 重置状态
    fun clearState() {
        carFilter = CarFilter()
        // Clears isSelected on the shared option objects that initData receives on the next open.
        types.forEach { it.isSelected = false }
        // Redraws every label from the empty filter, so each chip shows its placeholder and the
        // category chip returns to neutral colors.
        setBrand()
        setPrice()
        setYear()
        setType()
    }
}
