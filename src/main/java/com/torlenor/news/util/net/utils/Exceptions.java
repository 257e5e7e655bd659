/*
 * Formats the template with args via String.format and throws IllegalArgumentException.
 */
package com.torlenor.news.util.net.utils;

public class Exceptions {
    public static void illegalArgument(String template, Object... args) {
        throw new IllegalArgumentException(String.format(template, args));
    }
}
