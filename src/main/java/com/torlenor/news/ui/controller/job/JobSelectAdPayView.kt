/*
 * A card view that shows one ad type, with its icon, title, an optional tip and a price, above a
 * flow of checkable price tags where the user picks at most one. setItemView stores the item,
 * fills the views and builds the tags through setOtherFlowLayout. Clicking the card toggles its
 * selected look and rebuilds the tags. Clicking a tag updates the card's selection, price text and
 * check icon to match. getSelectItem maps the checked tag's position back into the stored item's
 * priceOptions, so tags must keep the list's order.
 */
package com.torlenor.news.ui.controller.job

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckedTextView
import android.widget.FrameLayout
import coil.load
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.kit.common.view.MarkFlowLayout
import com.torlenor.news.R
import com.torlenor.news.databinding.JobSelectAdPayViewBinding
import com.torlenor.news.ui.controller.car.model.AvailableAdType
import com.torlenor.news.ui.controller.car.model.PriceOption
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.drawable

class JobSelectAdPayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this view at construction; every child view used below comes from
     * it.
     */
    private val bind = JobSelectAdPayViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Written by setItemView; getSelectItem reads its priceOptions to turn a checked tag position
     * into an option.
     */
    var item: AvailableAdType? = null

    @SuppressLint("SetTextI18n")
    fun setItemView(item: AvailableAdType): Unit = with(bind) {
        this@JobSelectAdPayView.item = item
        ivPaymentPopup.load(item.iconUrl)
        tvPaymentPopup.text = item.title
        val description = item.description
        tvPaymentPopupTip.visibleOrGone(description.isNotEmpty()) {
            tvPaymentPopupTip.text = description
        }
        val priceOptions = item.priceOptions
        val default = priceOptions.find { it.default }
        // The price text falls back to the first option when none is marked default. For example,
        // options [A, B(default)] give shown = B and selIndex = 1.
        val shown = default ?: priceOptions.firstOrNull()
        // Null when no option is default, so selecting the card then checks no tag.
        val selIndex = default?.let { priceOptions.indexOf(it) }
        // The first "$" is literal, so price 30 with unit "week" reads "$30CAD / week".
        tvPaymentPopupPrice.text = "$${shown?.price}CAD / ${shown?.priceUnitLabel}"
        // The first build passes no selIndex, so no tag starts checked even if a default exists.
        setOtherFlowLayout(bind, mflMark, priceOptions)
        clPaymentPopup.setOnClickListener {
            // Selecting rebuilds the tags with the default one checked. Deselecting rebuilds them
            // with none checked and restores the card's price text.
            clPaymentPopup.isSelected = !clPaymentPopup.isSelected
            if (clPaymentPopup.isSelected) {
                clPaymentPopup.shapeBg.apply {
                    setSolidColor(parseColor("#FFFFFF"))
                    setStrokeColor(parseColor("#38C172"))
                }
                ivPaymentPopupCheck.setImageResource(R.drawable.job_post_icon_selected)
                setOtherFlowLayout(bind, mflMark, priceOptions, selIndex)
            } else {
                tvPaymentPopupPrice.text = "$${shown?.price}CAD / ${shown?.priceUnitLabel}"
                clPaymentPopup.shapeBg.apply {
                    setSolidColor(parseColor("#FFFFFF"))
                    setStrokeColor(parseColor("#DDDDDD"))
                }
                ivPaymentPopupCheck.setImageResource(R.drawable.ad_icon_unselect)
                setOtherFlowLayout(bind, mflMark, priceOptions)
            }
        }
    }

    // Rebuilds the price option tags; selIndex marks the initially checked option.
    @SuppressLint("SetTextI18n")
    private fun setOtherFlowLayout(
        bind: JobSelectAdPayViewBinding,
        layout: MarkFlowLayout,
        list: List<PriceOption>,
        selIndex: Int? = null
    ) {
        // Read only when a tag is unchecked, to put the default option's price back on the card.
        val default = list.find { it.default }
        // Clearing first means child positions match list indices, which getSelectItem depends on.
        layout.removeAllViews()
        layout.horizontalSpacing = 8.dp; layout.verticalSpacing = 10.dp
        // maxOne is passed as true to request single selection among the tags.
        layout.addCheckableTags(
            checkedIndexes = selIndex?.let { listOf(it) },
            texts = list.map { "$${it.price} / ${it.priceUnitLabel}" },
            maxOne = true,
            textSize = 12,
            textColor = parseColor("#273240"),
            textColorChecked = parseColor("#38C172"),
            background = R.drawable.sp_r4_dddddd_half,
            backgroundChecked = R.drawable.sp_r4_theme_stroke,
            bind = { view: CheckedTextView, i: Int ->
                view.widthAndHeight(deviceWidth - 132.dp, 36.dp)
                if (selIndex == null || selIndex != i) {
                    // Tags other than selIndex get the grey marker and the one at selIndex gets
                    // the success marker, both with 6dp padding.
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        drawable(R.drawable.sp_r100_e6e6e6_1), null, null, null
                    )
                    view.setCompoundDrawablePadding(6.dp)
                } else {
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        drawable(R.drawable.job_success_child_item), null, null, null
                    )
                    view.setCompoundDrawablePadding(6.dp)
                }
            }, onTagClick = { view: CheckedTextView, i: Int ->
                for (i2 in 0 until layout.childCount) {
                    // Every tag is reset to the grey marker first, so only the clicked tag can
                    // show the success marker afterwards.
                    val textView = layout.getChildAt(i2) as CheckedTextView
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        drawable(R.drawable.sp_r100_e6e6e6_1), null, null, null
                    )
                    textView.setCompoundDrawablePadding(6.dp)
                }
                val shapeBg = bind.clPaymentPopup.shapeBg
                bind.clPaymentPopup.isSelected = view.isChecked
                if (view.isChecked) {
                    // getOrNull returns null instead of throwing if the tag index is past the end
                    // of the list.
                    val item2 = list.getOrNull(i)
                    // Unlike the card's own price text, the tag-driven text has no "CAD" suffix.
                    bind.tvPaymentPopupPrice.text = "$${item2?.price} / ${item2?.priceUnitLabel}"
                    shapeBg.apply {
                        setSolidColor(parseColor("#FFFFFF"))
                        setStrokeColor(parseColor("#38C172"))
                    }
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        drawable(R.drawable.job_success_child_item), null, null, null
                    )
                    view.setCompoundDrawablePadding(6.dp)
                    bind.ivPaymentPopupCheck.setImageResource(R.drawable.job_post_icon_selected)
                } else {
                    // Unchecking a tag restores the default option's price, with the same format
                    // used for tags.
                    bind.tvPaymentPopupPrice.text = "$${default?.price} / ${default?.priceUnitLabel}"
                    shapeBg.apply {
                        setSolidColor(parseColor("#FFFFFF"))
                        setStrokeColor(parseColor("#DDDDDD"))
                    }
                    bind.ivPaymentPopupCheck.setImageResource(R.drawable.ad_icon_unselect)
                }
            })

    }

    /**
     * Returns the option at the first checked tag's position, or null when no tag is checked or
     * item is unset.
     */
    fun getSelectItem(): PriceOption? {
        for (j in 0 until bind.mflMark.childCount) {
            val childAt = bind.mflMark.getChildAt(j) as CheckedTextView
            if (childAt.isChecked) {
                return item?.priceOptions?.getOrNull(j)
            }
        }
        return null
    }
}
