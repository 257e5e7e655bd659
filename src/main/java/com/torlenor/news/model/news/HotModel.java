/*
 * Parses two parallel lists, "data_hots" and "data_comments", into HotNewsModel entries that take
 * id, title and url from the same keys. Each parse replaces both lists with new ones.
 */
package com.torlenor.news.model.news;

import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.util.Strings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HotModel extends BaseModel {

    /**
     * Both lists are null until parseJson runs and are then rebuilt from scratch, so a second
     * parse does not append to earlier results.
     */
    public List<HotNewsModel> hots, comments;

    /**
     * A plain holder for one entry; itemId starts at 0 and the strings start null until parseJson
     * fills them.
     */
    public static class HotNewsModel {
        public String contentUrl,title;
        public int itemId = 0;

        public HotNewsModel() {
        }
    }

    @Override
    public void parseJson(JSONObject object) {
        super.parseJson(object);
        JSONArray hotsArray = Strings.getArray(object, "data_hots");
        this.hots = new ArrayList<HotNewsModel>();
        for (int i = 0; i<hotsArray.length(); i++){
            HotNewsModel hotNewsModel = new HotNewsModel();
            JSONObject jo = Strings.getJson(hotsArray, i);
            // The JSON "id" becomes itemId and "url" becomes contentUrl; the comments loop below
            // uses the same mapping, so a change to one loop should be made in the other.
            hotNewsModel.itemId = Strings.getInt(jo, "id");
            hotNewsModel.title = Strings.getString(jo, "title");
            hotNewsModel.contentUrl = Strings.getString(jo, "url");
            this.hots.add(hotNewsModel);
        }
        JSONArray commentsArray = Strings.getArray(object, "data_comments");
        this.comments = new ArrayList<HotNewsModel>();
        // Mirrors the hots loop over "data_comments"; the index keeps the entries in the same
        // order as the JSON array.
        for (int i = 0; i<commentsArray.length(); i++){
            HotNewsModel hotNewsModel = new HotNewsModel();
            JSONObject jo = Strings.getJson(commentsArray, i);
            hotNewsModel.itemId = Strings.getInt(jo, "id");
            hotNewsModel.title = Strings.getString(jo, "title");
            hotNewsModel.contentUrl = Strings.getString(jo, "url");
            Strings.getString(jo, "postnum");//评论数,暂未使用
            this.comments.add(hotNewsModel);
        }
    }
}
