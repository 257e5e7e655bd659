// Stand-in for stripe-android's payment sheet (see com.stripe.android.StripeStandIn), as
// news/ui/controller/car/CarPaymentInfoAc uses it. No sheet is shown and nothing is charged: a
// presented payment intent ends Failed, later on the main thread as with the real sheet, unless a
// test approved payments.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.stripe.android.StripeStandIn

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}

class PaymentSheet(activity: ComponentActivity, private val callback: PaymentSheetResultCallback) {

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        val result = if (StripeStandIn.approvedToken() != null) {
            PaymentSheetResult.Completed
        } else {
            PaymentSheetResult.Failed(IllegalStateException("Card payments are not available in this build"))
        }
        Handler(Looper.getMainLooper()).post { callback.onPaymentSheetResult(result) }
    }

    data class Configuration(
        val merchantDisplayName: String,
        val defaultBillingDetails: BillingDetails? = null,
        val allowsDelayedPaymentMethods: Boolean = false,
        val billingDetailsCollectionConfiguration: BillingDetailsCollectionConfiguration =
            BillingDetailsCollectionConfiguration()
    )

    data class BillingDetails(val address: Address? = null)

    data class Address(val country: String? = null)

    data class BillingDetailsCollectionConfiguration(val attachDefaultsToPaymentMethod: Boolean = false)
}
