/*
 * Runs phone-number registration: the user picks an area code, types a phone number, gets a
 * verification code by SMS or voice, and submits both. A phone field of 10 characters turns on the
 * code buttons. Getting a code first asks the view model whether the number is free, then sends
 * the pin and starts a 60-second countdown that mainHandler drives one tick per second.
 * timeWaitCode is shared state: while it is above zero, both code buttons and the code-button
 * repaint are locked. A 10-character phone plus a 6-character code sets canCodeModeLogin, which
 * lets the register button call loginPin, store the session and open the profile page.
 */
package com.torlenor.news.ui.controller.user

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler

import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.findActivity
import com.torlenor.kit.common.view.InputFieldView
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.chat.IMLogin
import com.torlenor.news.databinding.PageUserRegisterBinding
import com.torlenor.news.model.common.UserInfo
import com.torlenor.news.util.color

import org.greenrobot.eventbus.EventBus

class UserRegisterAc : BaseAc<PageUserRegisterBinding, UserRegisterVm>() {

    private lateinit var phoneView: InputFieldView
    private lateinit var codeView: InputFieldView

    /**
     * Set to true only after a pin is sent successfully. From then on, the button label switches
     * from the first-time text to the resend text.
     */
    private var isRegetCode = false     // 是否重新获取了验证码(重发)
    /**
     * Recomputed by updateBtnCodeLogin on every edit. onClickRegisterNextStep checks it, so taps
     * on the register button do nothing while it is false.
     */
    private var canCodeModeLogin = false

    /**
     * Seconds left before another code can be requested. Zero means idle.
     */
    private var timeWaitCode = 0
    /**
     * Both entries carry "+1" as their id, so either choice sets the same code and only the label
     * differs.
     */
    private var phoneAreas = listOf(SelectItem("+1", "加拿大(+1)"),  SelectItem("+1", "美国(+1)"))
    private var phoneAreaCode = "+1"
    /**
     * One waiting dialog is shared by the availability check, the pin send and the login request.
     */
    private val popWaiting by lazy { PopWaiting(this, "加载中") }

    /**
     * Posts the countdown ticks on the main thread. onDestroy clears it.
     */
    private val mainHandler by lazy { Handler(mainLooper) }
    override fun initViews(savedInstanceState: Bundle?) {
        // The label starts from the saved setting, not from phoneAreaCode.
        bind.tvPhoneArea.text = CmnMyApp.CmnSetting.lastLoginCodeArea
        bind.tvPhoneArea.setOnClickListener {
            // A selection updates the field, the saved setting and the label together. A null
            // action.obj is ignored.
            PopPhoneAreas(this)
                .initData(phoneAreas)
                .setSelectCallback { action -> action.obj?.apply { phoneAreaCode = id; CmnMyApp.CmnSetting.lastLoginCodeArea = id; bind.tvPhoneArea.text = phoneAreaCode } }
                .show()
        }
        bind.llLoginNow.setOnClickListener { finish() }

        phoneView = InputFieldView(bind.editPhone, bind.ivClearPhone, bind.ivPhone, bind.vLinePhone, bind.tvErrPhone)
            .setIconResource(R.drawable.login_icon_phone, R.drawable.login_icon_phone_red)
            .init()
        // A phone edit can change both the register button and the code buttons, so both are
        // repainted.
        phoneView.setOnTextChanged { updateBtnCodeLogin(); updateBtnGetCode() }
            .setOnFocusChanged { _, focus -> if (focus) phoneView.clearErr() }

        codeView = InputFieldView(bind.etCode, bind.ivCodeClear, bind.ivCode, bind.vLineCode, bind.tvErrCode)
            .setIconResource(R.drawable.login_icon_code, R.drawable.login_icon_code_red)
            .init()
        codeView.setOnTextChanged { updateBtnCodeLogin() }
            .setOnFocusChanged { _, focus -> if (focus) codeView.clearErr() }
        // The SMS and voice buttons share one handler: true asks for an SMS, false for a voice
        // call.
        bind.btnGetCode.setOnClickListener { onClickGetCode(true) }
        bind.btnCodeRegister.setOnClickListener { onClickRegisterNextStep() }
        bind.btnVoiceVerify.setOnClickListener { onClickGetCode(false) }
        // Paints the code buttons once at start, before any text change fires.
        updateBtnGetCode()
        bind.tvUserDoc.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://about.newsapp.example/legal/#list-cat2"))) }
        bind.tvPolicy.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://about.newsapp.example/legal/#privacy"))) }
    }

