/*
 * Logs a user in either with an account and password or with a phone number and a six-digit pin,
 * toggling which form is visible. Text changes in the wrapped input fields recompute whether each
 * login button is enabled, and the click handlers check those cached results. Both login paths
 * post the form to the user-center, record the login type and name in CmnSetting, and then call
 * onLoginSuccess. onLoginSuccess saves the tokens and waits for three parallel steps before
 * running the caller's continuation. Server field errors are mapped back onto the matching input,
 * and a 60-second countdown on a main-thread handler limits pin requests.
 */
package com.torlenor.news.ui.controller.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.view.CmnMyApp.CmnSetting
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallback
import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.chat.IMLogin
import com.torlenor.news.databinding.PageUserLoginBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.common.UserInfo
import com.torlenor.news.ui.view.InputFieldView
import com.torlenor.news.util.Strings
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.fireViewClick
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Activity bound to PageUserLoginBinding with no view model; all screen state lives in the fields
 * below and is changed by view listeners and network callbacks.
 */
class UserLoginAc : BaseAc<PageUserLoginBinding, NoViewModel>() {

    private lateinit var userNameView: InputFieldView
    lateinit var passwordView:InputFieldView
    private lateinit var phoneView:InputFieldView
    private lateinit var codeView:InputFieldView
    /**
     * Set to true after the first successful pin request and never reset, which switches the
     * get-code button from its first-request label to its resend label.
     */
    private var isRegetCode = false
    /**
     * Seconds left before another pin may be requested, where 0 means idle; onClickGetCode returns
     * early while it is above 0, and updateBtnGetCode leaves the button alone so the countdown
     * text is not overwritten.
     */
    private var timeWaitCode = 0
    /**
     * Whether the password is shown as plain text; it starts false, matching the "off" icon set in
     * initViews.
     */
    private var isPasswordPub = false
    /**
     * Selects which form is visible and drives loginType; initViews sets it to true when the last
     * login was by phone code.
     */
    private var isMobileMode = false
    /**
     * These two flags cache the results of updateBtnCodeLogin and updateBtnAccountLogin; the
     * button clicks and keyboard Done actions return immediately while the matching flag is false.
     */
    private var canCodeModeLogin = false
    private var canPassModeLogin = false
    /**
     * Read from the launching intent, or an empty string when the extra is absent; successedFinish
     * sends it in the completion event only when it is non-empty.
     */
    private lateinit var sourceFrom:String

    /**
     * Handler on the main looper, created on the first countdown tick; posting to it keeps every
     * onCountTime tick on the UI thread.
     */
    private val handler by lazy { Handler(mainLooper) }

    /**
     * Analytics prefix; for example, mobile mode yields "cellphone_login" on the toggle and
     * "cellphone_close" on back.
     */
    private val loginType get() = if (isMobileMode) "cellphone" else "account"

