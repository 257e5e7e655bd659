/*
 * Renders the event filter bar with a time pill and a category pill. The selected filters live in
 * EventTime.timeFilter and EventTime.typeFilter, shared outside this cell. convert reads them to
 * style each pill, highlighted or grey. Tapping a pill opens a bottom sheet preselected at the
 * current choice. Picking a value refreshes this row, writes the new filter into EventTime, then
 * calls filterClick so the owner can react.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsEventFilterViewBinding
import com.torlenor.news.ui.controller.news.EventCategoryBottomPop
import com.torlenor.news.ui.controller.news.EventTime
import com.torlenor.news.ui.controller.news.EventTimeBottomPop
import com.torlenor.news.ui.controller.news.model.EventFilter
import com.torlenor.news.ui.controller.news.model.NewsEventFilter
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

/**
 * 活动筛选器
 */
class NewsEventFilterCell(
    val ac: AppCompatActivity,
    private val filterClick: () -> Unit
) : BaseCell<NewsEventFilter, NewsEventFilterCell.VH>() {

    override fun canHandle(model: Any) = model is NewsEventFilter

    override fun createHolder(parent: ViewGroup): VH {
        val bind = NewsEventFilterViewBinding.inflate(parent.getInflater(), parent, false)
        return VH(bind.root).apply {
            this.bind = bind
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<NewsEventFilterViewBinding>(itemView)

    /**
     * The first option has an empty id, which convert treats as no filter, so choosing it returns
     * the pill to its grey default label.
     */
    private fun getTimeList(): List<EventFilter> {
        return listOf(
            EventFilter("", "全部"),
            EventFilter("today", "今天"),
            EventFilter("this-week", "本周"),
            EventFilter("this-weekend", "本周末"),
            EventFilter("two-weeks", "未来两周")
        )
    }

    override fun convert(holder: VH, item: NewsEventFilter) {
        val bind = holder.bind
        val curTime = EventTime.timeFilter
        val curType = EventTime.typeFilter

        // A null filter and one with an empty idStr both fall to the else branch, so the theme
        // colours appear only for a real selection.
        if (!curTime?.idStr.isNullOrEmpty()) {
            bind.llTime.shapeBg.setStrokeColor(color(R.color.theme))
            bind.llTime.shapeBg.setSolidColor(color(R.color.themeLight))
            bind.tvTime.setTextColor(color(R.color.theme))
            bind.ivTime.setColorFilter(color(R.color.theme))
            bind.tvTime.text = curTime?.value
        } else {
            bind.llTime.shapeBg.setStrokeColor(color(R.color.primaryGrey))
            bind.llTime.shapeBg.setSolidColor(color(R.color.tertiaryGrey))
            bind.tvTime.setTextColor(color(R.color.blackText))
            bind.ivTime.setColorFilter(color(R.color.secondaryText))
            bind.tvTime.text = "活动时间"
        }

        if (!curType?.idStr.isNullOrEmpty()) {
            bind.llType.shapeBg.setStrokeColor(color(R.color.theme))
            bind.llType.shapeBg.setSolidColor(color(R.color.themeLight))
            bind.tvType.setTextColor(color(R.color.theme))
            bind.ivType.setColorFilter(color(R.color.theme))
            bind.tvType.text = curType?.value
        } else {
            bind.llType.shapeBg.setStrokeColor(color(R.color.primaryGrey))
            bind.llType.shapeBg.setSolidColor(color(R.color.tertiaryGrey))
            bind.tvType.setTextColor(color(R.color.blackText))
            bind.ivType.setColorFilter(color(R.color.secondaryText))
            bind.tvType.text = "选择分类"
        }

        // Click listeners are set again on every convert, so each handler captures the holder and
        // item of the latest bind.
        bind.llTime.onSafeClick {
            var list = getTimeList()
            val current = list.firstOrNull { it.idStr == EventTime.timeFilter?.idStr }
            // When the current filter is not in the preset list, such as a custom "select_time"
            // range, the sheet opens at index 0.
            val position = if (current != null) list.indexOf(current) else 0
            // First callback handles a preset option by index; second handles a custom range read
            // back from EventTime.
            EventTimeBottomPop(ac, position, list, { index ->
                cellAdapter.notifyItemChanged(holder.bindingAdapterPosition)
                EventTime.timeFilter = list[index]
                filterClick.invoke()
            }, {
                cellAdapter.notifyItemChanged(holder.bindingAdapterPosition)
                val startTime = EventTime.getStartTime()
                val endTime = EventTime.getEndTime()
                // A single-day range shows just the start; otherwise the label joins them, so
                // start "A" and end "B" give "A至B". The "select_time" id is non-empty, so the pill
                // is highlighted.
                if (EventTime.isSameDay()) {
                    EventTime.timeFilter = EventFilter("select_time", startTime)
                } else {
                    EventTime.timeFilter = EventFilter("select_time", "${startTime}至$endTime")
                }
                filterClick.invoke()
            }).show()
        }

        bind.llType.onSafeClick {
            var list = item.list
            // With no categories in the model, the tap does nothing and no sheet opens.
            if (list.isEmpty()) {
                return@onSafeClick
            }
            // Matches on idStr rather than object identity, so a stored typeFilter equal by id
            // still preselects its row.
            val current = list.firstOrNull { it.idStr == EventTime.typeFilter?.idStr }
            val position = if (current != null) list.indexOf(current) else 0
            EventCategoryBottomPop(ac, position, list) { index ->
                cellAdapter.notifyItemChanged(holder.bindingAdapterPosition)
                EventTime.typeFilter = list[index]
                filterClick.invoke()
            }.show()
        }
    }
}
