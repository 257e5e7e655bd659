/*
 * Pairs an integer type code with an arbitrary payload object, both set once by the constructor
 * and left public.
 */
package com.torlenor.news.model.common;

public class MessageEvent {
    public int type;
    public Object obj;
    public MessageEvent(int th, Object o){
        type=th;
        obj = o;
    }
}
