// Stand-in for stripe-android (see StripeStandIn): keeps the publishable key that PaymentSheet uses.
package com.stripe.android;

import android.content.Context;

public class PaymentConfiguration {
    private static volatile String publishableKey;

    public static void init(Context context, String key) {
        publishableKey = key;
    }
}
