/*
 * Callback for postPaymentIntent that, beyond JsonCallbackY's handling of the InvoiceCaptureResult
 * holder, keeps a reference to the view model so it can close its waiting indicator.
 */
package com.torlenor.news.ui.controller.car

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.car.model.InvoiceCaptureResult

internal class PostPaymentIntentCallback(
    data: SingleResData<InvoiceCaptureResult>, private val vm: CarPaymentInfoVM, c: Class<InvoiceCaptureResult>
) : JsonCallbackY<InvoiceCaptureResult>(c, data) {

    override fun onFinish() {
        // super runs first, and then the dismissal is posted through the view model's launchUI,
        // which closes the indicator that postPaymentIntent opened.
        super.onFinish()
        vm.launchUI {
            vm.defUI.dismissWaiting.call()
        }
    }
}
