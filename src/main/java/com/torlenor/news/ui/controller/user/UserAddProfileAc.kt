/*
 * Lets the user set a password, or skip it, and then closes with a toast and an EventBus event.
 * Every edit to the password field recomputes canPassModeLogin, which colours the button and
 * decides whether a submit request goes out. A submit posts the password to the reset endpoint and
 * shows a waiting dialog during the call. On success it takes the same finishing path as the skip
 * button. On failure, server validation messages for the password field appear under the field.
 */
package com.torlenor.news.ui.controller.user

import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallbackN
import com.torlenor.news.databinding.PageUserAddProfileBinding
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.news.global.API
import com.torlenor.news.ui.view.InputFieldView
import com.torlenor.news.util.Strings
import com.torlenor.news.util.color
import com.torlenor.news.util.fireViewClick
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class UserAddProfileAc : BaseAc<PageUserAddProfileBinding, NoViewModel>() {

    override fun initViews(savedInstanceState: Bundle?) {
        // Defaults to false when the extra is missing. finishProfile reads it later to pick the
        // toast text.
        isRegistered = intent.getBooleanExtra(INTENT_BOOL_REGISTERED, false)
        val binding = bind
        // Skip first logs a click event named password_skip, then finishes the same way as a
        // successful submit.
        binding.titleBar.btnOption.setOnClickListener {
            val map = HashMap<String, Any>()
            map["name"] = "password_skip"
            fireViewClick("ucenter_click", map)
            finishProfile()
        }
        // Groups the password field with its clear button, icon, underline and error text. Both
        // icon resources are set before init.
        passwordView = InputFieldView(
            binding.editTextPassword,
            binding.ivPasswordClear,
            binding.ivPassword,
            binding.vLinePassword,
            binding.tvErrPassword
        )
            .setIconResource(
                R.drawable.login_icon_password,
                R.drawable.login_icon_password_red
            )
            .init()
        // Editing re-evaluates the button state. A focus change clears any error message that is
        // showing.
        passwordView
            .setOnTextChanged {
                updateBtnAccountLogin()
            }
            .setOnFocusChanged { _, _ ->
                passwordView.clearErr()
            }
        binding.ivPassMode.setImageResource(R.drawable.login_icon_password_off)
        binding.ivPassMode.setOnClickListener {
            isPasswordPub = !isPasswordPub
            // Changing inputType can move the cursor, so the selection is saved here and restored
            // after the switch.
            val start = binding.editTextPassword.selectionStart
            val end = binding.editTextPassword.selectionEnd
            if (isPasswordPub) {
                binding.ivPassMode.setImageResource(R.drawable.login_icon_password_on)
                binding.editTextPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                binding.ivPassMode.setImageResource(R.drawable.login_icon_password_off)
                binding.editTextPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding.editTextPassword.setSelection(start, end)
        }
        // The keyboard's Done key submits like the button. Returning false for other actions
        // leaves them to the default handling.
        binding.editTextPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onClickLogin()
                true
            } else {
                false
            }
        }
        binding.btnLogin.setOnClickListener {
            onClickLogin()
        }
    }

    private var isRegistered: Boolean = false
    /**
     * The event is posted and the activity finished only when the toast is dismissed, not when it
     * appears.
     */
    private fun finishProfile() {
        val text = if (isRegistered) "登录成功" else "注册成功"
        PopToast(this, text, true)
            .setDialogDismissListener {
                EventBus.getDefault().post(MessageEvent(4, true))
                finish()
            }.show()
    }

    private var isPasswordPub: Boolean = false
    /**
     * Stays false until the first text change, so Done and the button do nothing on a fresh
     * screen.
     */
    private var canPassModeLogin: Boolean = false
    private lateinit var passwordView: InputFieldView

    private fun updateBtnAccountLogin() {
        val binding = bind
        passwordView.clearErr()
        // For example, "abc12" (5 characters) gives false and the muted style, while "abc123"
        // gives true and white text on green.
        canPassModeLogin = binding.editTextPassword.text!!.length >= 6
        if (canPassModeLogin) {
            binding.btnLogin.setTextColor(color(R.color.white))
            binding.btnLogin.setBackgroundColor(color(R.color.green_33CC66))
        } else {
            binding.btnLogin.setTextColor(color(R.color.green_33CC66))
            binding.btnLogin.setBackgroundColor(color(R.color.green_44_tran10))
        }
    }

    /**
     * When the password is too short nothing happens and no message is shown.
     */
    private fun onClickLogin() {
        if (canPassModeLogin) {
            passwordView.clearErr()
            val password = bind.editTextPassword.text.toString()
            // Shown before the request goes out and dismissed in onFinish.
            val popWaiting = PopWaiting(this, "加载中")
            popWaiting.show()
            val params = HashMap<String, Any>(1)
            params["password"] = password
            AppClient.doPost(API.URL_UCENTER + "/app/v1/reset/password", params, object : JsonCallbackN() {
                override fun success(response: JSONObject) {
                    finishProfile()
                }

                // The errors object maps each field to an array of messages; only the first
                // message under "password" is shown. For example {"errors":{"password":["too
                // short"]}} shows "too short". When errors is non-empty, return skips the
                // inherited failure handling; otherwise super.onFailure runs.
                override fun onFailure(response: JSONObject?, errCode: Int, msg: String?, throwable: Throwable?) {
                    if (response != null) {
                        val errors = Strings.getJson(response, "errors")
                        if (errors != null && errors.length() > 0) {
                            val resultMap = HashMap<String, List<String>>()
                            for (key in errors.keys()) {
                                val array = Strings.getArray(errors, key)
                                val list = ArrayList<String>()
                                for (i in 0 until array.length()) {
                                    val s = Strings.getString(array, i)
                                    list.add(s)
                                }
                                resultMap[key] = list
                            }
                            for ((key, value) in resultMap) {
                                when (key) {
                                    "password" -> {
                                        if (value.size > 0) {
                                            passwordView.setErrMsg(value[0])
                                        }
                                    }
                                }
                            }
                            return
                        }
                    }
                    super.onFailure(response, errCode, msg, throwable)
                }

                // Closes the waiting dialog opened before the request.
                override fun onFinish() {
                    super.onFinish()
                    popWaiting.dismiss()
                }
            })
        }
    }

    companion object {
        /**
         * The intent extra read at the start of initViews.
         */
        const val INTENT_BOOL_REGISTERED = "intent_bool_registered"
    }
}
