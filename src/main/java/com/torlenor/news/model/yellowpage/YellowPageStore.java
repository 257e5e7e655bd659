/*
 * Builds a store listing from JSON. The id and title come from the top level, the contact name and
 * phones from the nested contact object, and city and languages from the tag field of their own
 * nested objects.
 */
package com.torlenor.news.model.yellowpage;

import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.util.Strings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class YellowPageStore extends BaseModel {
    public int id;
    public String title;
    public String contactName;
    public List<String> phones = new ArrayList<>();
    public String city;//城市
    public String languages;//主要语言
    public boolean isHighlight;//是否高亮显示

    @Override
    public void parseJson(JSONObject obj) {
        super.parseJson(obj);
        id = Strings.getInt(obj, "id");
        title = Strings.getString(obj, "title");
        JSONObject objContact = Strings.getJson(obj, "contact");
        contactName = Strings.getString(objContact, "name");
        // Checks the keys phone1 and phone2 in that order and keeps each value that Strings.isNull
        // does not flag, so phones holds zero to two entries.
        for (int i = 0; i < 2; i++) {
            String temp = Strings.getString(objContact, "phone" + (i + 1));
            if (!Strings.isNull(temp))
                phones.add(temp);
        }
        city = Strings.getString(Strings.getJson(obj, "city"), "tag");
        languages = Strings.getString(Strings.getJson(obj, "languages"), "tag");
        // Only an is_highlight value equal to 1 sets the flag.
        isHighlight = 1 == Strings.getInt(obj, "is_highlight");
    }

}
