/*
 * An EditText that changes the IME options written into EditorInfo when a keyboard connects, so
 * that a Send action takes the place of certain other actions and Enter keeps its action.
 */
package com.torlenor.news.ui.controller.secondhand

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText

class SendEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val inputConnection: InputConnection? = super.onCreateInputConnection(outAttrs)
        // The test checks only the SEND bit (4), so NEXT (5), DONE (6) and PREVIOUS (7) also
        // match. For DONE, 6 and 4 is not zero, the action mask is cleared, and SEND is set.
        if (outAttrs.imeOptions and (EditorInfo.IME_ACTION_SEND) != 0) {
            outAttrs.imeOptions = outAttrs.imeOptions and (EditorInfo.IME_MASK_ACTION).inv()
            outAttrs.imeOptions = outAttrs.imeOptions or (EditorInfo.IME_ACTION_SEND)
        }
        // Clearing this flag lets the Enter key carry out the action, even on multi-line fields
        // where the framework sets the flag.
        if (outAttrs.imeOptions and (EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            outAttrs.imeOptions = outAttrs.imeOptions and (EditorInfo.IME_FLAG_NO_ENTER_ACTION).inv()
        }
        // The connection from super is returned unchanged; only outAttrs is changed.
        return inputConnection
    }
}
