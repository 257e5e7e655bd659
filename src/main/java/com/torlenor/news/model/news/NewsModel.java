/*
 * Turns one news item from JSON into flat fields, with the item's type resolved through ItemType
 * and its extra images collected into a list. HeadlineModel builds one of these for each of its
 * three headline slots.
 */
package com.torlenor.news.model.news;

import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.util.Strings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsModel extends BaseModel {

    public int itemId = 0;
    public String title;
    public String content = "";
    public String contentUrl;
    public String category;
    public String imageUrl = "";
    /**
     * Null until parseJson runs; after that it is a list with one entry per element of
     * "more_image", in array order.
     */
    public List<String> imageUrlArray;
    public String logUrl= "";
    /**
     * Always set by parseJson; strings that do not match any type become ItemType.Unknown instead
     * of null.
     */
    public ItemType itemType;
    public int deliveryTime = 0;
    public boolean isLocal = false;
    public String htmlUrl = "";

    public NewsModel() {
    }

    /**
     * Static so a caller can find an item's type from its JSON before building a model.
     */
    public static ItemType parseType(JSONObject object) {
        String type = Strings.getString(object, "type");
        return ItemType.parse(type);
    }

    @Override
    public void parseJson(JSONObject object) {
        super.parseJson(object);
        this.itemType = parseType(object);
        this.itemId = Strings.getInt(object, "id");
        this.title = Strings.getString(object, "title");
        this.category = Strings.getString(object, "category");
        this.contentUrl = Strings.getString(object, "url");
        Strings.getString(object, "web_url");//暂未使用
        this.content =  Strings.getString(object, "summary");
        this.imageUrl =  Strings.getString(object, "image");
        Strings.getString(object, "share_image");//暂未使用
        Strings.getBool(object, "outer");//暂未使用
        // A new list is made on every parse, so reparsing does not add images from the earlier
        // call.
        this.imageUrlArray=new ArrayList<String>();
        JSONArray imgArray = Strings.getArray(object, "more_image");
        for(int i=0; i<imgArray.length(); i++){
            // When getString throws for an element, imgUrl stays null and "" is added instead, so
            // the list still has one entry per array slot; for example, a three-element array
            // whose second entry fails gives ["a", "", "c"].
            String imgUrl =null;
            try {
                imgUrl = imgArray.getString(i);
            } catch (JSONException e) {
            }
            this.imageUrlArray.add(imgUrl !=null  ? imgUrl : "");
        }
        Strings.getString(object, "comments_url");//暂未使用
        // logUrl is the only field here read with an explicit "" fallback.
        this.logUrl = Strings.getString(object, "logurl","");
        this.deliveryTime = Strings.getInt(object, "timestamp");
        // Only the integer 1 sets isLocal; 0, 2 or any other value gives false.
        this.isLocal =  Strings.getInt(object, "is_local")==1;
        this.htmlUrl = Strings.getString(object, "htmlUrl");

    }
}
