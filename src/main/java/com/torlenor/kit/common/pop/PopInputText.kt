/*
 * Shows a centered pop that asks for a line of text: a title, an optional pvContent line, and an
 * EditText prefilled with content that shows hint when empty. A clear icon appears only while the
 * field has focus and holds text, and tapping it empties the field. OK dismisses the pop and then
 * passes the EditText to the listener. onShow selects the prefilled text and raises the keyboard
 * after 200 ms. No character filter is set, so input is only limited when setMaxLength adds a
 * length cap.
 */
package com.torlenor.kit.common.pop

import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.torlenor.kit.R
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.visibleOrGone

class PopInputText(
    activity: AppCompatActivity,
    private val title: String,
    private val pvContent: String? = null,
    private val content: String,
    private val hint: String
) : BasePopCenter<PopInputText>(activity, R.layout.pop_input_text, false) {

    override fun initView() {
        val tvTitle = view.findViewById<TextView>(R.id.popTvTitle)
        tvTitle.text = title
        val tvContent = view.findViewById<TextView>(R.id.popTvContent)
        // The line shows only when pvContent is non-null and non-empty; the elvis fallback treats
        // null as empty.
        tvContent.visibleOrGone(pvContent?.isNotEmpty() ?: false) {
            tvContent.text = pvContent
        }
        val etName = view.findViewById<EditText>(R.id.popEtName)
        etName.setText(content)
        etName.hint = hint
        val ivClear = view.findViewById<View>(R.id.ivClear)
        etName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // The watcher is added after setText, so the prefilled content does not fire it;
                // the focus listener shows the icon once the field gains focus.
                setClearIconVisible(ivClear, etName.hasFocus() && charSequence.isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })
        etName.onFocusChangeListener =
            View.OnFocusChangeListener { view: View, b: Boolean ->
                setClearIconVisible(ivClear, etName.hasFocus() && etName.length() > 0)
            }
        ivClear.setOnClickListener { etName.setText("") }
        view.findViewById<View>(R.id.popBtnOK).setOnClickListener {
            dismiss()
            if (okClickListener != null) {
                okClickListener!!.onClick(etName)
            }
        }
    }

    private fun setClearIconVisible(view: View, b: Boolean) {
        if (b) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    override fun onShow() {
        val etName = view.findViewById<EditText>(R.id.popEtName)
        etName.selectAll()
        Handler(activity.mainLooper).postDelayed({
            UIUtil.showKeyboard(
                etName
            )
        }, 200)
    }

    fun setMaxLength(maxLength: Int): PopInputText {
        val etName = view.findViewById<EditText>(R.id.popEtName)
        // Replaces every filter on the field with one cap; e.g. with 20, a paste that would pass
        // 20 chars is cut to fit.
        etName.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        return this
    }

    fun setCancelButtonText(content: String?): PopInputText {
        view.findViewById<TextView>(R.id.popBtnCancel).text = content
        return this
    }

    fun setOkButtonText(content: String?): PopInputText {
        view.findViewById<TextView>(R.id.popBtnOK).text = content
        return this
    }

    private var okClickListener: View.OnClickListener? = null
    fun setOkClickListener(okClickListener: View.OnClickListener?): PopInputText {
        this.okClickListener = okClickListener
        return this
    }
}
