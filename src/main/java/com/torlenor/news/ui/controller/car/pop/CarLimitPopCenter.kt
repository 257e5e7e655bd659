/*
 * Shows a centred pop with a close icon and two buttons. Each button starts a different car screen
 * and then dismisses the pop, and the close icon only dismisses it.
 */
package com.torlenor.news.ui.controller.car.pop

import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.news.R
import com.torlenor.news.databinding.CarLitmitViewBinding
import com.torlenor.news.ui.controller.car.CarManagerAc
import com.torlenor.news.ui.controller.car.CarRequestInfoAc
import com.torlenor.news.util.ext.onSafeClick

class CarLimitPopCenter(activity: AppCompatActivity) : BasePopCenter<CarLimitPopCenter>(
    activity,
    R.layout.car_litmit_view
) {
    override fun initView() {
        CarLitmitViewBinding.bind(view).apply {
            viewClick.onSafeClick { }

            ivClose.onSafeClick {
                dismiss()
            }

            // Despite its name, the cancel button opens CarManagerAc rather than only closing the
            // pop.
            popBtnCancel.onSafeClick {
                CarManagerAc.start(activity)

                dismiss()
            }

            popBtnOK.onSafeClick {
                // The screen is started first, and the pop is dismissed afterwards.
                CarRequestInfoAc.start(activity)

                dismiss()
            }
        }
    }
}
