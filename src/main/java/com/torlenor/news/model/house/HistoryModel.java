package com.torlenor.news.model.house;

import com.torlenor.news.basic.BaseModel;

/**
 * One house search history entry: the query type, its value and the text shown.
 */
public class HistoryModel extends BaseModel {
    public int type;
    public String value;
    public String text;

    public HistoryModel(int type, String value, String text) {
        this.type = type;
        this.value = value;
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
