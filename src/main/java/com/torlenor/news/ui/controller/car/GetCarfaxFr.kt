/*
 * Collects a name and email for a carfax request on one car, checks them, sends the user through
 * phone verification and then submits the request through GetCarfaxVM. The car id and URL reach
 * the fragment as arguments from newInstance and are read in initViews. Text watchers copy the
 * inputs into the name and email fields, which the OK button checks before phoneCheckWithResult
 * stores the verification values on the view model that getCarfax then reads. Every way of leaving
 * the form, including dismissing the result toast, goes through onCloseClick, which the host sets
 * with setOnCloseClickListener.
 */
package com.torlenor.news.ui.controller.car

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.torlenor.kit.base.view.BaseActivity
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.SoftKeyBoardUtil
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.databinding.FragmentGetCarfaxBinding
import com.torlenor.news.util.ext.onSafeClick

class GetCarfaxFr : BaseFr<FragmentGetCarfaxBinding, GetCarfaxVM>() {

    /**
     * Stays 0 when no argument was given, and GetCarfaxVM leaves carId out of the request when it
     * is 0.
     */
    var carItemId: Int = 0
    /**
     * Called by the close icon, the cancel button and the dismissal of either result toast; while
     * it is null those actions do nothing.
     */
    var onCloseClick: (() -> Unit)? = null
    var carUrl: String = ""

    /**
     * Kept in step with the inputs by the text watchers, so the OK handler reads these fields
     * rather than the views; email is trimmed but name is stored as typed.
     */
    var name = ""
    var email = ""
    /**
     * Starts true to match the initial checkbox state, is flipped by taps on llAllow, and is
     * always sent with the request.
     */
    var isAllowContactMe = true

    companion object {
        private const val CAR_ITEM_ID = "car_item_id"

        private const val CAR_URL = "car_url"

        /**
         * Shares the pattern with CarReportFr, so both forms accept the same addresses.
         */
        val emailPattern = CarReportFr.emailPattern

        /**
         * Puts the id and URL in the arguments bundle so initViews can read them back when the
         * fragment is rebuilt.
         */
        fun newInstance(carItemId: Int, url: String): GetCarfaxFr {
            return GetCarfaxFr().apply {
                arguments = bundleOf(
                    CAR_ITEM_ID to carItemId,
                    CAR_URL to url
                )
            }
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {

        // With no arguments, carItemId stays 0 and carUrl stays empty; a missing URL string also
        // becomes empty.
        arguments?.apply {
            carItemId = getInt(CAR_ITEM_ID)
            carUrl = getString(CAR_URL) ?: ""
        }

        bind.apply {
            (ac as BaseActivity<*, *>).setNavigationBottom(llTestDrive)

            SoftKeyBoardUtil.setListener(
                ac,
                object : SoftKeyBoardUtil.OnSoftKeyBoardChangeListener {
                    override fun keyBoardShow(height: Int) {
                        (ac as BaseActivity<*, *>).setNavigationBottom(llTestDrive, height)
                    }

                    override fun keyBoardHide(height: Int) {
                        (ac as BaseActivity<*, *>).setNavigationBottom(llTestDrive)
                    }
                }
            )

            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Clears the warning on every edit, even when the field is empty again; the OK
                // button checks the name again.
                override fun afterTextChanged(s: Editable?) {
                    name = s.toString()
                    gone(tvNameWarning)
                    etName.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                }
            })

            etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Clears the warning only once the trimmed text matches the pattern, so a warning
                // shown for a bad address stays until the address becomes valid.
                override fun afterTextChanged(s: Editable?) {
                    email = s.toString().trim()

                    if (emailPattern.matcher(email).matches()) {
                        gone(tvEmailWarning)
                        etEmail.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                        if (email.isEmpty()){
                            gone(tvEmailWarning)
                            etEmail.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                        }
                    }

                }
            })

            // Flips the flag and swaps the checkbox image to match it.
            llAllow.onSafeClick{
                if (isAllowContactMe) {
                    isAllowContactMe = false
                    ivAllow.setImageResource(R.drawable.checkbox_default)
                } else {
                    isAllowContactMe = true
                    ivAllow.setImageResource(R.drawable.checkbox_active_18_18)
                }
            }

            ivClose.onSafeClick{
                onCloseClick?.invoke()
            }

            popBtnCancel.onSafeClick{
                onCloseClick?.invoke()
            }

            // Checks both fields separately, so both warnings can show at the same time, and
            // continues only when both pass.
            popBtnOK.onSafeClick{
                if (name.isEmpty()) {
                    visible(tvNameWarning)
                    etName.shapeBg.setStrokeColor(ac.getColor(R.color.warning))
                } else {
                    gone(tvNameWarning)
                    etName.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                }

                // Amounts to an empty email or one the pattern rejects.
                if (email.isEmpty() || (email.isNotEmpty() && !emailPattern.matcher(email).matches())) {
                    visible(tvEmailWarning)
                    etEmail.shapeBg.setStrokeColor(ac.getColor(R.color.warning))
                } else {
                    gone(tvEmailWarning)
                    etEmail.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                }

                if (name.isNotEmpty() && email.isNotEmpty() && emailPattern.matcher(email).matches()) {

                    // The request is sent only after verification returns RESULT_OK; backing out
                    // of it leaves the form open with nothing sent.
                    phoneCheckWithResult {
                        viewModel.getCarfax(
                            name,
                            carUrl,
                            email,
                            carItemId,
                            isAllowContactMe
                        ).observe(ac) {
                            if (it.success) {
                                PopToast(ac, "提交成功").setDialogDismissListener {
                                    onCloseClick?.invoke()
                                }.show()
                            } else {
                                PopToast(ac,"网络错误稍后重试").setDialogDismissListener {
                                    onCloseClick?.invoke()
                                }.show()
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Opens CarPhoneVerifyEditAc with request code 110 and copies the returned extras onto the
     * view model before running the callback, so getCarfax sends them; a missing extra becomes an
     * empty string, which getCarfax leaves out.
     */
    private fun phoneCheckWithResult(function: () -> Unit) {
        ActivityResult(ac).startForResult(
            Intent(ac, CarPhoneVerifyEditAc::class.java),
            110
        ) { _, resultCode, data ->
            if (resultCode == Activity.RESULT_OK && data != null) {
                viewModel.verifyAuthCode = data.getStringExtra("authCode") ?: ""
                viewModel.verifyUuid = data.getStringExtra("uuid") ?: ""
                viewModel.phone = data.getStringExtra("phone") ?: ""

                function.invoke()
            }
        }
    }

    /**
     * Same as assigning onCloseClick directly.
     */
    fun setOnCloseClickListener(callBack: () -> Unit) {
        onCloseClick = callBack
    }

}
