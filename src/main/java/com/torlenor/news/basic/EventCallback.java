/*
 * Single-method callback that receives an EventAction carrying a value of type T.
 */
package com.torlenor.news.basic;

import com.torlenor.uikit.base.EventAction;

public interface EventCallback<T> {
    void onEvent(EventAction<T> event);
}
