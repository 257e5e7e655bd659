/*
 * Shows the phone number received through the intent and lets the user request a verification code
 * by SMS or by voice. Once a code is sent, it opens the code-entry screen with the phone and the
 * returned uuid. If that screen returns OK with data, this screen finishes and passes the same
 * extras back to its caller.
 */
package com.torlenor.news.ui.controller.job

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.finishActivityWithResult
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.AcJobPhoneCheckBinding
import com.torlenor.news.ui.controller.car.PhoneNumberFormatter
import com.torlenor.news.util.ext.onSafeClick

class JobPhoneCheckAc : BaseAc<AcJobPhoneCheckBinding, JobPhoneCheckVM>() {

    companion object {
        const val KEY_PHONE = "phone"

        const val UUID = "uuid"
    }

    /**
     * Taken from the intent extra, or empty if none was passed. It is the value sent to sendPin.
     */
    private var phone = ""
    override fun initViews(bundle: Bundle?) {
        setTitle("电话验证")
        bind.apply {
            titleBar.titleVDiv.toGone()

            // Disabled so the number cannot be edited here, although the formatter still reformats
            // the text set below.
            etPhone.isEnabled = false
            etPhone.addTextChangedListener(PhoneNumberFormatter(etPhone) {})

            // true requests an SMS code and false a voice call.
            ivCheckBtn.onSafeClick { onClickGetCode(true) }
            tvCheckVoiceCheck.onSafeClick { onClickGetCode(false) }

            phone = intent.getStringExtra(KEY_PHONE) ?: ""
            etPhone.setText(phone)
        }
    }

    private fun onClickGetCode(isSms: Boolean) {
        viewModel.sendPin(phone, isSms).observe(ac) {
            if (it.success) {
                val intent = Intent(ac, JobPhoneVerifyEnterAc::class.java)
                intent.putExtra(KEY_PHONE, phone)
                // Assumes a successful response always carries a model.
                intent.putExtra(UUID, it.model!!.uuid)
                // On any result other than OK with data, this screen stays open so the user can
                // try again.
                ActivityResult(ac).startForResult(intent, 1150) { _, resultCode, data ->
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        finishActivityWithResult {
                            putExtras(data)
                        }
                    }
                }
            } else PopToast(ac, "验证码发送失败").show()
        }
    }
}
