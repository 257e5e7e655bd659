package com.tencent.qcloud.tuikit.tuichat.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The JSON of a custom chat message (an inquiry card and the like). businessID names the kind of card and so the
 * bean and holder that draw it; route and link are what a tap on the card opens.
 */
@Keep
public class ChatCustom implements Serializable {
    private String businessID;
    private String title;
    private String description;
    private String imageUrl;
    private String unitLabel;
    private String link;
    private String tag;
    private String route;
    private String itemId;

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUnitLabel() {
        return unitLabel;
    }

    public void setUnitLabel(String unitLabel) {
        this.unitLabel = unitLabel;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
