/*
 * Shows a centered notice popup that closes only through its OK button, while the empty listener
 * on the content panel keeps taps there from reaching the views behind it.
 */
package com.torlenor.news.ui.controller.job

import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.news.R
import com.torlenor.news.databinding.PopJobPostNoticeBinding

class PopJobPostNotice(activity: AppCompatActivity) : BasePopCenter<PopJobPostNotice>(activity, R.layout.pop_job_post_notice, true) {

    override fun initView() {
        val binding = PopJobPostNoticeBinding.bind(view)
        binding.llView.setOnClickListener {}
        binding.popBtnOK.setOnClickListener {
            dismiss()
        }
    }
}
