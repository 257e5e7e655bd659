/*
 * Shows one ad payment type as a selectable panel with a row of price-option tags. setItemView
 * stores the item, fills the header and builds the tags through setOtherFlowLayout. Clicking the
 * panel toggles its highlight and rebuilds the tags either with the default option checked or with
 * none checked. Clicking a tag brings the panel highlight and price text in line with that tag's
 * checked state. getSelectItem maps the checked tag's position back into item.priceOptions, so the
 * tag order must follow the list order.
 */
package com.torlenor.news.ui.controller.car.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import coil.load
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.MarkFlowLayout
import com.torlenor.news.R
import com.torlenor.news.databinding.SelectAdPayViewBinding
import com.torlenor.news.ui.controller.car.model.AvailableAdType
import com.torlenor.news.ui.controller.car.model.PriceOption
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.drawable

class SelectAdPayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var bind: SelectAdPayViewBinding

    /**
     * Kept so getSelectItem can turn a checked tag's index back into a PriceOption.
     */
    var item: AvailableAdType? = null

    init {
        View.inflate(context, R.layout.select_ad_pay_view, null).also {
            addView(it)
            bind = SelectAdPayViewBinding.bind(it)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setItemView(item: AvailableAdType) {
        this.item = item
        bind.run {
            ivPaymentPopup.load(item.iconUrl)
            tvPaymentPopup.text = item.title
            val tip = item.description
            tvPaymentPopupTip.visibleOrGone(tip.isNotEmpty()) {
                tvPaymentPopupTip.text = tip
            }
            val list = item.priceOptions
            // Index of the default price option, restored when the panel gets selected
            var selectIndex: Int? = null
            // When no option is default, the price text falls back to the first option, but
            // selectIndex stays null, so selecting the panel checks no tag. For example, [A,
            // B(default)] gives option B and selectIndex 1, while [A, B] gives option A and
            // selectIndex null.
            val option = list.firstOrNull { it.default } ?: list.firstOrNull()
            if (option != null && option.default) {
                selectIndex = list.indexOf(option)
            }
            tvPaymentPopupPrice.text = "$${option?.price}/${option?.priceUnitLabel}"
            // The first build of the tags has nothing checked, even when a default exists.
            setOtherFlowLayout(mflMark, list)
            clPaymentPopup.setOnClickListener {
                // The panel toggles its own selection, and the rebuild below discards whatever tag
                // the user had checked.
                clPaymentPopup.isSelected = !clPaymentPopup.isSelected
                if (clPaymentPopup.isSelected) {
                    clPaymentPopup.shapeBg.run {
                        setSolidColor("#1AFCDC3F".parseColor())
                        setStrokeColor("#FCDC3F".parseColor())
                    }
                    ivPaymentPopupCheck.setImageResource(R.drawable.post_icon_selected)
                    // Rebuilds the tags with the default option checked again, or with none if no
                    // option is default.
                    setOtherFlowLayout(mflMark, list, selectIndex)
                } else {
                    // Restores the default or first option's price, replacing any price shown by a
                    // tag click.
                    tvPaymentPopupPrice.text = "$${option?.price}/${option?.priceUnitLabel}"
                    clPaymentPopup.shapeBg.run {
                        setSolidColor("#FFFFFF".parseColor())
                        setStrokeColor("#E6E6E6".parseColor())
                    }
                    ivPaymentPopupCheck.setImageResource(R.drawable.post_icon_unselect)
                    setOtherFlowLayout(mflMark, list)
                }
            }
        }
    }

    /**
     * Walks the tags in order and returns the option at the first checked tag's position, or null
     * if none is checked. Every child is cast to CheckedTextView.
     */
    fun getSelectItem(): PriceOption? {
        bind.run {
            mflMark.forEachIndexed { index, view ->
                val tv = view as CheckedTextView
                if (tv.isChecked) {
                    return item?.priceOptions?.getOrNull(index)
                }
            }
            return null
        }
    }

    /**
     * Clears and rebuilds all tags from list. When selectIndex is given, it is the one tag passed
     * as checked and the only one bound with the selected marker icon; every other tag gets the
     * grey marker.
     */
    private fun setOtherFlowLayout(layout: MarkFlowLayout, list: List<PriceOption>, selectIndex: Int? = null) {
        // Unlike setItemView, there is no fallback to the first option here. When a tag is
        // unchecked, the price text shows this default option, or null if there is none.
        val option = list.firstOrNull { it.default }
        layout.run {
            removeAllViews()
            addCheckableTags(
                checkedIndexes = selectIndex?.run { listOf(this) },
                texts = list.map { "$${it.price}/${it.priceUnitLabel}" },
                maxOne = true,
                textSize = 12,
                textColor = "#273240".parseColor(),
                textColorChecked = "#273240".parseColor(),
                background = R.drawable.sp_r4_f8f8f8_strokle,
                backgroundChecked = R.drawable.sp_r4_fcdc3f,
                paddingHorizontal = 5.dp,
                paddingVertical = 10.dp,
                bind = { tv, index ->
                    if (selectIndex == null || selectIndex != index) {
                        tv.setCompoundDrawablesWithIntrinsicBounds(drawable(R.drawable.sp_r100_e6e6e6_1), null, null, null)
                        tv.compoundDrawablePadding = 6.dp
                    } else {
                        tv.setCompoundDrawablesWithIntrinsicBounds(drawable(R.drawable.post_icon_subitem_selected), null, null, null)
                        tv.compoundDrawablePadding = 6.dp
                    }
                },
                onTagClick = { tv, index ->
                    // Reset the marker of every tag before applying the clicked state
                    forEach {
                        with(it as CheckedTextView) {
                            setCompoundDrawablesWithIntrinsicBounds(drawable(R.drawable.sp_r100_e6e6e6_1), null, null, null)
                            compoundDrawablePadding = 6.dp
                        }
                    }
                    bind.run {
                        clPaymentPopup.shapeBg.run {
                            // The panel selection follows the clicked tag, so unchecking the
                            // checked tag also deselects the panel.
                            clPaymentPopup.isSelected = tv.isChecked
                            if (tv.isChecked) {
                                // This local option shadows the default one, so the price shown is
                                // the clicked tag's own option.
                                val option = list.getOrNull(index)
                                tvPaymentPopupPrice.text = "$${option?.price}/${option?.priceUnitLabel}"
                                setSolidColor("#1AFCDC3F".parseColor())
                                setStrokeColor("#FCDC3F".parseColor())
                                tv.setCompoundDrawablesWithIntrinsicBounds(drawable(R.drawable.post_icon_subitem_selected), null, null, null)
                                tv.compoundDrawablePadding = 6.dp
                                ivPaymentPopupCheck.setImageResource(R.drawable.post_icon_selected)
                            } else {
                                tvPaymentPopupPrice.text = "$${option?.price}/${option?.priceUnitLabel}"
                                setSolidColor("#FFFFFF".parseColor())
                                setStrokeColor("#E6E6E6".parseColor())
                                ivPaymentPopupCheck.setImageResource(R.drawable.post_icon_unselect)
                            }
                        }
                    }
                }
            )
        }
    }

}
