/*
 * Shows a centered calendar dialog for picking one day or a day range, from today up to one month
 * ahead. initView does all the setup: it sizes the card, sets the calendar range, keeps the title
 * and arrows in step with paging, and records taps in two local pairs. On OK those pairs are
 * copied into the EventTime setters, the dialog closes, and only then does confirm run, so the
 * callback sees the new values.
 */
package com.torlenor.news.ui.controller.news

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.DialogDatePickBinding
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

class DateTimePickCenterPop(
    activity: AppCompatActivity,
    private val confirm: () -> Unit
) : BasePopCenter<DateTimePickCenterPop>(activity, R.layout.dialog_date_pick) {
    @SuppressLint("SetTextI18n")
    override fun initView() {
        val binding = DialogDatePickBinding.bind(view)
        with(binding) {
            // The card is 72dp narrower than the device width in total.
            llItem.widthAndHeight(width = deviceWidth - getDp(72), height = 0)
            cancelButton.onSafeClick { dismiss() }
            llItem.onSafeClick {  }
            ivLeft.onSafeClick {
                calendarView.scrollToPre(true)
            }
            ivRight.onSafeClick {
                calendarView.scrollToNext(true)
            }
            val curYear = calendarView.curYear
            val curMonth = calendarView.curMonth
            val curDay = calendarView.curDay

            val startYear = curYear
            val startMonth = curMonth
            val startDay = curDay

            // Selectable range runs from today to the same day next month
            val endYear = startYear + (if (curMonth <= 11) 0 else 1)
            // December wraps to January of the next year: month 12 gives endMonth 1 with endYear
            // one higher, while month 5 gives endMonth 6 in the same year.
            val endMonth = if (curMonth <= 11) curMonth + 1 else curMonth - 11
            val endDay = startDay

            calendarView.setRange(
                startYear, startMonth, startDay, endYear, endMonth, endDay
            )
            // Posted to the view's queue so the scroll and title update run after this setup
            // returns.
            calendarView.post {
                // 滚动到今天
                calendarView.scrollToCurrent()
                tvTitle.text = "${calendarView.curYear}年${calendarView.curMonth}月"
            }
            // The calendar opens on the first allowed month, so only the forward arrow starts out
            // visible.
            ivLeft.toGone()
            ivRight.toVisible()
            calendarView.setOnMonthChangeListener { year, month ->
                tvTitle.text = "${year}年${month}月"
                // Each arrow hides when the shown month is the range bound in its direction, so
                // paging stops at today's month and at the end month.
                ivLeft.visibleOrGone(!(year == curYear && month == curMonth))
                ivRight.visibleOrGone(!(year == endYear && month == endMonth))
            }

            // Each date is stored as year to (month, day), and a year of 0 means no day has been
            // tapped yet.
            var startDate = Pair(0, Pair(0, 0))
            var endDate = Pair(0, Pair(0, 0))

            calendarView.setOnCalendarRangeSelectListener(object :
                CalendarView.OnCalendarRangeSelectListener {
                override fun onCalendarSelectOutOfRange(calendar: Calendar?) {}

                // A first tap (isEnd false) starts a new range and also sets the end to that day,
                // so one tapped day is already a full selection. A second tap only moves the end.
                override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
                    if (calendar != null) {
                        if (!isEnd) {
                            startDate = Pair(0, Pair(0, 0))
                            endDate = Pair(0, Pair(0, 0))
                        }
                        if (!isEnd) {
                            startDate = Pair(
                                calendar.year, Pair(
                                    calendar.month, calendar.day
                                )
                            )
                            endDate = Pair(
                                calendar.year, Pair(
                                    calendar.month, calendar.day
                                )
                            )
                        } else {
                            endDate = Pair(
                                calendar.year, Pair(
                                    calendar.month, calendar.day
                                )
                            )
                        }
                    }
                }

                override fun onSelectOutOfRange(calendar: Calendar?, isEnd: Boolean) {}
            })
            okButton.onSafeClick {
                // Confirming is blocked until a day is picked, and a short toast is shown instead.
                if (startDate.first == 0) {
                    Toast.makeText(activity.applicationContext, "请选择指定日期", Toast.LENGTH_SHORT)
                        .show()
                    return@onSafeClick
                }
                EventTime.setStartYear(startDate.first)
                EventTime.setStartMonth(startDate.second.first)
                EventTime.setStartDay(startDate.second.second)

                EventTime.setEndYear(endDate.first)
                EventTime.setEndMonth(endDate.second.first)
                EventTime.setEndDay(endDate.second.second)
                dismiss()

                confirm()
            }
        }
    }

}
