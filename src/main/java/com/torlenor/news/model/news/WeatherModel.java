package com.torlenor.news.model.news;

import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.util.Strings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses a combined weather, currency and gas payload. The "weather" and "currency" sub-objects
 * fill flat string fields, and each element of the "gas" array becomes a two-element string array.
 * Each parse replaces gasInfo with a new list.
 */
public class WeatherModel extends BaseModel {


    /**
     * Each element is {price, city} in that order: index 0 is "gas_price" and index 1 is "city".
     */
    public List<String[]> gasInfo;
    public String currencyCNY;
    public String currencyUSD;
    /**
     * weatherContext comes from the "context" key and weatherIconUrl from "iconUrl"; these four
     * fields and both currency fields are copied from the JSON without conversion.
     */
    public String weatherCity,weatherContext, weatherIconUrl, weatherTemp;

    @Override
    public void parseJson(JSONObject object) {
        super.parseJson(object);
        JSONObject weatherJson = Strings.getJson(object, "weather");
        this.weatherCity = Strings.getString(weatherJson, "city");
        Strings.getString(weatherJson, "icon");//暂未使用
        this.weatherTemp = Strings.getString(weatherJson, "temp");
        this.weatherContext = Strings.getString(weatherJson, "context");
        this.weatherIconUrl = Strings.getString(weatherJson, "iconUrl");
        JSONObject currencyJson = Strings.getJson(object, "currency");
        this.currencyUSD = Strings.getString(currencyJson, "usd");
        this.currencyCNY = Strings.getString(currencyJson, "cny");
        this.gasInfo = new ArrayList<String[]>();
        JSONArray jsonArray = Strings.getArray(object, "gas");
        // The list keeps the order of the JSON array, so gasInfo.get(0) matches the first "gas"
        // entry.
        for(int i=0; i<jsonArray.length(); i++){
            JSONObject jo = Strings.getJson(jsonArray, i);
            String params[] = {
                    Strings.getString(jo, "gas_price"),
                    Strings.getString(jo, "city")
            };
            this.gasInfo.add(params);
        }
    }
}
