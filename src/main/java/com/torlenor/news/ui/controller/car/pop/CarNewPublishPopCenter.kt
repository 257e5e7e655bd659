/*
 * Shows a centered popup with close, cancel and OK controls. Close and cancel only dismiss it,
 * while OK opens CarRequestInfoAc from the host activity and then dismisses.
 */
package com.torlenor.news.ui.controller.car.pop

import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.news.R
import com.torlenor.news.databinding.CarNewPublishPopBinding
import com.torlenor.news.ui.controller.car.CarRequestInfoAc
import com.torlenor.news.util.ext.onSafeClick

class CarNewPublishPopCenter(activity: AppCompatActivity) : BasePopCenter<CarNewPublishPopCenter>(activity, R.layout.car_new_publish_pop) {

    override fun initView() {
        val binding = CarNewPublishPopBinding.bind(view)

        binding.viewClick.onSafeClick {}
        binding.ivClose.onSafeClick { dismiss() }
        binding.popBtnCancel.onSafeClick { dismiss() }
        // The screen is started before dismissal, using the activity held by the popup base.
        binding.popBtnOK.onSafeClick {
            CarRequestInfoAc.start(activity)
            dismiss()
        }

    }

}
