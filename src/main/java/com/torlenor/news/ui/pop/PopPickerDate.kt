/*
 * Wraps a DatePicker in a preset style, limits choices to dates from today to the end of 2050, and
 * lets the picker close on back or an outside tap. The setters forward to the picker and return
 * this for chaining, and show and dismiss act on the same picker instance.
 */
package com.torlenor.news.ui.pop

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import cn.addapp.pickers.common.BaseDialog
import cn.addapp.pickers.common.LineConfig
import cn.addapp.pickers.picker.DatePicker
import java.util.Calendar

class PopPickerDate(
    activity: Activity
) {

    private val picker = DatePicker(activity, 0).apply {
        setCanLoop(false)
        setTopBackgroundColor(-0x080808)
        topHeight = 44
        setTopLineColor(-0x080808)
        topLineHeight = 1
        setTitleTextColor(-0x666667)
        titleTextSize = 16
        setCancelTextColor(-0x666667)
        setCancelTextSize(16)
        cancelText = "取消"
        setSubmitTextColor(-0x666667)
        submitTextSize = 16
        submitText = "确定"
        setSelectedTextColor(-0xcccccd)
        setUnSelectedTextColor(-0x666667)
        setTextSize(22)
        setWeightEnable(true)
        setWheelModeEnable(true)
        lineConfig = LineConfig(1f).also {
            it.color = -0x666667
        }
        setBackgroundColor(-0x142f2c27)
        // A dim amount of zero leaves the screen behind the picker undimmed.
        window.setDimAmount(0f)

        // Calendar.MONTH counts from 0, so 1 is added: a month index of 2 becomes 3 for the
        // picker.
        Calendar.getInstance().apply {
            setRangeStart(
                get(Calendar.YEAR),
                get(Calendar.MONTH) + 1,
                get(Calendar.DATE)
            )
        }
        setRangeEnd(2050, 12, 31)

        // Reaches the private dialog field of BaseDialog by reflection to make it cancelable. If
        // the field is absent or not a Dialog, the exception is swallowed and the picker keeps its
        // defaults.
        try {
            val field = BaseDialog::class.java.getDeclaredField("dialog")
            field.isAccessible = true
            (field.get(this) as Dialog).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
        } catch (e: Exception) {
        }
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): PopPickerDate {
        picker.setOnDismissListener(listener)
        return this
    }

    fun setDatePickListener(listener: DatePicker.OnYearMonthDayPickListener?): PopPickerDate {
        picker.setOnDatePickListener(listener)
        return this
    }

    fun setData(
        title: String,
        year: Int,
        month: Int,
        day: Int
    ): PopPickerDate {
        picker.setTitleText(title)
        // Exceptions from setSelectedItem are ignored, leaving the picker's existing selection;
        // the title is still set.
        try {
            picker.setSelectedItem(year, month, day)
        } catch (e: Exception) {
        }

        return this
    }

    fun show() {
        picker.show()
    }

    fun dismiss() {
        picker.dismiss()
    }
}
