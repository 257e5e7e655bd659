/*
 * Shows a centered popup with two toggles for consultation notifications, which start from the
 * constructor flags. Toggling a switch only sends an analytics event through logEvent. The
 * settings on CmnMyApp are written once, when OK is pressed, so closing the popup any other way
 * leaves the stored values as they were.
 */
package com.torlenor.news.ui.pop

import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.view.shape.ShapeBgLinear
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.util.fireViewClick
import java.util.LinkedHashMap

class PopConsultNotification(
    activity: AppCompatActivity,
    private val title: String,
    private val isConsultOneToOne: Boolean,
    private val isConsultNotification: Boolean
) : BasePopCenter<PopConsultNotification>(
    activity, R.layout.pop_consult_notification,
    true
) {

    override fun initView() {
        view.findViewById<TextView>(R.id.popTvTitle).let {
            it.text = title
        }

        val switchOneToOne = view.findViewById<ToggleButton>(R.id.switchOneToOne)
        val switchConsult = view.findViewById<ToggleButton>(R.id.switchConsult)
        val popBtnOK = view.findViewById<MaterialButton>(R.id.popBtnOK)

        // The checked states are set before the listeners are attached below, so setting these
        // starting values sends no events.
        switchOneToOne.isChecked = isConsultOneToOne
        switchConsult.isChecked = isConsultNotification

        // Swallow clicks on the popup body
        view.findViewById<ShapeBgLinear>(R.id.ll_popup).setOnClickListener {

        }

        switchOneToOne.setOnCheckedChangeListener { _, isChecked ->
            logEvent("consult_one_to_one_${if (isChecked) "on" else "off"}")
        }

        switchConsult.setOnCheckedChangeListener { _, isChecked ->
            logEvent("consult_notification_${if (isChecked) "on" else "off"}")
        }

        // Reads both toggles at the moment of the press and writes them to the settings before
        // dismissing.
        popBtnOK.setOnClickListener {
            CmnMyApp.setting.updateConsultOneToOne(switchOneToOne.isChecked)
            CmnMyApp.setting.updateConsultNotification(switchConsult.isChecked)

            dismiss()
        }
    }

    /**
     * Sends one click event in the "user" category whose single parameter, push_setting, holds the
     * event name. For example, turning the second toggle off sends consult_notification_off.
     */
    private fun logEvent(event: String) {
        val params = LinkedHashMap<String, String>()
        params["push_setting"] = event
        activity.fireViewClick("user", params)
    }
}
