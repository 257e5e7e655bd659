/*
 * Shows a centered popup with a message and two actions. The message is content, which has a
 * built-in default text. The consult-more action closes the popup and then runs onConfirm, while
 * cancel only closes it.
 */
package com.torlenor.news.ui.pop

import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.databinding.PopConsultOnlineBinding
import com.torlenor.news.util.ext.onSafeClick

class PopConsultOnline(
    activity: AppCompatActivity,
    val content: String = "您的咨询已经成功提交给对应黄页师傅，是否需要咨询更多师傅，点击咨询更多即可。" +
            "我们会确保最多5个黄页师傅能看到您的需求，让您的咨询更快得到回复。",
    private val onConfirm: () -> Unit
) : BasePopCenter<PopConsultOnline>(
    activity, R.layout.pop_consult_online
) {
    override fun initView() {
        val binding = PopConsultOnlineBinding.bind(view)
        
        binding.tvContent.text = content
        // The consult-more action is made visible here unconditionally, so it shows no matter how
        // the layout declares it.
        binding.tvConsultMore.visible()
        
        binding.tvConsultMore.onSafeClick {
            dismiss()
            onConfirm()
        }

        binding.tvCancel.onSafeClick {
            dismiss()
        }
    }
}
