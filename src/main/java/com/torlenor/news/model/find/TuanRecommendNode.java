/*
 * Reads a single integer status from a JSONObject, defaulting to 0; TuanProduct builds a list of
 * these from its "recomd_status" array.
 */
package com.torlenor.news.model.find;

import org.json.JSONObject;

public class TuanRecommendNode extends NewsClass {
    public int status = 0;

    public TuanRecommendNode(JSONObject object) {
        JsonGetString(object, "name", "");
        this.status = JsonGetInt(object, "status", 0);
    }
}
