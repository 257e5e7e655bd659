package com.torlenor.news.model.find;

import java.util.regex.Pattern;

/**
 * Payment card brand told from the leading digits of the number, which may still be partial.
 */
public enum CardType {
    UNKNOWN(null),
    VISA("^4\\d*"),
    MASTERCARD("^(5[1-5]|2[2-7])\\d*"),
    AMEX("^3[47]\\d*"),
    DISCOVER("^6(011|5|4[4-9])\\d*"),
    DINERSCLUB("^3(0[0-5]|[689])\\d*"),
    JCB("^35\\d*");

    private final Pattern pattern;

    CardType(String regex) {
        pattern = regex == null ? null : Pattern.compile(regex);
    }

    public static CardType detect(String cardNumber) {
        for (CardType type : values()) {
            if (type.pattern != null && type.pattern.matcher(cardNumber).matches()) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
