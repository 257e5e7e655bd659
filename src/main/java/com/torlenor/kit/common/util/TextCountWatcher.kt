package com.torlenor.kit.common.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the text of editText at most maxCount characters (see getTextLength) and hands every
 * change to the callback.
 */
class TextCountWatcher(private val editText: EditText, private val maxCount: Int) : TextWatcher {
    private var callBack: ((Editable) -> Unit)? = null

    fun setCallBack(callBack: (Editable) -> Unit) {
        this.callBack = callBack
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (s.getTextLength() > maxCount) {
            val end = s.toString().offsetByCodePoints(0, maxCount)
            s.delete(end, s.length)
            editText.setSelection(s.length)
            return
        }
        callBack?.invoke(s)
    }
}
