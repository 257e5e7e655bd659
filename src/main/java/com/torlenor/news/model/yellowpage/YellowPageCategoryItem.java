/*
 * Parses one category entry from JSON, overwriting the defaults of zero and empty string with the
 * id and category fields.
 */
package com.torlenor.news.model.yellowpage;

import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.util.Strings;

import org.json.JSONObject;

public class YellowPageCategoryItem extends BaseModel {
    public int id = 0;
    public String category = "";

    @Override
    public void parseJson(JSONObject obj) {
        super.parseJson(obj);
        id = Strings.getInt(obj, "id");
        category = Strings.getString(obj, "category");
    }
}
