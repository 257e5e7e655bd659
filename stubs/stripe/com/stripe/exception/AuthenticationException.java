// Stand-in for the early stripe-android's com.stripe.exception.AuthenticationException (see
// com.stripe.android.StripeStandIn): a publishable key that Stripe refuses.
package com.stripe.exception;

public class AuthenticationException extends Exception {
    public AuthenticationException(String message) {
        super(message);
    }
}
