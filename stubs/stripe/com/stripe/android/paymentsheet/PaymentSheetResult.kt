// Stand-in for stripe-android's payment sheet (see com.stripe.android.StripeStandIn): how a
// presented sheet ended.
package com.stripe.android.paymentsheet

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()

    object Canceled : PaymentSheetResult()

    class Failed(val error: Throwable) : PaymentSheetResult()
}
