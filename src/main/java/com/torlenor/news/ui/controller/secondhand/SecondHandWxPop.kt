/*
 * A bottom popup that shows the WeChat image and ID passed to its constructor. Each part is shown
 * only when its value is non-empty. Coil loads the image with a loading placeholder, and tapping
 * the image opens ImageSetAc to view it. The copy button puts the ID on the clipboard and shows a
 * toast.
 */
package com.torlenor.news.ui.controller.secondhand

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import coil.Coil
import coil.request.ImageRequest
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.SecondHandWxBinding
import com.torlenor.news.ui.controller.main.ImageSetAc
import com.torlenor.news.util.ext.onSafeClick
import androidx.appcompat.app.AppCompatActivity

class SecondHandWxPop(
    activity: AppCompatActivity,
    val weChatNo: String? = null,
    val weChatImage: String? = null
) : BasePopBottom<SecondHandWxPop>(activity, R.layout.second_hand_wx) {

    override fun initView() {
        val binding = SecondHandWxBinding.bind(view)

        binding.run {
            ivClose.onSafeClick {
                dismiss()
            }
            viewClick.onSafeClick {

            }
            // The Coil request is queued inside the visibleOrGone block and targets ivWx directly.
            // The placeholder stays until the load finishes.
            ivWx.visibleOrGone(!weChatImage.isNullOrEmpty()) {
                Coil.imageLoader(ivWx.context)
                    .enqueue(
                        ImageRequest.Builder(ivWx.context).data(weChatImage).target(ivWx)
                            .placeholder(R.drawable.list_img_loading).build()
                    )
            }
            ivWx.onSafeClick {
                // The click handler is attached whatever the image state, so the URL is checked
                // again before ImageSetAc is launched.
                if (!weChatImage.isNullOrEmpty()) {
                    Intent().run {
                        // The URL is passed as a one-element array under "intent_urls", the key
                        // ImageSetAc reads here.
                        putExtra("intent_urls", arrayOf(weChatImage))
                        setClass(activity, ImageSetAc::class.java)
                        activity.startActivity(this)
                    }
                }
            }
            llWx.visibleOrGone(!weChatNo.isNullOrEmpty()) {
                tvWx.text = weChatNo
            }
            // If weChatNo is null, an empty string is copied instead.
            tvCopy.onSafeClick {
                (activity.getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(
                        ClipData.newPlainText(
                            "secondHandWechat", weChatNo ?: ""
                        )
                    )
                PopToast(activity, "复制成功").show()
            }
        }

    }
}
