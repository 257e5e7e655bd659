/*
 * Keeps one process-wide date range and two selected filters in a singleton, so popups and screens
 * read and write the same state. Each date part is a separate Int, starting at zero and set one at
 * a time. getStartTime and getEndTime join the parts into year-month-day text. clear returns the
 * filters to null and every part to zero.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.news.ui.controller.news.model.EventFilter

object EventTime {
    private var startYear: Int = 0
    private var startMonth: Int = 0
    private var startDay: Int = 0
    private var endYear: Int = 0
    private var endMonth: Int = 0
    private var endDay: Int = 0
    /**
     * Marks a custom date range: EventTimeBottomPop compares timeFilter's idStr with this value to
     * decide whether the stored range is shown.
     */
    const val SELECT_TIME = "select_time"
    var timeFilter: EventFilter? = null
    var typeFilter: EventFilter? = null

    fun getStartYear(): Int {
        return startYear
    }

    fun setStartYear(value: Int) {
        startYear = value
    }

    fun getStartMonth(): Int {
        return startMonth
    }

    fun setStartMonth(value: Int) {
        startMonth = value
    }

    fun getStartDay(): Int {
        return startDay
    }

    fun setStartDay(value: Int) {
        startDay = value
    }

    fun getEndYear(): Int {
        return endYear
    }

    fun setEndYear(value: Int) {
        endYear = value
    }

    fun getEndMonth(): Int {
        return endMonth
    }

    fun setEndMonth(value: Int) {
        endMonth = value
    }

    fun getEndDay(): Int {
        return endDay
    }

    fun setEndDay(value: Int) {
        endDay = value
    }

    fun getStartTime(): String {
        // Month and day are zero-padded to two digits, but the year is not. Year 5, month 3, day 7
        // gives "5-03-07", and the cleared state gives "0-00-00".
        return "${startYear}-${String.format("%02d", startMonth)}-${String.format("%02d", startDay)}"
    }

    fun getEndTime(): String {
        return "${endYear}-${String.format("%02d", endMonth)}-${String.format("%02d", endDay)}"
    }

    /**
     * Compares the raw parts, so a range whose start and end are both unset counts as the same
     * day.
     */
    fun isSameDay(): Boolean {
        return startYear == endYear && startMonth == endMonth && startDay == endDay
    }

    /**
     * Resets the filters as well as the range, so a later reader sees no time or type selection.
     */
    fun clear() {
        timeFilter = null
        typeFilter = null
        startYear = 0
        startMonth = 0
        startDay = 0
        endYear = 0
        endMonth = 0
        endDay = 0
    }
}
