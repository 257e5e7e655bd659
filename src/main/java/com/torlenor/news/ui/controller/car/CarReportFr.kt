/*
 * Collects a report about a car listing: the user picks one of six fixed categories from a popup,
 * may add a description, and must give a valid phone number or email before the report is sent.
 * Arguments set by newInstance supply the item id and URL, which initViews reads. Text watchers
 * keep descMore, phone and email in step with their fields and adjust warnings as the user types.
 * The OK button re-checks every input, then passes the stored values to CarReportVM.postComplaint
 * and observes the result with the view lifecycle. Closing goes through the onCloseClick callback,
 * so nothing closes until setOnCloseClickListener has installed one.
 */
package com.torlenor.news.ui.controller.car

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.util.PatternsCompat
import androidx.lifecycle.Observer

import com.torlenor.kit.base.view.BaseActivity
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.SoftKeyBoardUtil
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.databinding.FragmentSecondhandReportBinding
import com.torlenor.news.ui.controller.secondhand.model.SecondHandReportCategory
import com.torlenor.news.ui.pop.PopSecondhandReportCategory
import com.torlenor.news.util.ext.onSafeClick

import java.util.regex.Pattern

class CarReportFr : BaseFr<FragmentSecondhandReportBinding, CarReportVM>() {

    /**
     * Fixed list shown by the category popup; ids 1 to 6 are unique, and isSelected on each entry
     * is rewritten whenever a choice is made so the popup can mark the current one.
     */
    val categories = mutableListOf(SecondHandReportCategory().apply {
        id = 1
        title = "侵权或冒用他人信息"
    }, SecondHandReportCategory().apply {
        id = 2
        title = "发布非物品类信息"
    }, SecondHandReportCategory().apply {
        id = 3
        title = "错放物品分类"
    }, SecondHandReportCategory().apply {
        id = 4
        title = "重复发布物品"
    }, SecondHandReportCategory().apply {
        id = 5
        title = "其他违规行为"
    }, SecondHandReportCategory().apply {
        id = 6
        title = "反馈或建议"
    })

