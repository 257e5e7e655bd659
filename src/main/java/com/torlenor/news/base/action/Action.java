/*
 * Describes one request: its URL, a POST flag, parameters, and headers that start empty.
 */
package com.torlenor.news.base.action;

import java.util.Map;

public class Action {
    public String url;
    public boolean isPost = false;
    public Map<String,Object> params;
    public Map<String,Object> headers = new java.util.HashMap<>();
}
