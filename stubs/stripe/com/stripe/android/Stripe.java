// Stand-in for stripe-android (see StripeStandIn): turns a card into a payment token. The old
// screen (com.torlenor.app.ui.ac.TuanPaymentAc) uses the early API, new Stripe(key) and
// createToken(card, TokenCallback); the newer one (com.torlenor.news.ui.controller.find.TuanPaymentAc)
// uses new Stripe(context, key) and createCardToken(card, ApiResultCallback). As with the real
// SDK, the answer comes later on the main thread: an error, unless a test approved payments.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.exception.AuthenticationException;

public class Stripe {

    public Stripe(String publishableKey) throws AuthenticationException {
    }

    public Stripe(Context context, String publishableKey) {
    }

    public void createToken(Card card, TokenCallback callback) {
        createCardToken(card, new ApiResultCallback<Token>() {
            @Override
            public void onSuccess(Token result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Exception e) {
                callback.onError(e);
            }
        });
    }

    public void createCardToken(Card card, ApiResultCallback<Token> callback) {
        String approved = StripeStandIn.approvedToken();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (approved != null) {
                callback.onSuccess(new Token(approved));
            } else {
                callback.onError(new Exception(StripeStandIn.DECLINED));
            }
        });
    }
}
