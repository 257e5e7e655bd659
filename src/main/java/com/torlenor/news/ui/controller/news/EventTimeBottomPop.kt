/*
 * Shows a bottom popup where the user picks a preset time filter from a row of tags or opens a
 * date-range picker. initView binds the layout and reads the shared EventTime state. If the time
 * filter's idStr equals SELECT_TIME, the date button shows the stored range highlighted and no tag
 * is checked; otherwise the button shows a prompt and the tag at timeIndex is checked. A tag click
 * passes its index to itemClick and closes the popup. The date button opens DateTimePickCenterPop
 * with selectDate and then closes this popup.
 */
package com.torlenor.news.ui.controller.news

import android.graphics.Color
import android.graphics.Paint

import androidx.appcompat.app.AppCompatActivity

import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.EventTimeBottomPopBinding
import com.torlenor.news.ui.controller.news.model.EventFilter
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.ext.onSafeClick

/**
 * list supplies the tag labels through each EventFilter's value. The tag index given to itemClick
 * refers to positions in this list.
 */
class EventTimeBottomPop(
    activity: AppCompatActivity,
    private val timeIndex: Int,
    private var list: List<EventFilter>,
    private val itemClick: (Int) -> Unit,
    private val selectDate: () -> Unit
) : BasePopBottom<EventTimeBottomPop>(activity, R.layout.event_time_bottom_pop) {

    fun getTimeIndex(): Int {
        return timeIndex
    }

    override fun initView() {
        val binding = EventTimeBottomPopBinding.bind(view)

        // An empty handler, so a click on this view does nothing.
        binding.viewClick.onSafeClick { }
        binding.ivClose.onSafeClick { dismiss() }
        binding.tvClose.onSafeClick { dismiss() }
        binding.llSelectDate.onSafeClick {
            // The picker is created from the same activity and receives selectDate, so the caller
            // hears about the chosen range through that callback rather than through itemClick.
            DateTimePickCenterPop(activity, selectDate).show()
            dismiss()
        }

        // This holds the filter's idStr, not a number. It is null when no time filter is set,
        // which takes the preset branch below.
        val selectedIndex = EventTime.timeFilter?.idStr
        val startTime = EventTime.getStartTime()
        val endTime = EventTime.getEndTime()
        if (selectedIndex == EventTime.SELECT_TIME) {
            // A range whose start and end fall on the same day shows one date instead of "start 至
            // end".
            binding.tvSelectDate.text = if (!EventTime.isSameDay()) "$startTime 至 $endTime" else startTime
            binding.tvSelectDate.setTextColor(color(R.color.lightText))
            binding.llSelectDate.shapeBg.setStrokeColor(Color.TRANSPARENT)
            binding.llSelectDate.shapeBg.setSolidColor(color(R.color.theme))
            binding.ivSelectDate.setColorFilter(Color.WHITE)
        } else {
            binding.tvSelectDate.text = "选择指定日期"
            binding.tvSelectDate.setTextColor(color(R.color.primaryText))
            binding.llSelectDate.shapeBg.setStrokeColor(color(R.color.primaryGrey))
            binding.llSelectDate.shapeBg.setSolidColor(color(R.color.background))
            binding.ivSelectDate.setColorFilter(color(R.color.primaryText))
        }

        // The checked list is null while a custom range is active, so no preset tag appears
        // selected. Each click closes the popup, so at most one tag is picked per opening even
        // though maxOne is false.
        binding.flowLayout.addCheckableTags(
            200,
            if (selectedIndex == EventTime.SELECT_TIME) null else listOf(timeIndex),
            list.map { it.value },
            true,
            maxOne = false,
            textSize = 14,
            textColor = color(R.color.primaryText),
            textColorChecked = color(R.color.lightText),
            background = R.drawable.sp_r3_primary_grey_stroke,
            backgroundChecked = R.drawable.sp_r3_theme,
            bind = { textView, _ ->
                textView?.paint?.run {
                    // FILL_AND_STROKE with a 1-pixel stroke draws the glyphs slightly bolder. The
                    // same paint then measures the text for the padding. For example, a 100-pixel
                    // tag with 40-pixel text gets 30 pixels of left padding.
                    style = Paint.Style.FILL_AND_STROKE
                    isAntiAlias = true
                    strokeWidth = 1F
                }
                // Three tags per row; the text is centred through the left padding
                val itemWith = (getDeviceWidth() - 60.dp) / 3
                val itemHeight = 36.dp
                textView?.widthAndHeight(itemWith, itemHeight)
                val measureText =
                    textView?.paint?.measureText(textView.text.toString()) ?: 0F
                textView?.setPadding(
                    ((itemWith - measureText) / 2).toInt(),
                    8.dp,
                    textView.paddingRight,
                    textView.paddingBottom
                )
            },
            onTagClick = { _, index ->
                itemClick(index)
                dismiss()
            })
    }
}