    override fun initViews(bundle: Bundle?) {
        sourceFrom = intent.getStringExtra(SOURCE_FROM) ?: ""
        with(bind) {

            // The mode is flipped first, so both updateLoginType and the reported event name
            // reflect the new mode rather than the old one.
            btnLoginMode.onSafeClick {
                isMobileMode = !isMobileMode
                updateLoginType()

                val hm = HashMap<String, String>()
                hm["name"] = "${loginType}_login"
                fireViewClick("ucenter_click", hm)
            }

            // Each wrapper bundles an edit text, clear button, icon, underline and error label,
            // with normal and error icon variants; gaining focus clears that field's error.
            userNameView = InputFieldView(etUserName, ivUserNameClear, ivUserName, vLineUserName, tvErrUserName)
                .setIconResource(R.drawable.login_icon_user, R.drawable.login_icon_user_red)
                .init()
            userNameView.setOnTextChanged {
                updateBtnAccountLogin()
            }.setOnFocusChanged { _, hasFocus: Boolean ->
                if (hasFocus) userNameView.clearErr()
            }

            passwordView = InputFieldView(etPassword, ivPasswordClear, ivPassword, vLinePassword, tvErrPassword)
                .setIconResource(R.drawable.login_icon_password, R.drawable.login_icon_password_red)
                .init()
            passwordView.setOnTextChanged {
                updateBtnAccountLogin()
            }.setOnFocusChanged { _, hasFocus: Boolean ->
                if (hasFocus) passwordView.clearErr()
            }

            ivPassMode.setImageResource(R.drawable.login_icon_password_off)
            ivPassMode.onSafeClick {
                isPasswordPub = !isPasswordPub

                // Changing inputType resets the cursor, so the selection is saved before the
                // change and restored after it; without this, toggling would move the cursor.
                val start = etPassword.selectionStart
                val end = etPassword.selectionEnd
                if (isPasswordPub) {
                    ivPassMode.setImageResource(R.drawable.login_icon_password_on)
                    etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    ivPassMode.setImageResource(R.drawable.login_icon_password_off)
                    etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                etPassword.setSelection(start, end)
            }

            // Keyboard Done on the password field submits the same way as the login button; other
            // actions return false and keep their default handling.
            etPassword.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onClickLogin()
                    true
                } else {
                    false
                }
            }

            tvCodeRegister.onSafeClick { goRegister() }

            tvRegister.onSafeClick { goRegister() }

            btnLogin.onSafeClick {
                onClickLogin()
            }

            // 手机
            phoneView = InputFieldView(etPhone, ivClearPhone, ivPhone, vLinePhone, tvErrPhone)
                .setIconResource(R.drawable.login_icon_phone, R.drawable.login_icon_phone_red)
                .init()
            // The phone text feeds two buttons: code login, which needs 10 phone characters plus a
            // 6-character code, and the get-code and voice buttons, which need only the phone.
            phoneView.setOnTextChanged {
                updateBtnCodeLogin()
                updateBtnGetCode()
            }.setOnFocusChanged { _, hasFocus: Boolean ->
                if (hasFocus) phoneView.clearErr()
            }


            codeView = InputFieldView(etCode, ivCodeClear, ivCode, vLineCode, tvErrCode)
                .setIconResource(R.drawable.login_icon_code, R.drawable.login_icon_code_red)
                .init()
            codeView.setOnTextChanged {
                updateBtnCodeLogin()
            }.setOnFocusChanged { _, hasFocus: Boolean ->
                if (hasFocus) codeView.clearErr()
            }
            // Keyboard Done on the code field submits the code login; it is still gated by
            // canCodeModeLogin.
            etCode.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onClickCodeLogin()
                    true
                } else {
                    false
                }
            }

            // Both buttons share onClickGetCode; true requests SMS delivery and false requests
            // voice delivery.
            btnGetCode.onSafeClick {
                onClickGetCode(true)
            }

            btnVoiceVerify.onSafeClick {
                onClickGetCode(false)
            }
            // Run once so the get-code button has the correct color and label before anything is
            // typed.
            updateBtnGetCode()

            btnCodeLogin.onSafeClick {
                onClickCodeLogin()
            }

            tvUserDoc.onSafeClick {
                val uri = Uri.parse("https://about.news-portal.example/legal/#list-cat2")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            tvPolicy.onSafeClick {

                val uri = Uri.parse("https://about.news-portal.example/legal/#privacy")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }

            btnFindPassword.onSafeClick {

                val hm = HashMap<String, String>()
                hm["name"] = "password_reset"
                fireViewClick("ucenter_click", hm)
                val uri = Uri.parse("${API.URL_UCENTER}/password/reset")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }


            // Restores the previous login: a password login refills the user name, and a phone
            // login switches to mobile mode and refills the phone. Any other value leaves account
            // mode with empty fields. setText also fires the text listeners, so the button states
            // update.
            when (CmnSetting.lastLoginType) {
                LAST_TYPE_PASSWORD -> {
                    etUserName.setText(CmnSetting.lastLoginName)
                }

                LAST_TYPE_PHONE_CODE ->{
                    isMobileMode = true
                    etPhone.setText(CmnSetting.lastLoginName)
                }
            }


            // Must run after the restore so the visible form matches isMobileMode.
            updateLoginType()
        }
    }

    /**
     * Returns true when the response has a non-empty "errors" object and the errors were shown
     * here; false tells callers to fall back to the default failure handling. For example,
     * {"errors":{"mobile":[m]}} puts m under the phone field, and "pin" errors appear as a toast.
     * Other keys are collected but not shown, yet the method still returns true.
     */
    internal fun onPhoneFailure(json:JSONObject?):Boolean{
        if (json != null) {

            val errors = Strings.getJson(json, "errors")
            if (errors?.length() ?: 0 > 0) {

                // 处理错误
                val map = HashMap<String, List<String>>()
                // Each key of "errors" holds an array of messages; they are all collected, but
                // only the first message of each key is shown.
                val iterator = errors.keys()
                while (iterator.hasNext()) {
                    val string = iterator.next()
                    val arrays = Strings.getArray(errors, string)
                    val errorList = ArrayList<String>()
                    for (i in 0 until arrays.length()) {
                        errorList.add(Strings.getString(arrays, i))
                    }
                    map[string] = errorList
                }
                map.forEach { (key, value) ->
                    when (key) {
                        "mobile" -> {
                            if (value.isNotEmpty()) {
                                phoneView.setErrMsg(value[0])
                            }
                        }

                        "pin" -> {
                            if (value.isNotEmpty()) {
                                PopToast(this, value[0], true).show()
                            }
                        }
                    }
                }


                return true
            }

        }
        return false
    }

    private fun goRegister(){
        val intent = Intent(this, UserRegisterAc::class.java)
        startActivity(intent, null)
    }

    /**
     * Hides the keyboard, removes focus and clears the errors on all four fields, so the next
     * server response shows only its own errors.
     */
    private fun clearFocusError(){
        UIUtil.hideKeyboard(bind.btnLoginMode)
        bind.etPhone.clearFocus()
        bind.etCode.clearFocus()
        bind.etUserName.clearFocus()
        bind.etPassword.clearFocus()
        phoneView.clearErr()
        codeView.clearErr()
        userNameView.clearErr()
        passwordView.clearErr()

    }

    /**
     * Ignored while the countdown runs or when the phone is not exactly 10 characters long.
     */
    private fun onClickGetCode(isSMS:Boolean){
        if (timeWaitCode > 0) return
        if (bind.etPhone.text.toString().length != 10){

            return
        }
        // Clearing the code also fires updateBtnCodeLogin, which keeps code login disabled until a
        // new pin is typed.
        bind.etCode.setText("")
        clearFocusError()
        val phone = bind.etPhone.text.toString()
        val pop = PopWaiting(ac, "加载中")
        pop.show()

        val param = HashMap<String, String>()
        param["mobile"] = phone
        param["via"] = if (isSMS) "sms" else "voice"
        // On success the 60-second countdown starts, and the toast shows only for SMS. On failure,
        // field errors are tried before the default handling. The waiting pop is closed in
        // onFinish, so it closes after either outcome.
        AppClient.doPost("${API.URL_UCENTER}/app/v1/login-or-register/send/pin", param, object : JsonCallbackN() {
            override fun success(json: JSONObject) {

                isRegetCode = true
                // 60 ticks of 1000 ms each.
                timeWaitCode = 60
                onCountTime()

                if (isSMS) {
                    PopToast(ac, "验证码已发送", true).show()
                }

            }

            override fun onFailure(
                response: JSONObject?,
                code: Int,
                error: String?,
                throwable: Throwable?
            ) {
                if (onPhoneFailure(response)) return
                super.onFailure(response, code, error, throwable)
            }

            override fun onFinish() {
                super.onFinish()

                pop.dismiss()
            }

        })
    }

    /**
     * Does nothing while the countdown runs, so typing in the phone field cannot re-enable the
     * button mid-countdown; otherwise the buttons turn green only when the phone has exactly 10
     * characters.
     */
    private fun updateBtnGetCode(){
        if (timeWaitCode <= 0) {
            if (bind.etPhone.text.toString().length == 10) {
                bind.btnGetCode.shapeBg.setSolidColor(color(R.color.green_33CC66))
                bind.btnVoiceVerify.setTextColor(color(R.color.green_33CC66))
            } else {
                bind.btnGetCode.shapeBg.setSolidColor(color(R.color.gray_cc))
                bind.btnVoiceVerify.setTextColor(color(R.color.gray_cc))
            }
            bind.btnGetCode.text = if (isRegetCode) "重发验证码" else "获取验证码"
        }
    }

    /**
     * Reschedules itself every second: starting at 60 it shows 60, 59 and so on down to 1, and
     * after the last decrement it takes the else branch, which restores the colors and the label.
     * onDestroy removes any pending tick.
     */
    private fun onCountTime(){
        if (timeWaitCode > 0) {
            bind.btnGetCode.shapeBg.setSolidColor(color(R.color.gray_cc))
            bind.btnGetCode.text = "${timeWaitCode}秒 后重新发送"
            bind.btnVoiceVerify.setTextColor(color(R.color.gray_cc))
            handler.postDelayed( {
                timeWaitCode--
                onCountTime()
            }, 1000L)
        } else {
            // Clamps the value to 0 so that the guards in onClickGetCode and updateBtnGetCode
            // treat the countdown as idle.
            timeWaitCode = 0
            if (bind.etPhone.text!!.length == 10) {
                bind.btnGetCode.shapeBg.setSolidColor(color(R.color.green_33CC66))
                bind.btnVoiceVerify.setTextColor(color(R.color.green_33CC66))
            } else {
                bind.btnGetCode.shapeBg.setSolidColor(color(R.color.gray_cc))
                bind.btnVoiceVerify.setTextColor(color(R.color.gray_cc))
            }
            bind.btnGetCode.text = if (isRegetCode) "重发验证码" else "获取验证码"
        }
    }

    /**
     * Runs only when the phone has 10 characters and the code has 6; on success the phone is
     * stored as the last login before onLoginSuccess runs.
     */
    private fun onClickCodeLogin(){
        if (!canCodeModeLogin) return

        clearFocusError()

        val phone = bind.etPhone.text.toString()
        val code = bind.etCode.text.toString()
        val pop = PopWaiting(this, "加载中")
        pop.show()

        val param = HashMap<String, String>()
        param["mobile"] = phone
        param["pin"] = code
        param["clientName"] = "AppWYA"
        AppClient.doPost("${API.URL_UCENTER}/app/v1/login-or-register/verify/pin", param, object : JsonCallbackN() {
            override fun success(json: JSONObject) {

                CmnSetting.lastLoginType = LAST_TYPE_PHONE_CODE
                CmnSetting.lastLoginName = phone

                // The response must contain a "data" object; the !! throws otherwise.
                val data = Strings.getJson(json, "data")!!
                onLoginSuccess(data) {

                    // The profile counts as complete unless user.unfinished contains "password";
                    // in that case the flow opens UserAddProfileAc instead of showing the success
                    // toast.
                    var isProfilePassed = true
                    Strings.getArray(Strings.getJson(data, "user"), "unfinished")?.let { array ->
                        for (i in 0 until array.length()) {
                            if ("password" == Strings.getString(array, i)) {
                                isProfilePassed = false
                                break
                            }
                        }
                    }


                    // onLoginSuccess can call this continuation from a network callback or from IM
                    // init, so the UI work is moved onto the main thread here.
                    runOnUiThread {

                        pop.dismiss()
                        if (isProfilePassed) {
                            PopToast(ac, "登录成功", true)
                                .setDialogDismissListener { successedFinish() }.show()
                        } else {

                            val intent = Intent(ac, UserAddProfileAc::class.java)
                            val bundle = Bundle()
                            // The flag is the negation of newCreated, so an existing account
                            // passes true and a newly created account passes false.
                            bundle.putBoolean("intent_bool_registered", !Strings.getBool(data, "newCreated"))
                            intent.putExtras(bundle)
                            startActivity(intent)

                            // This screen finishes right after starting the profile screen and
                            // sends the same completion events as the toast path.
                            successedFinish()
                        }
                    }

                }
            }

            override fun onFailure(
                response: JSONObject?,
                code: Int,
                error: String?,
                throwable: Throwable?
            ) {
                // This callback has no onFinish override, so the pop is dismissed here; on success
                // it is dismissed inside the continuation.
                pop.dismiss()
                if (onPhoneFailure(response)) return
                super.onFailure(response, code, error, throwable)
            }
        })
    }

    /**
     * Sends a type-4 event carrying sourceFrom, or true when sourceFrom is empty, then a type-24
     * event, and finishes with RESULT_OK. Type 4 is also the type onReceiveEvent uses to finish
     * this screen.
     */
    internal fun successedFinish(){
        if (sourceFrom.isNotEmpty()) {
            EventBus.getDefault().post(MessageEvent(4, sourceFrom))
        }else{
            EventBus.getDefault().post(MessageEvent(4, true))
        }
        EventBus.getDefault().post(MessageEvent(24))
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Stores ucid, uctoken, the news-app code, its expiry and the user model, then starts three
     * independent steps. Each step sets its own flag and calls success only if the other two flags
     * are already set, so success runs after whichever step finishes last. A failed request still
     * counts as done and stores null.
     */
    internal fun onLoginSuccess(data:JSONObject, success:()->Unit){
        val ucid = Strings.getInt(data, "ucid")
        val uctoken = Strings.getString(data, "uctoken")

        val userToken = Strings.getJson(data, "user")
        val userModel = UserInfo(userToken)

        val userCode = Strings.getString(data, "newsAppAuthCode")
        val expires = Strings.getInt(data, "newsAppAuthCodeExpiredAt")
        val setting = CmnMyApp.setting
        // uctoken and newsAppAuthCode must be present in data; the !! throws if either is null.
        setting.updateUserInfo(ucid, uctoken!!, userCode!!, expires, userModel)

        var isProfiling = false
        var isMerchanting = false
        var isIMInit = false


        // 经纪人
        AppClient.doGet("${API.URL_HOUSE}/app-n/api/v7/agent/myProfile", null, object :
            JsonCallback() {

            override fun success(code: Int,json: JSONObject) {
                CmnMyApp.setting.updateRealtorInfo(Strings.getJson(json, "data"))
                isProfiling = true
                if (isIMInit && isMerchanting) {
                    success()
                }
            }

            override fun onFailure(response: JSONObject?, code: Int, error: String?, throwable: Throwable?) {
                CmnMyApp.setting.updateRealtorInfo(null)
                isProfiling = true
                if (isIMInit && isMerchanting) {
                    success()
                }
            }
        })

        // 商家
        AppClient.doGet("${API.MERCHANT_51}/app-n/api/v1/my/merchant", null, object : JsonCallback() {

            override fun success(code: Int,json: JSONObject) {
                isMerchanting = true
                json.toJson()
                (CmnMyApp.setting).updateMerchantInfo(Strings.getJson(json, "data"))

                if (isIMInit && isProfiling) {
                    success()
                }
            }

            override fun onFailure(response: JSONObject?, code: Int, error: String?, throwable: Throwable?) {
                (CmnMyApp.setting).updateMerchantInfo(null)
                isMerchanting = true
                if (isIMInit && isProfiling) {
                    success()
                }
            }
        })

        // Of the three completion points, only the IM one wraps success in runOnUiThread.
        IMLogin.init {
            isIMInit = true
            if (isProfiling && isMerchanting) {
                runOnUiThread {
                    success()
                }
            }
        }
    }

    /**
     * A type-30 event refills the phone field from CmnSetting.lastLoginName, and a type-4 event
     * finishes with RESULT_OK; both are skipped once the activity is finishing.
     */
    override fun onReceiveEvent(message: MessageEvent) {
        super.onReceiveEvent(message)
        if (message.type == 30 && !ac.isFinishing) {
            bind.etPhone.setText(CmnSetting.lastLoginName)
        }
        if (message.type == 4 && !ac.isFinishing) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Runs only when both the user name and the password are non-empty; on success the account
     * name is stored as the last login.
     */
    private fun onClickLogin(){
        if (!canPassModeLogin) return
        clearFocusError()

        val userName = bind.etUserName.text.toString()
        val password = bind.etPassword.text.toString()
        val pop = PopWaiting(this, "加载中")
        pop.show()

        val param = HashMap<String, String>()
        param["account"] = userName
        param["password"] = password
        param["clientName"] = "AppWYA"
        AppClient.doPost("${API.URL_UCENTER}/app/v1/login", param, object : JsonCallbackN() {
            override fun success(json: JSONObject) {

                CmnSetting.lastLoginType = LAST_TYPE_PASSWORD
                CmnSetting.lastLoginName = userName

                val data = Strings.getJson(json, "data")!!
                onLoginSuccess(data) {

                    runOnUiThread {

                        pop.dismiss()
                        PopToast(ac, "登录成功", true)
                            .setDialogDismissListener { successedFinish() }.show()
                    }

                }
            }

            override fun onFailure(
                response: JSONObject?,
                code: Int,
                error: String?,
                throwable: Throwable?
            ) {
                pop.dismiss()
                // Unlike onPhoneFailure, this maps "username" and "account" to the user field and
                // "password" to the password field; an absent or empty "errors" object falls
                // through to the default handling.
                if (response != null) {
                    // 处理错误
                    val errors = Strings.getJson(response, "errors")
                    if (errors?.length() ?: 0 > 0) {

                        val map = HashMap<String, List<String>>()
                        val iterator = errors.keys()
                        while (iterator.hasNext()) {
                            val string = iterator.next()
                            val arrays = Strings.getArray(errors, string)
                            val errorList = ArrayList<String>()
                            for (i in 0 until arrays.length()) {
                                errorList.add(Strings.getString(arrays, i))
                            }
                            map[string] = errorList
                        }
                        map.forEach { (key, value) ->
                            when (key) {
                                "username", "account" -> {
                                    if (value.isNotEmpty()) {
                                        userNameView.setErrMsg(value[0])
                                    }
                                }
                                "password" -> {
                                    if (value.isNotEmpty()) {
                                        passwordView.setErrMsg(value[0])
                                    }
                                }
                            }
                        }
                        return
                    }
                }
                super.onFailure(response, code, error, throwable)
            }
        })
    }

    /**
     * Only swaps the labels and which container is visible; the hidden form keeps its field
     * contents and button state.
     */
    private fun updateLoginType() {

        with(bind) {

            if (isMobileMode) {
                btnLoginMode.text = "账号密码登录"
                tvLoginMode.text = "手机验证登录"
                llAccountPass.visibility = View.GONE
                llPhoneCode.visibility = View.VISIBLE
            } else {
                btnLoginMode.text = "手机验证登录"
                tvLoginMode.text = "账户密码登录"
                llAccountPass.visibility = View.VISIBLE
                llPhoneCode.visibility = View.GONE
            }

        }
    }

    /**
     * Clears both fields' errors on every keystroke in either field, so server errors disappear
     * once the user edits; the button is enabled only when both fields are non-empty.
     */
    private fun updateBtnAccountLogin() {

        userNameView.clearErr()
        passwordView.clearErr()

        canPassModeLogin = bind.etUserName.text!!.isNotEmpty() && bind.etPassword.text!!.isNotEmpty()
        if (canPassModeLogin) {
            bind.btnLogin.setTextColor(color(R.color.white))
            bind.btnLogin.setBackgroundColor(color(R.color.green_33CC66))
        } else {
            bind.btnLogin.setTextColor(color(R.color.green_33CC66))
            bind.btnLogin.setBackgroundColor(color(R.color.green_44_tran10))
        }
    }

    /**
     * The phone must be exactly 10 characters and the code exactly 6; for example, 10 and 5 keeps
     * the button disabled.
     */
    private fun updateBtnCodeLogin() {

        phoneView.clearErr()
        codeView.clearErr()

        canCodeModeLogin = bind.etPhone.text!!.length == 10 && bind.etCode.text!!.length == 6
        if (canCodeModeLogin) {
            bind.btnCodeLogin.setTextColor(color(R.color.white))
            bind.btnCodeLogin.setBackgroundColor(color(R.color.green_33CC66))
        } else {
            bind.btnCodeLogin.setTextColor(color(R.color.green_33CC66))
            bind.btnCodeLogin.setBackgroundColor(color(R.color.green_44_tran10))
        }

    }

    /**
     * Reports a close event for the current mode before the default back handling.
     */
    override fun onBackPressed() {
        val hm = HashMap<String, String>()
        hm["name"] = "${loginType}_close"
        fireViewClick("ucenter_click", hm)
        super.onBackPressed()
    }

    /**
     * Drops the pending countdown ticks so none run against the destroyed views.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The LAST_TYPE values are written to CmnSetting.lastLoginType on success and read in
     * initViews to restore the previous login form.
     */
    companion object{
        private const val LAST_TYPE_PHONE_CODE = 2
        const val LAST_TYPE_PASSWORD = 1
        const val SOURCE_FROM = "source_from"
        const val LAST_PHONE_CODE_AREA_CAN = "+1"
    }
}
