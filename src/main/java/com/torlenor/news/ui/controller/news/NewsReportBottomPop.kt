/*
 * Shows a bottom popup with contact details to copy and a QR image that can be saved to the device
 * gallery. initView binds the layout once and wires each control. The copy buttons read the text
 * shown in their matching views at tap time and put it on the clipboard. A long press on the QR
 * image runs saveImageToGallery, which decodes the drawable, asks for write permission and writes
 * the file only after a granted result arrives.
 */
package com.torlenor.news.ui.controller.news

import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.BitmapFactoryUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsReportBottomPopBinding
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import java.io.File

class NewsReportBottomPop(activity: AppCompatActivity) : BasePopBottom<NewsReportBottomPop>(activity, R.layout.news_report_bottom_pop) {
    override fun initView() {
        val binding = NewsReportBottomPopBinding.bind(view)
        binding.viewClick.onSafeClick {}
        binding.ivClose.onSafeClick { dismiss() }
        binding.tvClose.onSafeClick { dismiss() }
        binding.tvCopyEmail.onSafeClick {
            // The text is read from the view on each tap, so whatever the layout currently
            // displays is what gets copied.
            UIUtil.copy(activity, binding.tvEmail.text.toString())
            PopToast(activity, "已成功复制内容到粘贴板").show()
        }
        binding.tvCopyWx.onSafeClick {
            UIUtil.copy(activity, binding.tvWx.text.toString())
            PopToast(activity, "已成功复制内容到粘贴板").show()
        }
        // Long press on the QR code saves it to the gallery
        binding.ivQrCode.setOnLongClickListener {
            saveImageToGallery(activity)
            // Returning true marks the long press as consumed, so Android does not also deliver a
            // normal click afterwards.
            true
        }
    }

    private fun saveImageToGallery(activity: AppCompatActivity) {
        val res = activity.resources
        val bitmap = BitmapFactoryUtil.decodeResource(res, R.drawable.bl_img_wechat_qrcode)
        // If the drawable cannot be decoded, nothing happens: no permission request, no file and
        // no toast.
        if (bitmap != null) {
            val directory = Environment.DIRECTORY_PICTURES + File.separator + "加国无忧相册"
            // A fresh timestamp is used on each save, so saves made at different times do not
            // share a file name.
            val fileName = "pic_${Strings.getCurrentTimestamp()}.jpg"
            val rq = Permissions(activity).request(UIUtils.getWritePermission())
            // The save runs only inside this observer, after the permission result is delivered,
            // with the activity as lifecycle owner.
            rq.observe(activity) {
                if (it is PermissionResult.Grant) {
                    if (!UIUtil.saveImageToGallery(activity, bitmap, directory, fileName, false)) {
                        UIUtils.showToast("图片保存失败")
                    } else {
                        UIUtils.showToast("图片保存成功")
                    }
                } else {
                    val rs = activity.getString(R.string.permission_fail)
                    val pop = PopConfirm(activity, "开启相册权限", rs)
                    pop.setOkButtonText("去设置").setCancelButtonText("取消").setOkClickListener { UIUtil.openAppSettingIntent(activity) }.show()
                }
            }
        }
    }
}
