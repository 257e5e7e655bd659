/*
 * Shows a centered confirmation popup whose OK button runs okClickListener and closes the popup
 * only while the commitment checkbox is ticked, and otherwise shows a toast asking the user to
 * tick it first. The tick state is held in isChecked, starts as true and is flipped by taps on the
 * checkbox row, with updateCheckboxState redrawing the icon after each flip.
 */
package com.torlenor.news.ui.controller.job

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.news.R
import com.torlenor.news.databinding.PopJobPostConfirmBinding

class PopJobPostConfirm(activity: AppCompatActivity) : BasePopCenter<PopJobPostConfirm>(activity, R.layout.pop_job_post_confirm, false) {
    private var okClickListener: (() -> Unit)? = null
    private var isChecked = true

    override fun initView() {
        val binding = PopJobPostConfirmBinding.bind(view)

        // The empty listener makes the content panel consume its own taps so they are not handled
        // by the views behind it.
        binding.llView.setOnClickListener {}

        val ivCheckbox = binding.ivCheckbox
        updateCheckboxState(ivCheckbox)
        binding.llCheckbox.setOnClickListener {
            isChecked = !isChecked
            updateCheckboxState(binding.ivCheckbox)
        }
        binding.popBtnOK.setOnClickListener {
            if (isChecked) {
                okClickListener?.invoke()
                dismiss()
            } else {
                PopToast(activity, "请先勾选承诺").show()
            }
        }
    }

    /**
     * 更新复选框的状态显示
     */
    private fun updateCheckboxState(view: ImageView) {
        if (isChecked) {
            view.setImageResource(R.drawable.checkbox_active) // 选中状态的图标
        } else {
            view.setImageResource(R.drawable.checkbox_default) // 未选中状态的图标
        }
    }

}
