/*
 * Runs the report form for one secondhand item, where the user picks a category from a popup, may
 * add a description, and must give a phone number or an email. Three text watchers copy the input
 * into the phone, email and description fields as the user types, and show or clear warnings. The
 * OK handler reads the same fields, runs the full checks, and sends the report through the view
 * model only when a category is set and at least one contact is valid. On any server result it
 * shows a toast, and dismissing the toast calls onCloseClick, so the host decides how the form is
 * closed.
 */
package com.torlenor.news.ui.controller.secondhand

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
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.databinding.FragmentSecondhandReportBinding
import com.torlenor.news.ui.controller.car.CarReportFr
import com.torlenor.news.ui.controller.secondhand.model.SecondHandReportCategory
import com.torlenor.news.ui.pop.PopSecondhandReportCategory
import com.torlenor.news.util.ext.onSafeClick

class SecondHandReportFr : BaseFr<FragmentSecondhandReportBinding, SecondHandReportVM>() {
    companion object {
        val SECONDHAND = "secondhand"

        /**
         * Used with matches(), so the whole trimmed email must fit the pattern, not just a part of
         * it.
         */
        val emailPattern = CarReportFr.emailPattern

        private val SECONDHAND_ITEM_ID = "secondhand_item_id"

        /**
         * Create the fragment through this method; without the argument secondHandItemId stays 0
         * and no pid is sent.
         */
        fun newInstance(itemId: Int): SecondHandReportFr {
            return SecondHandReportFr().apply {
                arguments = bundleOf(SECONDHAND_ITEM_ID to itemId)
            }
        }
    }

    /**
     * Called by the close icon, the cancel button and the dismissal of either result toast; while
     * null those actions do nothing.
     */
    var onCloseClick: (() -> Unit)? = null

    /**
     * Stays null until a category is picked in the popup; its title, not its id, is sent as the
     * report type.
     */
    var selectedCategory: SecondHandReportCategory? = null
    /**
     * Ids run 1 to 6 with no repeats, because the selection callback matches isSelected by id.
     */
    val categories = mutableListOf(
        SecondHandReportCategory().apply {
            id = 1
            title = "侵权或冒用他人信息"
        },
        SecondHandReportCategory().apply {
            id = 2
            title = "发布非物品类信息"
        },
        SecondHandReportCategory().apply {
            id = 3
            title = "错放物品分类"
        },
        SecondHandReportCategory().apply {
            id = 4
            title = "重复发布物品"
        },
        SecondHandReportCategory().apply {
            id = 5
            title = "其他违规行为"
        },
        SecondHandReportCategory().apply {
            id = 6
            title = "反馈或建议"
        },
    )

    var secondHandItemId: Int = 0

