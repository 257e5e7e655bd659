/*
 * Key-value store backed by a HashMap, plus a public selection flag; parseJson does nothing here,
 * so any JSON parsing comes from subclasses.
 */
package com.torlenor.uikit.base;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BaseModel {
    private final Map<String, Object> context = new HashMap<>();
    public boolean isSelected;

    public Object get(String key) {
        return context.get(key);
    }

    public void set(String key, Object value) {
        context.put(key, value);
    }

    public void parseJson(JSONObject jsonObject) {
    }
}
