// Stand-in for stripe-android, which the registry serves only at 4.1.6, an API none of the app's
// three Stripe screens was written against. There is no Stripe here to charge a card: every token
// request and payment sheet is declined. This class is the stand-in's test hook, which the app never
// calls: a test calls approveForTest(tokenId) to have the following requests go through with that
// token, and reset() to go back to declining.
package com.stripe.android;

public final class StripeStandIn {
    private static volatile String approvedToken;

    private StripeStandIn() {
    }

    public static void approveForTest(String tokenId) {
        approvedToken = tokenId;
    }

    public static void reset() {
        approvedToken = null;
    }

    /** The token a test approved, or null while payments are declined. */
    public static String approvedToken() {
        return approvedToken;
    }

    static final String DECLINED = "Card payments are not available in this build";
}
