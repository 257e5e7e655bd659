/*
 * Wraps an EditText together with an optional clear button, icon, underline and error label, and
 * controls them as one input field. It is a plain helper object, not a View. The constructor wires
 * the listeners. The clear button is shown only while the field has focus and text. setErrMsg and
 * clearErr switch the icon, line color and message between error and normal states. The setters
 * return this for chaining, so call setIconResource before init() to get the icon applied.
 */
package com.torlenor.kit.common.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.torlenor.kit.R
import com.torlenor.kit.base.event.EventAction

/**
 * 输入框控件
 */
class InputFieldView {
    //clear button
    private val ivUserNameClear: View?
    private val ivUserName: ImageView?
    private var ivUserNameNormal: Int = 0
    /**
     * Both icon ids stay 0 until setIconResource is called; the constructor applies the normal id
     * while it is still 0.
     */
    private var ivUserNameErr: Int = 0
    private val vLineUserName: View?
    private val vLineUserNameNormal = R.color.secondaryGrey
    private val vLineUserNameErr = R.color.warning
    private val tvErrUserName: TextView?

    private val etUserName: EditText
    private var onFocusChanged: View.OnFocusChangeListener? = null
    private var onTextChanged: ((EventAction<Int>) -> Unit)? = null

    constructor(et: EditText, ivUserNameClear: View?, ivUserName: ImageView?, vLineUserName: View?, tvErrUserName: TextView?) {
        this.etUserName = et
        this.ivUserNameClear = ivUserNameClear
        this.ivUserName = ivUserName
        this.vLineUserName = vLineUserName
        this.tvErrUserName = tvErrUserName

        // Clearing the text fires the text watcher, which then hides the clear button.
        this.ivUserNameClear?.setOnClickListener { this.etUserName.setText("") }
        this.ivUserNameClear?.visibility = View.GONE

        this.ivUserName?.setImageResource(ivUserNameNormal)
        this.vLineUserName?.setBackgroundResource(vLineUserNameNormal)
        this.tvErrUserName?.text = ""

        // A focus change updates the clear button first and then forwards to the optional external
        // listener.
        this.etUserName.setOnFocusChangeListener { v, hasFocus ->
            onTextChange()
            onFocusChanged?.onFocusChange(v, hasFocus)
        }
        this.etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, after: Int, count: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onTextChange()
            }

            override fun afterTextChanged(s: Editable) {
                // The callback gets an EventAction built from the EditText's view id, so one
                // handler can serve several fields.
                onTextChanged?.invoke(EventAction(etUserName.id))
            }
        })
    }

    /**
     * The clear button is visible only when the field has focus and its text is non-empty; when no
     * clear button was given, this does nothing.
     */
    private fun onTextChange() {
        if (this.ivUserNameClear != null) {
            if (etUserName.hasFocus() && etUserName.text.toString().length > 0) {
                this.ivUserNameClear?.visibility = View.VISIBLE
            } else {
                this.ivUserNameClear?.visibility = View.GONE
            }
        }
    }

    /**
     * Re-applies the normal state with the icon ids set by then. Unlike clearErr, it does not hide
     * the error label; it only empties it.
     */
    fun init(): InputFieldView {
        onTextChange()
        this.ivUserName?.setImageResource(ivUserNameNormal)
        this.vLineUserName?.setBackgroundResource(vLineUserNameNormal)
        this.tvErrUserName?.text = ""
        return this
    }

    fun setOnFocusChanged(onFocusChanged: View.OnFocusChangeListener?): InputFieldView {
        this.onFocusChanged = onFocusChanged
        return this
    }

    fun setOnTextChanged(onTextChanged: (EventAction<Int>) -> Unit): InputFieldView {
        this.onTextChanged = onTextChanged
        return this
    }

    fun setIconResource(ivUserNameNormal: Int, ivUserNameErr: Int): InputFieldView {
        this.ivUserNameNormal = ivUserNameNormal
        this.ivUserNameErr = ivUserNameErr
        return this
    }

    /**
     * The label is made visible as well as filled in, because clearErr sets it to GONE.
     */
    fun setErrMsg(msg: String?) {
        this.ivUserName?.setImageResource(ivUserNameErr)
        this.vLineUserName?.setBackgroundResource(vLineUserNameErr)
        this.tvErrUserName?.text = msg
        this.tvErrUserName?.visibility = View.VISIBLE
    }

    fun clearErr() {
        this.ivUserName?.setImageResource(ivUserNameNormal)
        this.vLineUserName?.setBackgroundResource(vLineUserNameNormal)
        this.tvErrUserName?.text = ""
        this.tvErrUserName?.visibility = View.GONE
    }
}
