/*
 * Screen where the user enters the code sent to the phone number from the intent. A 60-second
 * resend countdown is driven by countTick on a main-looper Handler, and each tick re-posts itself
 * through onCountTime. Filling VerificationCodeView calls onComplete, which verifies the code
 * through the view model and, on success, finishes with authCode and uuid as the result. A
 * successful resend stores the new uuid in the view model and restarts the countdown.
 */
package com.torlenor.news.ui.controller.job

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import androidx.core.view.get
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.finishActivityWithResult
import com.torlenor.kit.common.util.toGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.AcJobPhoneVerifyEnterBinding
import com.torlenor.news.ui.controller.car.VerificationCodeView
import com.torlenor.news.ui.controller.car.model.CheckResult
import com.torlenor.news.ui.controller.car.model.PhoneCheck
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

class JobPhoneVerifyEnterAc : BaseAc<AcJobPhoneVerifyEnterBinding, JobPhoneVerifyEnterVm>(),
    VerificationCodeView.OnCodeFinishListener {
    companion object {
        const val AUTH_CODE = "authCode"
    }

    /**
     * Seconds left before the resend button works; 0 means a resend is allowed.
     */
    private var timeWaitCode = 0

    private val handler: Handler by lazy { Handler(mainLooper) }

    /**
     * Each tick lowers the count by one, and onCountTime posts the next tick while it stays above
     * 0, so a count of 60 reaches 0 after 60 ticks.
     */
    private val countTick = Runnable {
        timeWaitCode--
        onCountTime()
    }

    override fun initViews(bundle: Bundle?) {
        // Missing extras become empty strings. The intent's uuid is used by verifyPin until a
        // resend replaces it.
        viewModel.cellPhone = intent.getStringExtra(
            "phone"
        ) ?: ""
        viewModel.uuid = intent.getStringExtra("uuid") ?: ""
        setTitle("电话验证")
        // The countdown starts on open, so the resend button is locked for the first 60 seconds.
        timeWaitCode = 60
        onCountTime()
        bind.titleBar.titleVDiv.toGone()
        bind.btnCheckEnterBtn.onSafeClick {
            // Clicks during the countdown are ignored.
            if (timeWaitCode <= 0) {
                onClickGetCode(true)
            }
        }
        // The voice request is not gated by the countdown.
        bind.tvCheckVoiceCheck.onSafeClick {
            onClickGetCode(false)
        }
        bind.verificationcodeview.setOnCodeFinishListener(this)
        (bind.verificationcodeview[0] as EditText).apply {
            requestFocus()
            // Posted through the same handler, so onDestroy also cancels this delayed keyboard
            // call.
            this@JobPhoneVerifyEnterAc.handler.postDelayed({
                UIUtil.showKeyboard(this)
            }, 200)
        }
    }

    /**
     * Each call makes a new SingleResData and attaches its own observer to it.
     */
    private fun onClickGetCode(sms: Boolean) {
        val data = viewModel.sendPin(sms)
        data.observe(ac) {
            if (it.success) {
                // verifyPin builds its path from uuid, so later checks target the newest
                // verification.
                viewModel.uuid = it.model.uuid
                timeWaitCode = 60
                onCountTime()
            } else {
                PopToast(ac, "验证码发送失败").show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onCountTime() {
        if (timeWaitCode > 0) {
            bind.btnCheckEnterBtn.setText("重新获取验证码（${timeWaitCode}s）")
            // Clearing the pending tick first keeps only one tick queued. Without it, a restart
            // during a running countdown would double the tick rate.
            handler.removeCallbacks(countTick)
            handler.postDelayed(countTick, 1000)
        } else {
            // Clamps the count to 0 and switches the button to its resend look.
            timeWaitCode = 0
            bind.btnCheckEnterBtn.shapeBg.setSolidColor(color(R.color.theme))
            bind.btnCheckEnterBtn.setTextColor(color(R.color.background))
            bind.btnCheckEnterBtn.setText("重发验证码")
        }
    }

    override fun onComplete(view: View?, text: kotlin.String?) {
        val code = text.toString()
        val data = viewModel.verifyPin(code)
        data.observe(ac) {
            // The outer success is for the request, and result.success is for whether the code
            // matched.
            if (it.success) {
                val result = it.model
                if (result.success) {
                    // The screen finishes with the result only after the toast is dismissed.
                    PopToast(ac, "验证成功").setDialogDismissListener {
                        ac.finishActivityWithResult {
                            putExtra(AUTH_CODE, result.authCode)
                            putExtra("uuid", viewModel.uuid)
                        }
                    }.show()
                } else {
                    PopToast(ac, "验证码错误").show()
                }
            } else {
                PopToast(ac, "验证失败").show()
            }
        }
    }

    override fun onTextChange(view: View?, s: kotlin.String?) {
    }

    override fun onDestroy() {
        // Drops any pending tick or keyboard runnable, so none of them touch views after destroy.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
