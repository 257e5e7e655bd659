/*
 * Turns one category JSON object into a model. It reads the id from category_id, the name from
 * group_name and an icon string, then parses each element of the item array into a
 * YellowPageCategoryItem.
 */
package com.torlenor.news.model.yellowpage;

import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.util.Strings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class YellowPageCategory extends BaseModel {
    public int id;
    public String name;
    public String icon;
    public List<YellowPageCategoryItem> items = new ArrayList<>();

    @Override
    public void parseJson(JSONObject obj) {
        super.parseJson(obj);
        id = Strings.getInt(obj, "category_id");
        name = Strings.getString(obj, "group_name");
        icon = Strings.getString(obj, "icon");
        // Entries are appended, in array order, to the list created at construction.
        JSONArray array = Strings.getArray(obj, "item");
        for (int i = 0; i < array.length(); i++) {
            YellowPageCategoryItem yp = new YellowPageCategoryItem();
            yp.parseJson(Strings.getJson(array, i));
            items.add(yp);
        }
    }
}
