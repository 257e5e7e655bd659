// Stand-in for stripe-android (see com.stripe.android.StripeStandIn): the card the user typed, with
// the local checks the payment screens run before asking for a token. The old screen builds it with
// the constructor and setAddressZip, the newer one with Card.Builder.
package com.stripe.android.model;

import java.util.Calendar;

public class Card {
    private final String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;
    private String addressZip;

    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        // the screens show the number in groups ("4242-4242-..."): only the digits count
        this.number = number == null ? "" : number.replaceAll("[\\s-]", "");
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc == null ? "" : cvc.trim();
    }

    public void setAddressZip(String addressZip) {
        this.addressZip = addressZip;
    }

    public boolean validateCard() {
        return validateNumber() && validateExpiryDate() && validateCVC();
    }

    /** 13 to 19 digits that pass the Luhn check. */
    public boolean validateNumber() {
        if (!number.matches("\\d{13,19}")) return false;
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /** A month from now on. */
    public boolean validateExpiryDate() {
        if (expMonth == null || expYear == null || expMonth < 1 || expMonth > 12) return false;
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        return expYear > year || (expYear == year && expMonth >= now.get(Calendar.MONTH) + 1);
    }

    /** Four digits for American Express (34, 37), three for the others. */
    public boolean validateCVC() {
        boolean amex = number.startsWith("34") || number.startsWith("37");
        return cvc.matches(amex ? "\\d{4}" : "\\d{3}");
    }

    public static class Builder {
        private final String number;
        private final Integer expMonth;
        private final Integer expYear;
        private final String cvc;
        private String addressZip;

        public Builder(String number, Integer expMonth, Integer expYear, String cvc) {
            this.number = number;
            this.expMonth = expMonth;
            this.expYear = expYear;
            this.cvc = cvc;
        }

        public Builder addressZip(String addressZip) {
            this.addressZip = addressZip;
            return this;
        }

        public Card build() {
            Card card = new Card(number, expMonth, expYear, cvc);
            card.setAddressZip(addressZip);
            return card;
        }
    }
}
