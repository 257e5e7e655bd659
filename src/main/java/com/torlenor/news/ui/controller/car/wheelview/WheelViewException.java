/*
 * Unchecked exception for wheel view errors, with the four standard constructors built from a
 * message and a cause.
 */
package com.torlenor.news.ui.controller.car.wheelview;

public class WheelViewException extends RuntimeException {
    public WheelViewException() {
    }

    public WheelViewException(String message) {
        super(message);
    }

    public WheelViewException(String message, Throwable cause) {
        super(message, cause);
    }

    public WheelViewException(Throwable cause) {
        super(cause);
    }
}
