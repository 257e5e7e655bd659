/*
 * Event with public fields: an int type, an untyped argument and a typed payload.
 */
package com.torlenor.uikit.base;

public class EventAction<T> {
    public int type;
    public Object arg;
    public T obj;

    public EventAction() {
    }

    public EventAction(T obj) {
        this.obj = obj;
    }
}
