package com.torlenor.news.ui.controller.news.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class NewsWeather : BaseModel() {
    var cityName = ""
    var weather = ""
    var weatherIcon = ""
    var temperature = ""
    var feelsLike = ""
    var gasPrice = ""
    var gasTrend = ""

    var description = ""
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        cityName = json["cityName"].getString()
        weather = json["weather"].getString()
        weatherIcon = json["weatherIcon"].getString()
        // The feed sends the degree sign as the HTML entity "&deg;", so the temperature fields
        // swap it for a literal "°". The other fields are kept as received.
        temperature = json["temperature"].getString().replace("&deg;", "°")
        feelsLike = json["feelsLike"].getString().replace("&deg;", "°")
        gasPrice = json["gasPrice"].getString()
        gasTrend = json["gasTrend"].getString()
        description = json["description"].getString()
    }
}
