/*
 * Reformats an EditText's contents into a "(XXX) XXX-XXXX" mask, with underscores filling the
 * positions not yet typed, each time its text changes, and reports the bare digits to a callback.
 * All the work happens in afterTextChanged. It strips the text to digits and caps them at ten. It
 * then rewrites the field with the matching mask and puts the cursor right after the last real
 * digit. It detaches itself around the rewrite so that its own setText is not handled as a user
 * edit.
 */
package com.torlenor.news.ui.controller.car

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Attach one instance to the same EditText it is given, since it edits and re-registers itself on
 * that field; resultListener receives only digits, never the mask.
 */
class PhoneNumberFormatter(private val editText: EditText, private val resultListener: (result: String) -> Unit) :
        TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // setText below fires the watchers again, so without detaching, this method would re-enter
        // itself on every rewrite.
        editText.removeTextChangedListener(this)
        // Removing every non-digit also discards the mask's own parentheses, spaces, dashes and
        // underscores. Typing "3" into "(12_) ___-____" therefore yields "123". Deleting a mask
        // character such as ")" leaves the digits unchanged, so the same mask comes back.
        var phoneNumber: String = s.toString().replace("\\D".toRegex(), "")
        // Digits typed into a full field are dropped, so an 11th digit never appears.
        if (phoneNumber.length > 10) {
            phoneNumber = phoneNumber.substring(0, 10)
        }
        // The lengths can only be 0 to 10 here, so each case is covered. For example, "12345"
        // becomes "(123) 45_-____", and selection 8 is the index just past the "5".
        when (phoneNumber.length) {
            // With no digits the mask is removed entirely, so there is no cursor position to set.
            0 -> editText.setText("")
            1 -> {
                editText.setText(String.format("(%s__) ___-____", phoneNumber))
                editText.setSelection(2)
            }
            2 -> {
                editText.setText(String.format("(%s_) ___-____", phoneNumber))
                editText.setSelection(3)
            }
            3 -> {
                editText.setText(String.format("(%s) ___-____", phoneNumber))
                editText.setSelection(4)
            }
            4 -> {
                val areaCode = phoneNumber.substring(0, 3)
                // For 4 to 6 digits this takes the 1 to 3 digits after the area code.
                val prefix = phoneNumber.substring(3, phoneNumber.length)
                editText.setText(String.format("(%s) %s__-____", areaCode, prefix))
                editText.setSelection(7)
            }
            5 -> {
                val areaCode = phoneNumber.substring(0, 3)
                val prefix = phoneNumber.substring(3, phoneNumber.length)
                editText.setText(String.format("(%s) %s_-____", areaCode, prefix))
                editText.setSelection(8)
            }
            6 -> {
                val areaCode = phoneNumber.substring(0, 3)
                val prefix = phoneNumber.substring(3, phoneNumber.length)
                editText.setText(String.format("(%s) %s-____", areaCode, prefix))
                editText.setSelection(9)
            }
            7 -> {
                val areaCode = phoneNumber.substring(0, 3)
                val prefix = phoneNumber.substring(3, 6)
                // For 7 to 10 digits this is the 1 to 4 trailing digits.
                val lineNumber = phoneNumber.substring(6, phoneNumber.length)
                editText.setText(String.format("(%s) %s-%s___", areaCode, prefix, lineNumber))
                editText.setSelection(11)
            }
            8 -> {
                val areaCode = phoneNumber.substring(0, 3)
                val prefix = phoneNumber.substring(3, 6)
                val lineNumber = phoneNumber.substring(6, phoneNumber.length)
                editText.setText(String.format("(%s) %s-%s__", areaCode, prefix, lineNumber))
                editText.setSelection(12)
            }
            9 -> {
                val areaCode = phoneNumber.substring(0, 3)
                val prefix = phoneNumber.substring(3, 6)
                val lineNumber = phoneNumber.substring(6, phoneNumber.length)
                editText.setText(String.format("(%s) %s-%s_", areaCode, prefix, lineNumber))
                editText.setSelection(13)
            }
            10 -> {
                val areaCode = phoneNumber.substring(0, 3)
                val prefix = phoneNumber.substring(3, 6)
                val lineNumber = phoneNumber.substring(6, phoneNumber.length)
                editText.setText(String.format("(%s) %s-%s", areaCode, prefix, lineNumber))
                editText.setSelection(14)
            }
        }
        editText.addTextChangedListener(this)
        // Runs on every change, including the empty case, with 0 to 10 digits.
        resultListener.invoke(phoneNumber)
    }
}
