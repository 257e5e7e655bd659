// Stand-in for stripe-android (see com.stripe.android.StripeStandIn): the token that stands for a
// card once Stripe has it.
package com.stripe.android.model;

public class Token {
    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