    private fun onClickRegisterNextStep() {
        if (!canCodeModeLogin) return
        clearFocusError()
        val phone = bind.editPhone.text.toString()
        val code = bind.etCode.text.toString()
        popWaiting.show()

        // The result is observed with this activity as lifecycle owner. The waiting dialog stays
        // up until IMLogin.init calls back or the request fails.
        viewModel.loginPin(phone, code).observe(ac) {
            if (it.success) {
                with(it.model!!){
                    // Stores the returned id, token and auth code with their expiry. It also
                    // passes a UserInfo filled field by field from the response; run returns that
                    // object through `this`.
                    CmnMyApp.setting.updateUserInfo(it.model!!.uid, it.model!!.accessToken, it.model!!.newsAppAuthCode, it.model!!.newsAppAuthCodeExpiredAt,
                        UserInfo().run {
                            nickname = it.model!!.nickname
                            avatar = it.model!!.avatar
                            uid = it.model!!.uid
                            email = it.model!!.email
                            mobile = it.model!!.mobile
                            emailVerified = it.model!!.emailVerified
                            status = it.model!!.status
                            countryCode = it.model!!.countryCode
                            dollars = it.model!!.dollars
                            unfinished = it.model!!.unfinished
                            this
                        })
                }

                // The profile screen opens only inside the IMLogin.init callback. runOnUiThread
                // keeps the dialog and navigation on the main thread wherever the callback runs.
                IMLogin.init {
                    ac.runOnUiThread {
                        popWaiting.dismiss()
                        startActivity(Intent(this, UserAddProfileAc::class.java).apply {
                            putExtra("intent_bool_registered", false)
                        })
                        findActivity()?.finish()
                    }
                }
            } else ac.runOnUiThread { popWaiting.dismiss(); onPhoneFailure(it.errorList) }
        }
    }

    private fun updateBtnCodeLogin() {
        phoneView.clearErr()
        codeView.clearErr()
        // Checks raw text length, not digits. For example, a 10-character phone with a 5-character
        // code gives false.
        canCodeModeLogin = bind.editPhone.text!!.length == 10 && bind.etCode.text!!.length == 6
        if (canCodeModeLogin) {
            bind.btnCodeRegister.setTextColor(color(R.color.lightText))
            bind.btnCodeRegister.setBackgroundColor(color(R.color.theme))
        } else {
            bind.btnCodeRegister.setTextColor(color(R.color.themeLight2))
            bind.btnCodeRegister.setBackgroundColor(color(R.color.green_44_tran10))
        }
    }

    private fun updateBtnGetCode() {
        // While the countdown runs, onCountTime owns the button's colour and text, so this returns
        // early to avoid overwriting it.
        if (timeWaitCode > 0) return
        if (bind.editPhone.text.toString().length == 10) {
            bind.btnGetCode.setBackgroundColor(color(R.color.theme))
            bind.btnVoiceVerify.setTextColor(color(R.color.theme))
        } else {
            bind.btnGetCode.setBackgroundColor(color(R.color.gray_cc))
            bind.btnVoiceVerify.setTextColor(color(R.color.gray_cc))
        }
        bind.btnGetCode.text = if (isRegetCode) "重发验证码" else "获取验证码"
    }

