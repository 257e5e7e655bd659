/*
 * Single-method listener that receives an EventAction carrying a payload of type T.
 */
package com.torlenor.uikit.base;

public interface EventCallback<T> {
    void onEvent(EventAction<T> action);
}
