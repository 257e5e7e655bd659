/*
 * Wraps an existing EditText and its optional clear button, icon, underline and error label so a
 * screen can drive them as one input field. The constructor wires the listeners and resets the
 * decoration. The chained setters store callbacks and icon ids, and init() applies the normal
 * state again. The clear button is recomputed on every text and focus change, while setErrMsg and
 * clearErr switch the icon, underline colour and error label between the error and normal states.
 */
package com.torlenor.news.ui.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.torlenor.kit.base.event.EventAction
import com.torlenor.news.R

class InputFieldView(
    private val etUserName: EditText,
    private val ivUserNameClear: View?,
    private val ivUserName: ImageView?,
    private val vLineUserName: View?,
    private val tvErrUserName: TextView?,
) {
    /**
     * Icon ids stay 0 until setIconResource is called, and the constructor has already applied
     * this value, so a new icon only appears after init() or clearErr() runs.
     */
    private var ivUserNameNormal = 0
    private var ivUserNameErr = 0
    private val vLineUserNameNormal = R.color.gray_f2
    private val vLineUserNameErr = R.color.red_DC3545
    private var onTextChanged: ((EventAction<Int>) -> Unit)? = null
    private var onFocusChanged: View.OnFocusChangeListener? = null

    init {
        ivUserNameClear?.setOnClickListener { v: View? ->
            etUserName.setText(
                ""
            )
        }
        ivUserNameClear?.visibility = View.GONE
        ivUserName?.setImageResource(ivUserNameNormal)
        vLineUserName?.setBackgroundResource(vLineUserNameNormal)
        tvErrUserName?.text = ""
        // Focus changes also toggle the clear button, because it shows only while the field is
        // focused; the external listener runs afterwards.
        etUserName.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            onTextChange()
            onFocusChanged?.onFocusChange(v, hasFocus)
        }
        etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onTextChange()
            }

            override fun afterTextChanged(s: Editable) {
                // Runs after each edit and reports which field changed by passing this EditText's
                // view id.
                onTextChanged?.invoke(EventAction(etUserName.id))
            }
        })
    }

    private fun onTextChange() {
        // A focused field holding "abc" shows the clear button; an unfocused or empty field hides
        // it.
        ivUserNameClear?.visibility =
            if (etUserName.hasFocus() && etUserName.text.toString().isNotEmpty()) View.VISIBLE
            else View.GONE
    }

    /**
     * Call this after setIconResource so the stored normal icon is applied; it also syncs the
     * clear button with the current focus and text.
     */
    fun init(): InputFieldView {
        onTextChange()
        ivUserName?.setImageResource(ivUserNameNormal)
        vLineUserName?.setBackgroundResource(vLineUserNameNormal)
        tvErrUserName?.text = ""
        return this
    }

    fun setOnFocusChanged(onFocusChanged: View.OnFocusChangeListener?): InputFieldView {
        this.onFocusChanged = onFocusChanged
        return this
    }

    fun setOnTextChanged(onTextChanged: ((EventAction<Int>) -> Unit)?): InputFieldView {
        this.onTextChanged = onTextChanged
        return this
    }

    fun setIconResource(ivEnter: Int, ivError: Int): InputFieldView {
        ivUserNameNormal = ivEnter
        ivUserNameErr = ivError
        return this
    }

    fun setErrMsg(msg: String?) {
        ivUserName?.setImageResource(ivUserNameErr)
        vLineUserName?.setBackgroundResource(vLineUserNameErr)
        tvErrUserName?.let {
            it.text = msg
            it.visibility = View.VISIBLE
        }
    }

    fun clearErr() {
        ivUserName?.setImageResource(ivUserNameNormal)
        vLineUserName?.setBackgroundResource(vLineUserNameNormal)
        tvErrUserName?.let {
            it.text = ""
            it.visibility = View.GONE
        }
    }
}
