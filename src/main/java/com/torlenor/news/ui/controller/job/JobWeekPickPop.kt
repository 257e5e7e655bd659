/*
 * A centered popup that lets the user pick one Sunday-to-Saturday week on a month calendar and
 * returns that week as two date strings. initView limits the calendar to the span from four months
 * before the current week's Saturday up to that Saturday. It then posts a task that restores any
 * preselected range and scrolls to a month. Local variables captured by the listeners hold the
 * computed week and two flags: isInitialized ignores taps until the posted setup has run, and
 * isSettingRange ignores the callback while the code sets the range itself. Tapping a day snaps
 * the selection to that day's whole week, calls confirm and dismisses the popup.
 */
package com.torlenor.news.ui.controller.job

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.haibin.calendarview.CalendarView
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.PopJobWeekPickBinding
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick
import java.util.Calendar

/**
 * initialStartDate and initialEndDate are split on "-" into year, month and day, with months
 * counted from 1. A range is restored only when both are non-empty. confirm receives zero-padded
 * "%04d-%02d-%02d" strings.
 */
class JobWeekPickPop(
    activity: AppCompatActivity,
    private val initialStartDate: String = "", // 开始日期字符串
    private val initialEndDate: String = "", // 结束日期字符串
    private val confirm: (startDate: String, endDate: String) -> Unit
) : BasePopCenter<JobWeekPickPop>(activity, R.layout.pop_job_week_pick) {

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val binding = PopJobWeekPickBinding.bind(view)

        binding.llItem.widthAndHeight(deviceWidth - 72.dp, 0)
        binding.llItem.onSafeClick {}
        binding.ivLeft.onSafeClick { binding.calendarView.scrollToPre(true) }
        binding.ivRight.onSafeClick { binding.calendarView.scrollToNext(true) }

        // 获取当前日期
        val today = Calendar.getInstance()
        val year = today.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH) + 1
        val day = today.get(Calendar.DAY_OF_MONTH)
        
        // 获取本周最后一天（周六）
        val daysUntilSaturday = 7 - today.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so adding 7 minus that value lands on
        // Saturday. For example, a Wednesday (4) moves ahead 3 days, and a Saturday stays on the
        // same day.
        val currentWeekEnd = Calendar.getInstance()
        currentWeekEnd.add(Calendar.DAY_OF_YEAR, daysUntilSaturday)
        
        // 设置最大日期为本周最后一天（周六）
        val endYear = currentWeekEnd.get(Calendar.YEAR)
        val endMonth = currentWeekEnd.get(Calendar.MONTH) + 1
        val endDay = currentWeekEnd.get(Calendar.DAY_OF_MONTH)
        
        // 设置最小日期
        val minCalendar = currentWeekEnd.clone() as Calendar
        // Calendar.add clamps the day to the target month's length, so a Saturday on June 30 gives
        // a minimum of February 28 or 29.
        minCalendar.add(Calendar.MONTH, -4) // 4个月前
        
        // java.util.Calendar months start at 0, while the calendar view's range takes months
        // starting at 1, hence the +1 here.
        binding.calendarView.setRange(
            minCalendar.get(Calendar.YEAR),
            minCalendar.get(Calendar.MONTH) + 1,
            minCalendar.get(Calendar.DAY_OF_MONTH),
            endYear,
            endMonth,
            endDay
        )
        // These are shared by the range listener and overwritten on each accepted tap. startYear
        // is reset to 0 when a week is rejected.
        var startYear = 0
        var startMonth = 0
        var startDay = 0
        var selectedEndYear = 0
        var selectedEndMonth = 0
        var selectedEndDay = 0
        var isSettingRange = false // 标志位，防止循环调用
        var isInitialized = false // 标志位，标识初始化是否完成

        // 先设置滚动位置，再设置标题
        binding.calendarView.post {
            // This runs in a post so that selection and scrolling happen after the view is laid
            // out. A part that is missing or not a number throws, and the code then falls back to
            // today's month.
            if (initialStartDate.isNotEmpty() && initialEndDate.isNotEmpty()) {
                try {
                    val startParts = initialStartDate.split("-")
                    val startYear = startParts[0].toInt()
                    val startMonth = startParts[1].toInt()
                    val startDay = startParts[2].toInt()
                    val endParts = initialEndDate.split("-")
                    val endYear = endParts[0].toInt()
                    val endMonth = endParts[1].toInt()
                    val endDay = endParts[2].toInt()
                    val startCalendar = com.haibin.calendarview.Calendar()
                    startCalendar.year = startYear
                    startCalendar.month = startMonth
                    startCalendar.day = startDay
                    val endCalendar = com.haibin.calendarview.Calendar()
                    endCalendar.year = endYear
                    endCalendar.month = endMonth
                    endCalendar.day = endDay
                    binding.calendarView.setSelectCalendarRange(startCalendar, endCalendar)
                    // The code compares today's year and month with the restored start. For
                    // example, today 2024-05 with a start of 2024-03 scrolls to March, and
                    // otherwise the view scrolls to today.
                    if (year > startYear || month > startMonth) {
                        // 初始日期早于当前月份时，滚动到初始日期
                        binding.calendarView.scrollToCalendar(startYear, startMonth, startDay)
                    } else {
                        // 否则滚动到当前日期
                        binding.calendarView.scrollToCalendar(year, month, day)
                    }
                    // 标题显示初始开始日期的年份月份
                    binding.tvTitle.text = "${startYear}年${startMonth}月"
                } catch (e: Exception) {
                    // 解析参数错误，使用当前日期
                    binding.calendarView.scrollToCalendar(year, month, day)
                    binding.tvTitle.text = "${year}年${month}月"
                }
            } else {
                // 没有参数，使用当前日期，设置到本周
                binding.calendarView.scrollToCalendar(year, month, day)
                binding.tvTitle.text = "${year}年${month}月"
            }
            // This is reached from all three branches, including the parse-failure fallback, so
            // taps always become active once the posted task has run.
            isInitialized = true // 初始设置完成
        }
        
        binding.ivLeft.toVisible()
        // The right arrow is hidden at first when the current month already holds the maximum
        // Saturday. The month listener updates both arrows later.
        binding.ivRight.visibleOrGone(year != endYear || month != endMonth)

        // 设置月份变化监听，更新标题 - 左箭头根据是否到达最小月份显示，右箭头根据是否到达最大月份显示
        binding.calendarView.setOnMonthChangeListener { calendarYear, calendarMonth ->
            // 更新标题
            binding.tvTitle.text = "${calendarYear}年${calendarMonth}月"
            
            // 左箭头根据是否到达最小月份显示
            binding.ivLeft.visibleOrGone(calendarYear != minCalendar.get(Calendar.YEAR) || 
                    calendarMonth != minCalendar.get(Calendar.MONTH) + 1)
            // 右箭头根据是否到达最大月份显示
            binding.ivRight.visibleOrGone(calendarYear != endYear || calendarMonth != endMonth)
        }
        
        // 设置范围选择监听，每周选择
        binding.calendarView.setOnCalendarRangeSelectListener(object : CalendarView.OnCalendarRangeSelectListener {
            // Both out-of-range callbacks show the same toast and leave the selection unchanged.
            override fun onCalendarSelectOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
                PopToast(activity, "该日期不可选择").show()
            }

            override fun onSelectOutOfRange(calendar: com.haibin.calendarview.Calendar?, isOutOfMinRange: Boolean) {
                PopToast(activity, "该日期不可选择").show()
            }

            @SuppressLint("DefaultLocale")
            override fun onCalendarRangeSelect(calendar: com.haibin.calendarview.Calendar?, isEnd: Boolean) {
                // Taps are ignored in three cases: while the code is setting a range, before the
                // posted setup has finished, and when the tap is an end pick (isEnd true). Only
                // the first tap of a range is turned into a week.
                if (calendar == null) return
                // 如果是程序设置的范围，不处理
                if (isSettingRange) return
                // 如果尚未初始化完成，不处理
                if (!isInitialized) return
                // 计算周开始日期（周日）和结束日期（周六）
                val cal = Calendar.getInstance()
                // The calendar view's month starts at 1, so it is converted to the 0-based month
                // that java.util.Calendar expects.
                cal.set(calendar.year, calendar.month - 1, calendar.day)
                val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) // 1=周日, 2=周一, ..., 7=周六

                // 只处理开始日期选择
                if (!isEnd) {
                    // 首先计算本周开始日期（周日）
                    val weekStart = cal.clone() as Calendar
                    // 回退到周日
                    weekStart.add(Calendar.DAY_OF_YEAR, -(dayOfWeek - 1))

                    // 本周结束日期（周六）
                    val weekEnd = weekStart.clone() as Calendar
                    // 前进6天到周六
                    weekEnd.add(Calendar.DAY_OF_YEAR, 6)

                    // 获取本周开始和结束日期的信息
                    startYear = weekStart.get(Calendar.YEAR)
                    // Worked example: tapping Wednesday 2024-05-15 (dayOfWeek 4) goes back 3 days
                    // to Sunday 12 and forward 6 days to Saturday 18. A week can span two months
                    // or years, such as 2023-12-31 to 2024-01-06.
                    startMonth = weekStart.get(Calendar.MONTH) + 1
                    startDay = weekStart.get(Calendar.DAY_OF_MONTH)
                    selectedEndYear = weekEnd.get(Calendar.YEAR)
                    selectedEndMonth = weekEnd.get(Calendar.MONTH) + 1
                    selectedEndDay = weekEnd.get(Calendar.DAY_OF_MONTH)

                    // 检查所选周是否在最大可选周之前或相等
                    val maxWeekEndCal = Calendar.getInstance()
                    // The maximum is the Saturday that bounds the calendar range. A week ending
                    // after it shows a toast and returns without calling confirm, and the popup
                    // stays open.
                    maxWeekEndCal.set(endYear, endMonth - 1, endDay)
                    if (weekEnd.after(maxWeekEndCal)) {
                        PopToast(activity, "该周部分日期不可选择").show()
                        startYear = 0
                        return
                    }

                    // 始终设置完整周的范围（周日到周六）
                    val startCalendar = com.haibin.calendarview.Calendar()
                    // These fields take months starting at 1, which matches the values stored
                    // above.
                    startCalendar.year = startYear
                    startCalendar.month = startMonth
                    startCalendar.day = startDay

                    val endCalendar = com.haibin.calendarview.Calendar()
                    endCalendar.year = selectedEndYear
                    endCalendar.month = selectedEndMonth
                    // While the range below is applied, isSettingRange makes any nested
                    // onCalendarRangeSelect call return at once. The flag is cleared straight
                    // afterwards so that later taps are handled.
                    endCalendar.day = selectedEndDay

                    // 设置范围选择标志，避免重复处理
                    isSettingRange = true

                    // 直接设置范围
                    binding.calendarView.setSelectCalendarRange(startCalendar, endCalendar)

                    // 重置标志
                    isSettingRange = false

                    // 完成周选择，调用回调
                    val startDateStr = String.format("%04d-%02d-%02d", startYear, startMonth, startDay)
                    // The zero-padding gives, for example, 2024-05-12 and 2024-05-18.
                    val endDateStr = String.format("%04d-%02d-%02d", selectedEndYear, selectedEndMonth, selectedEndDay)
                    confirm(startDateStr, endDateStr)
                    // The popup closes only after confirm has received the week, so each accepted
                    // tap yields exactly one callback.
                    dismiss()
                }
            }
        })
    }
}
