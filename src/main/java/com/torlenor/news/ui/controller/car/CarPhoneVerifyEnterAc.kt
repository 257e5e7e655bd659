/*
 * Lets the user type the received code and controls when a new code can be requested. When the
 * screen opens, a 60-second countdown starts; a main-looper handler runs it by posting itself
 * again each second. The main button resends only after the count reaches zero, while voice resend
 * works at any time. A successful resend replaces the uuid in the view model and restarts the
 * countdown. When the code view reports a full code, verifyPin runs; on success the auth code and
 * current uuid are returned to the caller once the toast is dismissed.
 */
package com.torlenor.news.ui.controller.car

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.finishActivityWithResult
import com.torlenor.kit.common.util.toGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageCarPhoneVerifyEnterBinding
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick
import androidx.core.view.get

class CarPhoneVerifyEnterAc : BaseAc<PageCarPhoneVerifyEnterBinding,CarPhoneVerifyEnterVM>(), VerificationCodeView.OnCodeFinishListener {

    /**
     * Seconds left before the main button may resend; zero means it is enabled.
     */
    private var timeWaitCode = 0
    /**
     * Shared by the countdown and the delayed keyboard call; onDestroy clears both.
     */
    private val handler: Handler by lazy {
        Handler(mainLooper)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel.cellPhone = intent.getStringExtra(CarPhoneVerifyAc.KEY_PHONE)?:""
        // This uuid builds the challenge URL until a resend replaces it.
        viewModel.uuid = intent.getStringExtra(CarPhoneVerifyAc.UUID)?:""
        setTitle("电话验证")
        timeWaitCode = 60
        onCountTime()
        bind.apply {
            titleBar.titleVDiv.toGone()
            btnCheckEnterBtn.onSafeClick {
                if (timeWaitCode <= 0) {
                    onClickGetCode(true)
                }
            }
            tvCheckVoiceCheck.onSafeClick {//语音验证
                onClickGetCode(false)
            }
            verificationcodeview.setOnCodeFinishListener(this@CarPhoneVerifyEnterAc)
            // Assumes the code view's first child is an EditText, so the cast fails otherwise.
            val text = verificationcodeview[0] as EditText
            text.requestFocus()
            // The keyboard is shown 200 ms after focus is requested rather than at once.
            handler.postDelayed({
                UIUtil.showKeyboard(text)
            }, 200)
        }
    }

    private fun onClickGetCode(isText: Boolean) = viewModel.sendPin(isText).observe(ac) {
        if (it.success) {
            viewModel.uuid = it.model.uuid
            // Pending ticks are cleared first, or two chains would each lower the count and it
            // would drop twice per second.
            handler.removeCallbacksAndMessages(null)
            timeWaitCode = 60
            onCountTime()
        } else {
            PopToast(ac,"验证码发送失败").show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onCountTime() {
        // One tick: at 60 the label shows "(60s)", and a second later the count is 59; once it
        // reaches 0 the button switches to the resend style.
        if (timeWaitCode > 0) {
            bind.apply {
                btnCheckEnterBtn.text = "重新获取验证码（${timeWaitCode}s）"
            }
            handler.postDelayed({
                timeWaitCode--
                onCountTime()
            }, 1000)
        } else {
            timeWaitCode = 0
            bind.apply {
                btnCheckEnterBtn.shapeBg.setSolidColor(color(R.color.secondreportyellow))
                btnCheckEnterBtn.setTextColor(color(R.color.background))
                btnCheckEnterBtn.text = "重发验证码"
            }

        }
    }


    override fun onComplete(view: View?, content: String?) {
        // A null content becomes the string "null" here.
        viewModel.verifyPin(content.toString()).observe(ac){
            // The outer success is the request result; the inner success.success is the server's
            // verdict on the code.
            if(it.success){
                val success = it.model
                if (success.success) {
                    PopToast(ac, "验证成功").apply {
                        // The screen finishes only after the success toast is dismissed.
                        setDialogDismissListener {
                            finishActivityWithResult {
                                putExtra(AUTH_CODE, success.authCode)
                                putExtra(CarPhoneVerifyAc.UUID, viewModel.uuid)
                            }
                        }
                    }.show()
                } else {
                    PopToast(ac,"验证码错误").show()
                }
            }else{
                PopToast(ac,"验证失败").show()
            }
        }
    }

    override fun onTextChange(view: View?, content: String?) {
    }

    override fun onDestroy() {
        // Removes pending ticks so none fires after the screen is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val AUTH_CODE = "authCode"
    }
}
