/*
 * Shows the phone number passed in by intent in the form (XXX)XXX-XXXX and lets the user ask for a
 * code by text or by voice. A successful send opens CarPhoneVerifyEnterAc with the phone number
 * and the returned uuid. When that screen returns RESULT_OK with data, this screen finishes and
 * hands the same extras back to its own caller. A failed send only shows a toast.
 */
package com.torlenor.news.ui.controller.car

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.finishActivityWithResult
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageCarPhoneVerifyBinding
import com.torlenor.news.util.ext.onSafeClick

// 电话验证
class CarPhoneVerifyAc : BaseAc<PageCarPhoneVerifyBinding, CarPhoneVerifyVM>() {

    companion object {
        const val KEY_PHONE = "phone"
        const val UUID = "uuid"

    }

    private var cellPhone = ""
    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("电话验证")
        cellPhone = intent.getStringExtra(KEY_PHONE) ?: ""
        bind.apply {
            titleBar.titleVDiv.toGone()
            // The split needs at least six characters, or substring throws, so a missing extra
            // (which leaves an empty string) fails here; for example, "5551234567" is shown as
            // "(555)123-4567".
            val residency = cellPhone.substring(0, 3)
            val primaryAddress = cellPhone.substring(3, 6)
            val secondaryAddress = cellPhone.substring(6)
            tvRentPublishPhoneCheckPhone.text = "(${residency})${primaryAddress}-${secondaryAddress}"
            ivCheckBtn.onSafeClick {
                onClickGetCode(true)
            }
            tvCheckVoiceCheck.onSafeClick {
                onClickGetCode(false)
            }
        }
    }

    /**
     * Each click makes a new request and observes its result with ac as the lifecycle owner.
     */
    private fun onClickGetCode(isText: Boolean) = viewModel.sendPin(cellPhone, isText).observe(ac) {
        if (it.success) {
            val intent = Intent(ac, CarPhoneVerifyEnterAc::class.java)
            intent.putExtra(KEY_PHONE,cellPhone)
            intent.putExtra(UUID, it.model.uuid)
            ActivityResult(ac).startForResult(intent, 1150) { _, resultCode, data ->
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // All extras from the entry screen (AUTH_CODE and UUID) are copied unchanged
                    // into this screen's result.
                    finishActivityWithResult {
                        putExtras(data)
                    }
                }
            }
        } else {
            PopToast(ac,"验证码发送失败").show()
        }
    }
}
