/*
 * A centered dialog with a month calendar limited to today through the same day two years later.
 * Picking a day reports it as a zero-padded year-month-day string and then closes the dialog. The
 * arrow buttons page to the previous or next month. The month-change listener keeps the title and
 * the arrows' visibility in line with the month shown.
 */
package com.torlenor.news.ui.controller.car.pop

import android.annotation.SuppressLint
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
import com.torlenor.news.databinding.CarDatePickBinding
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

class CarTimePickCenterPop(
    activity: AppCompatActivity,
    val date: String = "",
    private val confirm: (date: String) -> Unit
) :
    BasePopCenter<CarTimePickCenterPop>(
        activity, R.layout.car_date_pick
    ) {

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val binding = CarDatePickBinding.bind(getView())

        // The card's width is the device width minus 72dp.
        binding.llItem.widthAndHeight(deviceWidth - 72.getDp(), 0)
        binding.llItem.onSafeClick { }
        binding.ivLeft.onSafeClick {
            binding.calendarView.scrollToPre(true)
        }
        binding.ivRight.onSafeClick {
            binding.calendarView.scrollToNext(true)
        }
        val dateList = date.split("-")
        val selectedYear = dateList.getOrNull(0)?.let { it.toIntOrNull() }
        val selectedMonth = dateList.getOrNull(1)?.let { it.toIntOrNull() }
        val selectedDay = dateList.getOrNull(2)?.let { it.toIntOrNull() }


        val cur_year = binding.calendarView.curYear
        val cur_month = binding.calendarView.curMonth
        val cur_day = binding.calendarView.curDay
        // If today is month 3, day 15 of year Y, the selectable range runs from Y-3-15 to
        // (Y+2)-3-15.
        val max_year = cur_year + 2
        binding.calendarView.setRange(cur_year, cur_month, cur_day, max_year, cur_month, cur_day)
        // The title and the scroll to the current month run after the view is posted, not right
        // away in initView.
        binding.calendarView.post {
            binding.tvTitle.setText("${binding.calendarView.curYear}年${binding.calendarView.curMonth}月")
            binding.calendarView.scrollToCurrent()
        }

        // The calendar opens on the first month of the range, so only the forward arrow is shown
        // at first.
        binding.ivLeft.toGone()
        binding.ivRight.toVisible()
        binding.calendarView.setOnMonthChangeListener { year, month ->
            binding.tvTitle.setText("${year}年${month}月")
            // The back arrow hides only on the current month of the current year, and the forward
            // arrow hides only on that month two years later, the last month of the range.
            binding.ivLeft.visibleOrGone(year != cur_year || month != cur_month)
            binding.ivRight.visibleOrGone(year != max_year || month != cur_month)
        }
        binding.calendarView.setOnCalendarRangeSelectListener(object :
            CalendarView.OnCalendarRangeSelectListener {
            override fun onCalendarSelectOutOfRange(calendar: Calendar?) {

            }

            override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {

            }

            // Only a start selection (isEnd false) is handled, so the first tapped day is the
            // result. A null calendar is ignored.
            override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
                if (calendar == null) {
                    return
                }
                if (!isEnd) {
                    calendar.apply {
                        // Month and day are padded to two digits, so month 3, day 7 becomes
                        // "-03-07".
                        val date = "${year}-${String.format("%02d", month)}-${
                            String.format(
                                "%02d",
                                day
                            )
                        }"
                        this@CarTimePickCenterPop.confirm(date)

                        // The dialog closes 200 ms after confirm runs, not at once.
                        binding.calendarView.postDelayed({ dismiss() }, 200)
                    }
                }

            }
        })

    }


}
