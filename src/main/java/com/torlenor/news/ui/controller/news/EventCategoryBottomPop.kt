/*
 * A bottom sheet listing event filters as checkable tags, with the tag at typeIndex checked at the
 * start. Tapping a tag passes its list index to itemClick and closes the sheet, while the close
 * icon and close text only dismiss it.
 */
package com.torlenor.news.ui.controller.news

import android.graphics.Paint
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.EventCategoryBottomPopBinding
import com.torlenor.news.ui.controller.news.model.EventFilter
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

class EventCategoryBottomPop(
    activity: AppCompatActivity,
    val typeIndex: Int,
    private var list: List<EventFilter>,
    private val itemClick: (Int) -> Unit
) : BasePopBottom<EventCategoryBottomPop>(activity, R.layout.event_category_bottom_pop) {
    override fun initView() {
        val binding = EventCategoryBottomPopBinding.bind(view)

        with(binding) {
            viewClick.onSafeClick { }
            ivClose.onSafeClick { dismiss() }
            tvClose.onSafeClick { dismiss() }

            // Labels come from each filter's value in list order, so tap indexes match positions
            // in list. Each tag is a third of (deviceWidth - 60dp) wide and 36dp tall.
            // FILL_AND_STROKE with stroke width 1 thickens the glyphs. Left padding is half the
            // leftover width, so a 300px tag with text measuring 100px gets 100px.
            flowLayout.addCheckableTags(
                maxLineCount = 200,
                checkedIndexes = listOf(typeIndex),
                texts = list.map { it.value },
                toggleable = true,
                maxOne = false,
                textSize = 14,
                textColor = color(R.color.primaryText),
                textColorChecked = color(R.color.lightText),
                background = R.drawable.sp_r3_primary_grey_stroke,
                backgroundChecked = R.drawable.sp_r3_theme,
                bind = { it, _ ->
                    val paint = it.paint
                    paint.style = Paint.Style.FILL_AND_STROKE
                    paint.isAntiAlias = true
                    paint.strokeWidth = 1f
                    it.widthAndHeight(
                        width = (deviceWidth - getDp(60)) / 3,
                        height = getDp(36),
                    )
                    // Center the text horizontally inside the fixed-width tag
                    val fl = paint.measureText(it.text.toString())
                    it.setPadding(
                        ((((deviceWidth - getDp(60)) / 3) - fl) / 2).toInt(),
                        getDp(8),
                        it.paddingRight,
                        it.paddingBottom
                    )
                }
            ) { _, index ->
                itemClick(index)
                // itemClick runs before dismiss, so the caller gets the index while the sheet is
                // still showing.
                dismiss()
            }
        }
    }
}