    private fun onClickGetCode(isSMS: Boolean) {
        if (timeWaitCode > 0) return
        if (bind.editPhone.text.toString().length != 10) return
        // Clearing the old code also fires updateBtnCodeLogin, which turns the register button off
        // until a new code is typed.
        bind.etCode.setText("")
        clearFocusError()
        val phone=bind.editPhone.text.toString()
        popWaiting.show()
        // There are two steps: an availability check, then sendPin only if the number is free.
        viewModel.checkRegisterAvailable("mobile",phone).observe(ac){
            if (it.success){
                popWaiting.dismiss()
                // registerAvailable is read from the view model after the check succeeds.
                if (viewModel.registerAvailable) {
                    viewModel.sendPin(phone, isSMS).observe(ac){ result ->
                        popWaiting.dismiss()
                        if (result.success) {
                            // 验证码发送成功，开始倒计时
                            isRegetCode = true
                            // onCountTime shows 60 at once, then counts down each second. After 60
                            // ticks it reaches 0 and restores the buttons.
                            timeWaitCode = 60
                            onCountTime()
                            // The toast appears only when viewModel.isSms is true.
                            if (viewModel.isSms == true) PopToast(ac, "验证码已发送").show()
                        } else onPhoneFailure(result.errorList)
                    }
                } else PopConfirm(this,"号码已被注册", "您输入的号码已经被注册，您可以使用此号码直接登录。")
                    .setOkButtonText("立即登录")
                    .setCancelButtonText("取消")
                    .setOkClickListener {
                        // Saves the phone as the last login name, posts MessageEvent(30) on the
                        // default EventBus, and closes this screen.
                        CmnMyApp.CmnSetting.lastLoginName = phone
                        EventBus.getDefault().post(MessageEvent(30))
                        finish()
                    }
                    .show()
            }else {
                // Only the first error is shown. An empty list shows nothing.
                if (it.errorList.isNotEmpty()) PopToast(ac, it.errorList.first()).show()
                popWaiting.dismiss()
            }
        }
    }

    /**
     * Called before each request so that focus and any shown field errors are reset.
     */
    private fun clearFocusError() {
        bind.editPhone.clearFocus()
        bind.etCode.clearFocus()
        phoneView.clearErr()
        codeView.clearErr()
    }

    /**
     * The countdown label is built by string concatenation, hence the lint suppression.
     */
    @SuppressLint("SetTextI18n")
    private fun onCountTime() {
        // Each tick posts the next one after 1000 ms, so the countdown is a chain of delayed
        // calls, not a loop.
        if (timeWaitCode > 0) {
            bind.btnGetCode.setBackgroundColor(color(R.color.gray_cc))
            bind.btnGetCode.text = "${timeWaitCode}秒后重新发送"
            bind.btnVoiceVerify.setTextColor(color(R.color.gray_cc))
            mainHandler.postDelayed({
                timeWaitCode--
                onCountTime()
            }, 1000)
        } else {
            timeWaitCode = 0
            // Matches updateBtnGetCode: the buttons turn active only if the phone still has 10
            // characters.
            if (bind.editPhone.text!!.length == 10) {
                bind.btnGetCode.setBackgroundColor(color(R.color.theme))
                bind.btnVoiceVerify.setTextColor(color(R.color.theme))
            } else {
                bind.btnGetCode.setBackgroundColor(color(R.color.gray_cc))
                bind.btnVoiceVerify.setTextColor(color(R.color.gray_cc))
            }
            bind.btnGetCode.text = if (isRegetCode) "重发验证码" else "获取验证码"
        }
    }

    /**
     * Shows only the first error message. An empty list is silently ignored.
     */
    private fun onPhoneFailure(errorList: List<String>) {
        if (errorList.isNotEmpty()) PopToast(ac, errorList.first()).show()
    }

    override fun onDestroy() {
        // Drops any pending countdown tick, so onCountTime never touches views after the activity
        // is destroyed.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {

        const val LAST_TYPE_PASSWORD = 1
        const val LAST_TYPE_PHONE_CODE = 2
    }
}
