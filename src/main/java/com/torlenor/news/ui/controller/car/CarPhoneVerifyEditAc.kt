/*
 * Collects a phone number, validates it, and asks the view model to send a pin by SMS or by voice.
 * On success it opens the code-entry screen for a result. When that screen returns OK, this screen
 * finishes and passes back that screen's extras plus the phone.
 */
package com.torlenor.news.ui.controller.car

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.finishActivityWithResult
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageCarPhoneEditVerifyBinding
import com.torlenor.news.ui.controller.car.model.checkPhoneValid
import com.torlenor.news.util.ext.onSafeClick

/**
 * Phone verification where the user types the number. Returns authCode and uuid from the code
 * screen, plus the phone, to the caller.
 */
class CarPhoneVerifyEditAc : BaseAc<PageCarPhoneEditVerifyBinding, CarPhoneVerifyVM>() {
    /**
     * Set on each text change by the formatter callback. It stays empty until the user types, and
     * empty input fails validation.
     */
    private var phone = ""

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("电话验证")
        bind.apply {
            titleBar.titleVDiv.toGone()
            // Editing hides any shown warning, so the warning only reappears on the next failed
            // button press.
            etPhone.addTextChangedListener(PhoneNumberFormatter(etPhone) {
                phone = it
                tvPhoneWarning.toGone()
            })
            ivCheckClear.onSafeClick { etPhone.setText("") }
            ivCheckBtn.onSafeClick { onClickGetCode(true) }
            tvCheckVoiceCheck.onSafeClick { onClickGetCode(false) }
        }
    }

    private fun onClickGetCode(isSms: Boolean) {
        val valid = checkPhoneValid(phone)
        bind.tvPhoneWarning.visibleOrGone(!valid)
        if (!valid) return
        // Each press calls sendPin and observes what it returns. A failed send only shows a toast
        // and keeps this screen open.
        viewModel.sendPin(phone, isSms).observe(ac) {
            if (it.success) {
                val intent = Intent(ac, CarPhoneVerifyEnterAc::class.java)
                intent.putExtra(CarPhoneVerifyAc.KEY_PHONE, phone)
                intent.putExtra(CarPhoneVerifyAc.UUID, it.model.uuid)
                ActivityResult(ac).startForResult(intent, 1150) { _, resultCode, data ->
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        finishActivityWithResult {
                            putExtras(data)
                            putExtra(CarPhoneVerifyAc.KEY_PHONE, phone)
                        }
                    }
                }
            } else {
                PopToast(ac, "验证码发送失败").show()
            }
        }
    }
}