    /**
     * Null until the popup reports a choice; popBtnOK never sends while it is null.
     */
    var selectedCategory: SecondHandReportCategory? = null
    var descMore = ""
    var phone = ""
    var email = ""
    /**
     * Stays 0 when the argument is missing, because getInt defaults to 0; CarReportVM then leaves
     * carId out of the request.
     */
    var carItemId = 0
    /**
     * Invoked by the close icon, the cancel button and the dismissal of either result toast; while
     * unset, all of these do nothing.
     */
    var onCloseClick: (() -> Unit)? = null
    var carUrl = ""

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Without arguments, carItemId keeps 0 and carUrl keeps the empty string.
        arguments?.let {
            carItemId = it.getInt(CAR_ITEM_ID)
            carUrl = it.getString(CAR_URL) ?: ""
        }
        bind.apply {
            (ac as BaseActivity<*, *>).setNavigationBottom(arrayOf(llSecondhandReport))
            llSecondhandReport.onSafeClick { }
            rlSecondhandreportCategory.onSafeClick {
                PopSecondhandReportCategory(ac).initData(
                    categories,
                    selectedCategory
                )
                    .setSelectCallback { action ->
                        action.obj?.let {
                            // Only a non-null obj counts as a choice. It clears the category
                            // warning, stores the item and marks exactly one entry in categories
                            // as selected by comparing ids.
                            tvSecondhandreportCategoryWarning.gone()
                            tvSecondhandreportCategory.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                            selectedCategory = it as SecondHandReportCategory
                            tvSecondhandreportCategory.text = selectedCategory!!.title
                            categories.forEach { cat ->
                                cat.isSelected = cat.id == selectedCategory!!.id
                            }
                        }
                    }.show()
            }
            // On keyboard show, the same bottom registration is repeated with the keyboard height;
            // on hide, it is repeated without it.
            SoftKeyBoardUtil.setListener(ac, object : SoftKeyBoardUtil.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    (ac as BaseActivity<*, *>).setNavigationBottom(arrayOf(llSecondhandReport), height)
                }

                override fun keyBoardHide(height: Int) {
                    (ac as BaseActivity<*, *>).setNavigationBottom(arrayOf(llSecondhandReport))
                }
            })
            etSecondhandreportMore.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // descMore always follows the field, so clearing the field clears it too.
                    descMore = s.toString()
                }
            })
            etSecondhandPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Phone is stored untrimmed, unlike email, so surrounding spaces count toward
                    // the 10-or-11 length check.
                    phone = s.toString()
                    if (checkPhoneValid(phone)) {
                        tvSecondhandreportPhoneWarning.gone()
                        etSecondhandPhone.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                        // A valid phone clears the email warning only when that warning shows the
                        // either-contact text set by popBtnOK, or when email is empty, so an
                        // invalid-email warning stays visible.
                        if (tvSecondhandreportEmailWarning.text == "请任选一项联系方式" || email.isEmpty()) {
                            tvSecondhandreportEmailWarning.gone()
                            etSecondhandEmail.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                        }
                    } else {
                        tvSecondhandreportPhoneWarning.visible()
                        etSecondhandPhone.shapeBg.setStrokeColor(ac.getColor(R.color.warning))
                    }
                }
            })
            etSecondhandEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // An invalid email raises no warning here; that happens only in popBtnOK. A
                    // valid one also clears the phone warning when phone is empty, since one valid
                    // contact is enough.
                    email = s.toString().trim()
                    if (emailPattern.matcher(email).matches()) {
                        tvSecondhandreportEmailWarning.gone()
                        etSecondhandEmail.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                        if (phone.isEmpty()) {
                            tvSecondhandreportPhoneWarning.gone()
                            etSecondhandPhone.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                        }
                    }
                }

            })
            ivClose.onSafeClick {
                onCloseClick?.invoke()
            }
            popBtnCancel.onSafeClick {
                onCloseClick?.invoke()
            }
            popBtnOK.onSafeClick {
                // Each check updates its own warning before the send decision, so all problems are
                // shown at once.
                if (selectedCategory == null) {
                    tvSecondhandreportCategoryWarning.visible()
                    tvSecondhandreportCategory.shapeBg.setStrokeColor(ac.getColor(R.color.warning))
                } else {
                    tvSecondhandreportCategoryWarning.gone()
                    tvSecondhandreportCategory.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                }
                // With neither contact given, both fields are outlined as warnings and the single
                // message appears under email, with the phone warning hidden.
                if (phone.isEmpty() && email.isEmpty()) {
                    tvSecondhandreportEmailWarning.visible()
                    tvSecondhandreportPhoneWarning.gone()
                    // The phone watcher compares against this text before it clears the email
                    // warning.
                    tvSecondhandreportEmailWarning.text = "请任选一项联系方式"
                    etSecondhandPhone.shapeBg.setStrokeColor(ac.getColor(R.color.warning))
                    etSecondhandEmail.shapeBg.setStrokeColor(ac.getColor(R.color.warning))
                } else {
                    if (phone.isNotEmpty() && !checkPhoneValid(phone)) {
                        tvSecondhandreportPhoneWarning.visible()
                        etSecondhandPhone.shapeBg.setStrokeColor(ac.getColor(R.color.warning))
                    } else {
                        tvSecondhandreportPhoneWarning.gone()
                        etSecondhandPhone.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                    }
                    if (email.isNotEmpty() && !emailPattern.matcher(email).matches()) {
                        // The text is reset here because the same view may still carry the
                        // either-contact message from the branch above.
                        tvSecondhandreportEmailWarning.text = "请填写有效邮箱"
                        tvSecondhandreportEmailWarning.visible()
                        etSecondhandEmail.shapeBg.setStrokeColor(ac.getColor(R.color.warning))
                    } else {
                        tvSecondhandreportEmailWarning.gone()
                        etSecondhandEmail.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                    }
                }
                // A report needs a category and at least one valid contact, and an invalid filled
                // field does not block it. For example, phone 13812345678 with email abc is still
                // sent, though the email warning is shown.
                if (selectedCategory != null &&
                    (
                            phone.isNotEmpty() && checkPhoneValid(phone)
                                    ||
                                    email.isNotEmpty() && emailPattern.matcher(email).matches()
                            )
                ) {
                    // The button is disabled after a request is sent, and the observer is tied to
                    // the fragment's view. Success and failure both close the panel once the toast
                    // is dismissed.
                    popBtnOK.isEnabled = false
                    // Email and phone are passed even when one is empty or invalid; CarReportVM
                    // leaves out only the empty ones.
                    viewModel.postComplaint(
                        selectedCategory!!.title,
                        descMore,
                        email,
                        phone,
                        carItemId,
                        carUrl
                    ).observe(viewLifecycleOwner, Observer {
                        if (it.success) {
                            PopToast(ac, "提交成功").setDialogDismissListener {
                                onCloseClick?.invoke()
                            }.show()
                        } else {
                            PopToast(ac, "网络错误稍后重试").setDialogDismissListener {
                                onCloseClick?.invoke()
                            }.show()
                        }
                    })
                }
            }
        }
    }

    /**
     * Whoever shows this fragment must call this, since every close path goes through the callback
     * it sets.
     */
    fun setOnCloseClickListener(callBack: () -> Unit) {
        onCloseClick = callBack
    }

    // Accepts North American numbers or mainland China mobile numbers.
    private fun checkPhoneValid(phone: String): Boolean {
        // Length is checked first, so neither regex runs on other lengths. For example, 2125551234
        // (10 digits) fills the three groups of the first pattern as 212, 555 and 1234, and
        // 13812345678 (11 digits) matches the second.
        if (phone.length == 10 || phone.length == 11) {
            val usPhoneRegex = Regex("^((\\+1|1)?( |-)?)?(\\([2-9][0-9]{2}\\)|[2-9][0-9]{2})( |-)?([2-9][0-9]{2}( |-)?[0-9]{4})$")
            val cnPhoneRegex = Regex("^((\\+|00)86)?1[3-9]\\d{9}$")
            // Both patterns are anchored with ^ and $, so containsMatchIn succeeds only when the
            // whole string matches.
            return usPhoneRegex.containsMatchIn(phone) || cnPhoneRegex.containsMatchIn(phone)
        }
        return false
    }

    companion object {
        private const val CAR_ITEM_ID = "car_item_id"
        private const val CAR_URL = "car_url"
        /**
         * Stores the id and URL under the same keys that initViews reads back.
         */
        fun newInstance(carItemId: Int, url: String) : CarReportFr {
            return CarReportFr().apply {
                arguments = bundleOf(CAR_ITEM_ID to carItemId, CAR_URL to url)
            }
        }
        /**
         * Shared email matcher used by both the watcher and the submit checks.
         */
        val emailPattern: Pattern = PatternsCompat.EMAIL_ADDRESS
    }
}
