/*
 * A centered confirmation popup that shows the given content, an OK button that dismisses it, and
 * a "don't show again" toggle whose state is saved to preferences under key.
 */
package com.torlenor.news.ui.controller.secondhand

import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.news.R
import com.torlenor.news.databinding.SecondHandSubPopConfirmBinding
import com.torlenor.news.util.ext.onSafeClick

class SecondHandSubPopConfirm(activity: AppCompatActivity, private val content: String) :
    BasePopCenter<SecondHandSubPopConfirm>(activity, R.layout.second_hand_sub_pop_confirm, false) {

    /**
     * This starts false for every new popup, whatever value is already stored, so the first tap
     * always saves true.
     */
    private var dontShowAgain = false

    override fun initView() {
        val binding = SecondHandSubPopConfirmBinding.bind(view)
        binding.run {
            llView.onSafeClick {

            }
            popBtnOK.onSafeClick {
                dismiss()
            }
            tvContent.text = content
            llSave.onSafeClick {
                dontShowAgain = !dontShowAgain
                ivSave.setImageResource(if (dontShowAgain) R.drawable.second_hand_checkbox_active else R.drawable.checkbox_default)
                // The state is written on every toggle, so the value from the last tap before
                // dismissal is the one that stays saved.
                SPUtil.put(activity, key, dontShowAgain)
            }
        }
    }

    companion object {
        const val key = "sh_sub_pop_confirm_show"
    }

}
