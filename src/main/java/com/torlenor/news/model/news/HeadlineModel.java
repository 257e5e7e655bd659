/*
 * Parses a response whose "data" array must hold exactly three entries into three NewsModel
 * objects, one per slot.
 */
package com.torlenor.news.model.news;

import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.util.Strings;

import org.json.JSONArray;
import org.json.JSONObject;

public class HeadlineModel extends BaseModel {
    public NewsModel[] models;

    public HeadlineModel() {
        // models stays null until a valid three-item array has been parsed, so callers must
        // null-check it.
        models = null;
    }

    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        JSONArray array = Strings.getArray(json, "data");
        // Any other length, such as an array of 2 or 4 items, returns early and leaves models null
        // or at its previous value, rather than filling it partially.
        if (array == null || array.length() != 3) {
            return;
        }
        models = new NewsModel[3];
        for (int i = 0; i < 3; ++i) {
            NewsModel newsModel = new NewsModel();
            newsModel.parseJson(Strings.getJson(array, i));
            models[i] = newsModel;
        }

    }
}
