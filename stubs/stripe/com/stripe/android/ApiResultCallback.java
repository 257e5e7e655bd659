// Stand-in for stripe-android (see StripeStandIn): the answer to Stripe.createCardToken.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
