/*
 * Shows a given string in a centered pop; the text sits in an EditText, so it can be selected and
 * copied as well as read.
 */
package com.torlenor.kit.common.pop

import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.torlenor.kit.R
import com.torlenor.kit.base.pop.BasePopCenter

class PopDebug(activity: AppCompatActivity, private val content: String) :
    BasePopCenter<PopDebug>(activity, R.layout.pop_debug, false) {

    override fun initView() {
        val tvContent = view.findViewById<EditText>(R.id.popTvContent)
        tvContent.setText(content)
    }
}