    /**
     * Optional; the view model leaves it out of the request while it is empty.
     */
    var descMore: String = ""
    /**
     * Phone keeps the raw text, while email is trimmed in its watcher, so a phone typed with
     * spaces is checked as typed.
     */
    var phone = ""
    var email = ""

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            secondHandItemId = it.getInt(SECONDHAND_ITEM_ID)
        }

        bind.apply {
            (ac as BaseActivity<*,*>).setNavigationBottom(llSecondhandReport)
            llSecondhandReport.onSafeClick { }
            rlSecondhandreportCategory.onSafeClick {
                PopSecondhandReportCategory(ac).initData(categories, selectedCategory)
                    .setSelectCallback {
                        // A selection with no obj is ignored, so an earlier choice and its warning
                        // state stay as they were.
                        it.obj?.let {
                            gone(tvSecondhandreportCategoryWarning)
                            tvSecondhandreportCategory.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                            selectedCategory = it
                            tvSecondhandreportCategory.text = it.title
                            // Marks only the chosen category as selected, so the popup can show
                            // the current choice the next time it opens.
                            categories.forEach { category ->
                                category.isSelected = category.id == selectedCategory!!.id
                            }
                        }
                    }
                    .show()
            }

            // Moves the form's bottom by the keyboard height while the keyboard is shown and
            // resets it when the keyboard hides.
            SoftKeyBoardUtil.setListener(ac, object : SoftKeyBoardUtil.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    (ac as BaseActivity<*,*>).setNavigationBottom(llSecondhandReport, height)
                }

                override fun keyBoardHide(height: Int) {
                    (ac as BaseActivity<*,*>).setNavigationBottom(llSecondhandReport)
                }
            })

            etSecondhandreportMore.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    descMore = s.toString()
                }
            })

            etSecondhandPhone.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Runs on every edit, so the phone warning appears while digits are still being
                // typed, for example after "138", and clears once the number passes.
                override fun afterTextChanged(s: Editable?) {
                    phone = s.toString()
                    if (checkPhoneValid(phone)) {
                        gone(tvSecondhandreportPhoneWarning)
                        etSecondhandPhone.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                        // This label holds either the either-contact message or the invalid-email
                        // message; it is cleared only in the first case or when no email was
                        // given, so a bad email keeps its warning.
                        if (tvSecondhandreportEmailWarning.text == "请任选一项联系方式" || email.isEmpty()) {
                            gone(tvSecondhandreportEmailWarning)
                            etSecondhandEmail.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                        }
                    } else {
                        visible(tvSecondhandreportPhoneWarning)
                        etSecondhandPhone.shapeBg.setStrokeColor(ac.getColor(R.color.warning))
                    }

                }
            })

            etSecondhandEmail.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    email = s.toString().trim()
                    // An email that does not match only loses its warning here; the warning for it
                    // is shown by the OK handler.
                    if (emailPattern.matcher(email).matches()) {
                        gone(tvSecondhandreportEmailWarning)
                        etSecondhandEmail.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                        // With a valid email, an empty phone is no longer an error, so any phone
                        // warning is cleared too.
                        if (phone.isEmpty()) {
                            gone(tvSecondhandreportPhoneWarning)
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
                // Each check below runs even when an earlier one fails, so all warnings show after
                // a single tap.
                if (selectedCategory == null) {
                    visible(tvSecondhandreportCategoryWarning)
                    tvSecondhandreportCategory.shapeBg.setStrokeColor(ac.getColor(R.color.warning))
                } else {
                    gone(tvSecondhandreportCategoryWarning)
                    tvSecondhandreportCategory.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                }
                // Both contacts empty puts the shared message into the email warning label and
                // marks both fields red.
                if (phone.isEmpty() && email.isEmpty()) {
                    visible(tvSecondhandreportEmailWarning)
                    gone(tvSecondhandreportPhoneWarning)
                    tvSecondhandreportEmailWarning.text = "请任选一项联系方式"
                    etSecondhandPhone.shapeBg.setStrokeColor(ac.getColor(R.color.warning))
                    etSecondhandEmail.shapeBg.setStrokeColor(ac.getColor(R.color.warning))
                } else {
                    if (phone.isNotEmpty() && !checkPhoneValid(phone)) {
                        visible(tvSecondhandreportPhoneWarning)
                        etSecondhandPhone.shapeBg.setStrokeColor(ac.getColor(R.color.warning))
                    } else {
                        gone(tvSecondhandreportPhoneWarning)
                        etSecondhandPhone.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                    }
                    // Sets the text first, because the label may still show the either-contact
                    // message from an earlier tap.
                    if (email.isNotEmpty() && !emailPattern.matcher(email).matches()) {
                        tvSecondhandreportEmailWarning.text = "请填写有效邮箱"
                        visible(tvSecondhandreportEmailWarning)
                        etSecondhandEmail.shapeBg.setStrokeColor(ac.getColor(R.color.warning))
                    } else {
                        gone(tvSecondhandreportEmailWarning)
                        etSecondhandEmail.shapeBg.setStrokeColor(ac.getColor(R.color.primaryGrey))
                    }
                }

                // Repeats the checks because the warnings above do not stop the handler; a valid
                // email with an invalid phone still submits, and both non-empty values are sent.
                if (selectedCategory != null &&
                    ((phone.isNotEmpty() && checkPhoneValid(phone))
                            || (email.isNotEmpty() && emailPattern.matcher(email).matches()))) {

                    // Stops repeated taps while the request runs; the button is not enabled again
                    // here, since both results close the form after the toast.
                    popBtnOK.isEnabled = false
                    viewModel.postComplaint(selectedCategory!!.title, descMore, email, phone, secondHandItemId).observe(viewLifecycleOwner) {
                        if (it.success) {
                            PopToast(ac, "提交成功")
                                .setDialogDismissListener {
                                    onCloseClick?.invoke()
                                }
                                .show()
                        } else {
                            PopToast(ac, "网络错误稍后重试")
                                .setDialogDismissListener {
                                    onCloseClick?.invoke()
                                }
                                .show()

                        }
                    }
                }
            }
        }
    }

    fun setOnCloseClickListener(callBack: () -> Unit) {
        onCloseClick = callBack
    }

    /**
     * A length gate runs before the patterns: "4155550123" (10 digits) passes the US pattern, and
     * "13812345678" (11 digits, 1 then 3 to 9) passes the mainland pattern.
     */
    private fun checkPhoneValid(phone: String): Boolean {
        if (phone.length != 10 && phone.length != 11)
            return false

        // Check if the phone number matches the US or mainland China format
        val usPhoneRegex = Regex("^((\\+1|1)?( |-)?)?(\\([2-9][0-9]{2}\\)|[2-9][0-9]{2})( |-)?([2-9][0-9]{2}( |-)?[0-9]{4})$")
        val cnPhoneRegex = Regex("^((\\+|00)86)?1[3-9]\\d{9}$") // 大陆
        return usPhoneRegex.containsMatchIn(phone) || cnPhoneRegex.containsMatchIn(phone)
    }

}
