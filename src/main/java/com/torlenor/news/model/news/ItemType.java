/*
 * Maps the type strings in news JSON to constants, with Unknown as the result for any string that
 * does not match.
 */
package com.torlenor.news.model.news;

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

    /**
     * The wire string for each constant; parse matches against this field, not the constant's Java
     * name.
     */
    private final String name;

    ItemType(String name) {
        this.name = name;
    }

    /**
     * Scans every constant and compares with case-sensitive equals, so "text_image" gives
     * ImageAndText, while "Text_Image" or a null name gives Unknown.
     */
    public static ItemType parse(String name) {
        for(ItemType type:ItemType.values()) {
            if(type.name.equals(name)) {
                return type;
            }
        }

        return Unknown;
    }
}
