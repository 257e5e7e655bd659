package com.torlenor.news.ui.controller.car.pop

import android.os.Handler
import androidx.appcompat.app.AppCompatActivity

import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.toast
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.CarfaxCenterViewBinding
import com.torlenor.news.util.ext.onSafeClick

/**
 * Carfax 报告
 */
class CarfaxCenterPop(
    activity: AppCompatActivity,
    private val onAddClick: (String) -> Unit,
) : BasePopCenter<CarfaxCenterPop>(activity, R.layout.carfax_center_view) {

    override fun initView() {
        val b = CarfaxCenterViewBinding.bind(view)

        // 拦截点击，防止穿透
        b.viewClick.onSafeClick {  }

        // Visibility is recomputed only when focus changes, not while typing. So the clear icon
        // reflects the text length at the moment focus moved.
        b.popEtName.setOnFocusChangeListener { _, _ ->
            val show = b.popEtName.hasFocus() && b.popEtName.length() > 0
            b.ivClear.visibleOrGone(show)
        }

        b.ivClear.setOnClickListener {
            b.popEtName.setText("")
        }

        b.ivClose.onSafeClick {
            dismiss()
        }

        b.popBtnCancel.onSafeClick {
            dismiss()
        }

        b.popBtnOK.onSafeClick {
            val url = b.popEtName.text.toString()
            if (url.isEmpty() || !url.startsWith("https://")) {
                b.toast(activity, "请输入正确的Carfax报告链接")
            } else {
                // The dialog is dismissed before the callback, so it is already closed when the
                // caller handles the URL.
                dismiss()
                onAddClick(url)
            }
        }
    }

    override fun onShow() {
        val b = CarfaxCenterViewBinding.bind(view)
        // 打开键盘
        b.popEtName.selectAll()
        // The 200 ms postDelayed runs the keyboard request on the main thread after onShow has
        // returned.
        Handler(activity.mainLooper)
            .postDelayed({ UIUtil.showKeyboard(b.popEtName) }, 200)
    }
}
