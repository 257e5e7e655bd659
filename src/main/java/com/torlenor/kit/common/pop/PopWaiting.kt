/*
 * Shows a centered message with no timer or buttons, so it stays open until some caller dismisses
 * it.
 */
package com.torlenor.kit.common.pop

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.R
import com.torlenor.kit.base.pop.BasePopCenter

class PopWaiting(
    activity: AppCompatActivity, private val content: String
) : BasePopCenter<PopWaiting>(activity, R.layout.pop_waiting, false, 0f) {

    override fun initView() {
        getView().findViewById<TextView>(R.id.popTvContent).text = content
    }


}
