/*
 * Shows a centered hour and minute picker built from two NumberPickers and passes the chosen
 * values to onTimeSelected on confirm. Values given to setTime are used only if they are set
 * before initView reads them; while they are still -1, the wheels start at the current clock time.
 * Each picker gets a value-change listener that enlarges and bolds the child TextView showing the
 * selected value, and its selection divider is hidden.
 */
package com.torlenor.news.ui.controller.job

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.parseColor
import com.torlenor.news.R
import com.torlenor.news.databinding.PopTimePickerBinding
import com.torlenor.news.util.color
import java.util.Calendar

class PopTimePicker(activity: AppCompatActivity, private val onTimeSelected: (Int, Int) -> Unit) : BasePopCenter<PopTimePicker>(activity, R.layout.pop_time_picker, true) {
    private var initialHour = -1
    private var initialMinute = -1

    /**
     * Hides the divider in two ways: below Android 10 (Q) the private mSelectionDivider field is
     * replaced by reflection with a transparent drawable, because selectionDividerHeight is public
     * API only from Q onward.
     */
    private fun setNumberPickerDividerColor(picker: NumberPicker) {
        // Sizes are readjusted only after a value change, so the wheels keep their default text
        // sizes until the first scroll.
        picker.setOnValueChangedListener { numberPicker, _, _ ->
            adjustNumberPickerTextSize(numberPicker, 32f, 14f)
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val pickerFields = NumberPicker::class.java.declaredFields
            for (pf in pickerFields) {
                if (pf.name == "mSelectionDivider") {
                    pf.isAccessible = true
                    try {
                        pf.set(picker, ColorDrawable(Color.TRANSPARENT))
                    } catch (e: Exception) {
                        // If the field cannot be set, the error is logged and the default divider
                        // stays visible.
                        e.printStackTrace()
                    }
                    break
                }
            }
        } else {
            picker.selectionDividerHeight = 0
        }
    }

    @SuppressLint("DefaultLocale")
    override fun initView() {
        val binding = PopTimePickerBinding.bind(view)

        binding.llTime.drawShadow(getDp(4f).toFloat(), strokeColor = ColorStateList.valueOf(color(R.color.mylanguageborder)), strokeWidth = getDp(0.5f).toFloat(), shadowColor = parseColor("#0cdddddd"))

        // 设置小时的 NumberPicker
        binding.npHour.minValue = 0
        binding.npHour.maxValue = 23
        binding.npHour.setFormatter { "%02d".format(it) }  // 数字按照 00, 01, 02 的格式显示
        // With wrapping on, scrolling past 23 returns to 00 for hours and past 59 returns to 00
        // for minutes.
        binding.npHour.wrapSelectorWheel = true

        // 设置分钟的 NumberPicker
        binding.npMinute.minValue = 0
        binding.npMinute.maxValue = 59
        binding.npMinute.setFormatter { "%02d".format(it) }  // 数字按照 00, 01, 02 的格式显示
        binding.npMinute.wrapSelectorWheel = true

        // 获取当前时间或从外部传递的时间
        val currentCalendar = Calendar.getInstance()
        // Example: with no setTime call at 14:05 the wheels start at 14 and 05, while after
        // setTime(9, 30) they start at 09 and 30.
        val currentHour = if (initialHour == -1) currentCalendar.get(Calendar.HOUR_OF_DAY) else initialHour
        val currentMinute = if (initialMinute == -1) currentCalendar.get(Calendar.MINUTE) else initialMinute

        // 设置 NumberPicker 的初始值
        binding.npHour.value = currentHour
        binding.npMinute.value = currentMinute
        setNumberPickerDividerColor(binding.npHour)
        setNumberPickerDividerColor(binding.npMinute)
        // 取消按钮点击事件
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // 确认按钮点击事件，返回选中的小时和分钟
        binding.btnConfirm.setOnClickListener {
            // The values are read when the button is tapped, so the callback receives whatever the
            // wheels show at that moment, within 0–23 and 0–59.
            onTimeSelected(binding.npHour.value, binding.npMinute.value)
            dismiss()
        }
    }

    /**
     * 设置 NumberPicker 中选中的数字和其他数字的字体大小
     * @param numberPicker 需要修改字体大小的 NumberPicker
     * @param selectedSize 选中数字的字体大小
     * @param normalSize 其他数字的字体大小
     */
    fun adjustNumberPickerTextSize(numberPicker: NumberPicker, selectedSize: Float, normalSize: Float) {
        // Children are matched by parsing their text as an integer: with the "%02d" formatter "07"
        // parses to 7 and matches a selected value of 7, while text that is not numeric gets the
        // normal size.
        val count = numberPicker.childCount
        val selectedValue = numberPicker.value  // 获取当前选中的数字值
        for (i in 0 until count) {
            val child = numberPicker.getChildAt(i)
            if (child is TextView) {
                val textView = child
                val textValue = textView.text.toString().toIntOrNull()

                if (textValue != null && textValue == selectedValue) {
                    // 选中的数字放大并加粗
                    textView.textSize = selectedSize
                    textView.setTypeface(null, Typeface.BOLD)
                } else {
                    // 其他数字恢复正常字体
                    textView.textSize = normalSize
                    textView.setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }

    // 设置初始时间
    fun setTime(initialHour: Int, initialMinute: Int): PopTimePicker {
        // Only stores the values, which initView applies when it builds the wheels; it returns
        // this so it can be chained right after the constructor.
        this.initialHour = initialHour
        this.initialMinute = initialMinute
        return this
    }
}
