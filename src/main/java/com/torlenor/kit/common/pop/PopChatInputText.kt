/*
 * Shows a centered pop with a title and a text field prefilled with content. When the pop is
 * dismissed, the EditText is handed to the OK listener. initView wires a clear icon that is
 * visible only while the field has focus and holds text. It also limits input to letters, digits,
 * spaces, underscores and three CJK ideograph blocks, up to 50 chars. onShow selects the prefilled
 * text and then raises the keyboard, and the setters return this so calls can be chained.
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

class PopChatInputText(
    private val title: String,
    activity: AppCompatActivity,
    private val content: String
) : BasePopCenter<PopChatInputText>(activity, R.layout.chat_pop_input_text, false) {

    override fun initView() {
        val etName = view.findViewById<EditText>(R.id.popEtName)
        val tvTitle = view.findViewById<TextView>(R.id.popTvTitle)
        // The empty click handler makes this item clickable, so taps on it are consumed here and
        // not passed to the views behind it.
        view.findViewById<View>(R.id.viewItem).setOnClickListener { }
        tvTitle.text = title
        etName.setText(content)
        val ivClear = view.findViewById<View>(R.id.ivClear)
        etName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // The watcher is added after setText, so the prefilled content does not fire it;
                // the focus listener below shows the icon when the field gains focus.
                setClearIconVisible(ivClear, etName.hasFocus() && charSequence.isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })
        etName.onFocusChangeListener =
            View.OnFocusChangeListener { view: View, b: Boolean ->
                setClearIconVisible(ivClear, etName.hasFocus() && etName.length() > 0)
            }
        // Filters run in order: first the character check, then the 50-char cap; e.g. with 48
        // chars present, pasting "abcd" keeps only "ab".
        etName.filters = arrayOf(lengthFilter, InputFilter.LengthFilter(50))
        ivClear.setOnClickListener { etName.setText("") }
        view.findViewById<View>(R.id.popBtnOK).setOnClickListener {
            // The pop closes before the listener runs, and the listener receives the EditText
            // itself, so it reads the entered text from there.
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
        // Selecting all first means typing replaces the prefilled text; the keyboard request is
        // then deferred 200 ms on the main thread.
        Handler(activity.mainLooper).postDelayed({
            UIUtil.showKeyboard(
                etName
            )
        }, 200)
    }

    fun setMaxLength(maxLength: Int): PopChatInputText {
        val etName = view.findViewById<EditText>(R.id.popEtName)
        // Assigns a new filter array, which replaces the character filter and the 50-char cap if
        // initView has already set them.
        etName.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        return this
    }

    fun setCancelButtonText(content: String?): PopChatInputText {
        view.findViewById<TextView>(R.id.popBtnCancel).text = content
        return this
    }

    fun setOkButtonText(content: String?): PopChatInputText {
        view.findViewById<TextView>(R.id.popBtnOK).text = content
        return this
    }

    private var okClickListener: View.OnClickListener? = null
    fun setOkClickListener(okClickListener: View.OnClickListener?): PopChatInputText {
        this.okClickListener = okClickListener
        return this
    }

    // 校验过滤器
    private val lengthFilter =
        InputFilter { source, start, end, dest, dstart, dend ->
            for (i in start until end) {
                val c = source[i]
                // Each char of the inserted range is checked; Character.isLetterOrDigit accepts
                // letters and digits of any script.
                if (Character.isLetterOrDigit(c) || c == ' ' || c == '_') {
                    continue
                }
                if (isChinese(c)) {
                    continue
                }
                // One disallowed char rejects the whole insertion, e.g. pasting "ab!c" inserts
                // nothing; returning null keeps the source as typed.
                return@InputFilter ""
            }
            null
        }

    private fun isChinese(c: Char): Boolean {
        val ub = Character.UnicodeBlock.of(c)
        return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
    }
}
