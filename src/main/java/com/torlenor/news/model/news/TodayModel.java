/*
 * Reads three strings from a JSON object into the today-digest fields; "inner_url" becomes
 * todaydigest_url, and "date" is kept as text with no parsing.
 */
package com.torlenor.news.model.news;

import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.util.Strings;

import org.json.JSONObject;

public class TodayModel extends BaseModel {

    public String todaydigest_url, todaytitle, todaytime;

    @Override
    public void parseJson(JSONObject object) {
        super.parseJson(object);
        this.todaydigest_url = Strings.getString(object, "inner_url");
        this.todaytitle =  Strings.getString(object, "title");
        this.todaytime = Strings.getString(object, "date");
    }
}
