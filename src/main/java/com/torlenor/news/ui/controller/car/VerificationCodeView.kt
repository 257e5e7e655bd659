/*
 * Builds CODE_LENGTH single-digit number boxes in code and lays them out with equal weights. Each
 * box's text watcher and key listener move focus along the row. Every change rebuilds the whole
 * code by joining all boxes in order, so the listener gets the full string whichever box changed.
 */
package com.torlenor.news.ui.controller.car

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

/**
 * A row of one-digit boxes for a verification code. Typing moves to the next box, backspace on an
 * empty box goes back; the listener hears every change and, once all boxes are full, the code.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnCodeFinishListener {
        fun onTextChange(view: View?, content: String?)
        fun onComplete(view: View?, content: String?)
    }

    private var listener: OnCodeFinishListener? = null
    private val boxes = ArrayList<EditText>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val gap = (8 * resources.displayMetrics.density).toInt()
        for (i in 0 until CODE_LENGTH) {
            val box = EditText(context).apply {
                gravity = Gravity.CENTER
                inputType = InputType.TYPE_CLASS_NUMBER
                filters = arrayOf(InputFilter.LengthFilter(1))
                textSize = 22f
                isCursorVisible = false
            }
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // A filled box hands focus to the next one, and the last box keeps focus.
                    // Clearing a box also runs this watcher, so the listener hears deletions too.
                    if (!s.isNullOrEmpty() && i < CODE_LENGTH - 1) boxes[i + 1].requestFocus()
                    onChanged()
                }
            })
            // Backspace on an empty box clears the previous box and moves focus there; returning
            // true consumes the key. On the first box, or on a box with text, the default delete
            // runs.
            box.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN
                    && box.text.isEmpty() && i > 0) {
                    boxes[i - 1].setText("")
                    boxes[i - 1].requestFocus()
                    true
                } else false
            }
            boxes.add(box)
            addView(box, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                if (i > 0) leftMargin = gap
            })
        }
    }

    fun setOnCodeFinishListener(l: OnCodeFinishListener) {
        listener = l
    }

    private fun onChanged() {
        // Empty boxes add nothing to the join, so a gap shortens the code. For example, boxes 1,
        // 2, empty, 4, 5, 6 give "12456", length 5, and onComplete is not called.
        val code = boxes.joinToString("") { it.text.toString() }
        listener?.onTextChange(this, code)
        if (code.length == CODE_LENGTH) listener?.onComplete(this, code)
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
