/*
 * Maps the type strings used for news rows to enum constants, and any string that is not listed
 * becomes Unknown.
 */
package com.torlenor.news.common.model;

public enum ItemType {
    Hot("hot"),
    Refresh("refresh"),
    Weather("weather"),
    ImageAndText("text_image"),
    OnlyText("text_only"),
    OnlyImage("image_only"),
    ManyImages("many_images"),
    TOPADS("topads"),
    ADS("ads"),
    RealTime("realtime"),
    HeadLine("headline"),
    SoftAds("soft_ads"),
    WebContent("web_content"),
    Unknown("Unknown");

    private final String name;

    ItemType(String name) {
        this.name = name;
    }

    /**
     * Exact, case-sensitive match, so "text_image" gives ImageAndText but "Text_Image" or null
     * give Unknown.
     */
    public static ItemType parse(String type) {
        for (ItemType it : values()) {
            if (it.name.equals(type)) {
                return it;
            }
        }
        return Unknown;
    }
}
