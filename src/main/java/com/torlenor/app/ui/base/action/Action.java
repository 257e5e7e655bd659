/*
 * Holds one request's URL, its GET or POST choice and its parameters.
 */
package com.torlenor.app.ui.base.action;

import java.util.Map;

/**
 * 封装一次action请求
 *
 */
public class Action {
    public String url = null;
    public boolean isPost = false;
    public Map<String, Object> params = null;
}
