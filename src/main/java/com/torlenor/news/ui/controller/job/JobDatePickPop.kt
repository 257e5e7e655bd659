/*
 * Shows a centered month calendar popup for picking a date between the calendar's current day and
 * a limit 30 days ahead for an end date, or 365 days ahead otherwise. initView binds the layout,
 * applies that range, jumps to the initial date and keeps the title and arrow buttons in step with
 * the shown month. It hands a clicked date to confirm and then dismisses. For end dates, a click
 * is first checked against the 30-day window.
 */
package com.torlenor.news.ui.controller.job

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.haibin.calendarview.CalendarView
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.PopJobDatePickBinding
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick
import java.util.Calendar
import kotlin.math.abs

class JobDatePickPop(
    activity: AppCompatActivity,
    val initYear: Int,
    val initMonth: Int,
    val initDay: Int,
    val isEndTime: Boolean = false,
    private val confirm: ((Int, Int, Int) -> Unit)
) : BasePopCenter<JobDatePickPop>(activity, R.layout.pop_job_date_pick) {

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val binding = PopJobDatePickBinding.bind(getView())
        binding.llItem.widthAndHeight(deviceWidth - getDp(72), 0)
        binding.llItem.onSafeClick { }
        binding.ivLeft.onSafeClick { binding.calendarView.scrollToPre(true) }
        binding.ivRight.onSafeClick { binding.calendarView.scrollToNext(true) }
        val minYear = binding.calendarView.curYear
        val minMonth = binding.calendarView.curMonth
        val minDay = binding.calendarView.curDay
        // 计算出入职日期和结束日期的最大范围
        val (maxYear, maxMonth, maxDay) = if (isEndTime) {
            Calendar.getInstance().apply {
                add(Calendar.DATE, 30)
            }.run {
                Triple(this[Calendar.YEAR], this[Calendar.MONTH] + 1, this[Calendar.DATE])
            }
        } else {
            Calendar.getInstance().apply {
                add(Calendar.DATE, 365)
            }.run {
                Triple(this[Calendar.YEAR], this[Calendar.MONTH] + 1, this[Calendar.DATE])
            }
        }
        // 范围选择的最大值
        binding.calendarView.setRange(minYear, minMonth, minDay, maxYear, maxMonth, maxDay)
        // Posted to the view's queue, so the scroll to the initial date and the title update run
        // after the range above is set and pending layout work is done.
        binding.calendarView.post {
            binding.calendarView.scrollToCalendar(initYear, initMonth, initDay)
            binding.tvTitle.text = "${initYear}年${initMonth}月"
        }
        // The left arrow starts hidden; after that, the month listener hides each arrow only on
        // the first or last month of the range.
        binding.ivLeft.toGone()
        binding.ivRight.toVisible()
        binding.calendarView.setOnMonthChangeListener { year, month ->
            binding.tvTitle.text = "${year}年${month}月"
            binding.ivLeft.visibleOrGone(!(year == minYear && month == minMonth))
            binding.ivRight.visibleOrGone(!(year == maxYear && month == maxMonth))
        }
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                calendar ?: return
                if (isClick) {
                    if (isEndTime) {
                        val nowTime: Calendar = Calendar.getInstance()
                        // Counts whole days between the clicked day and now, truncated by integer
                        // division and made non-negative, so a day 30 days and 20 hours ahead
                        // counts as 30 and is accepted.
                        val day: Long = abs((calendar.timeInMillis - nowTime.timeInMillis) / (1000L * 60 * 60 * 24))
                        if (day in 0..30L) {
                            confirm.invoke(calendar.year, calendar.month, calendar.day)
                            dismiss()
                        } else {
                            PopToast(getActivity(), "请选择30天内的时间").show()
                        }
                    } else {
                        confirm.invoke(calendar.year, calendar.month, calendar.day)
                        dismiss()
                    }
                }
            }

            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {}
        })
    }

}
