/*
 * Collects weather, exchange-rate and gas-price data from one JsonObject. After BaseModel's
 * parsing, parseJson reads the nested weather and currency objects into flat string properties and
 * turns the gas array into string pairs.
 */
package com.torlenor.news.common.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel

class WeatherModel : BaseModel() {
    // 天气-城市
    var weatherCity = ""//(string)

    // 天气-icon
    var weatherIcon = ""//(string)

    // 天气-温度
    var weatherTemp = ""//(string)

    // 天气-说明
    var weatherContext = ""//(string)

    // 天气-图标(URL)
    var weatherIconUrl = ""//(string)

    // 美元
    var currencyUSD = ""//(string)

    // 人民币
    var currencyCNY = ""//(string)

    // 加油站信息
    var gasInfo: List<Array<String>> = ArrayList()//(array)

    override fun parseJson(json: JsonObject) {
        super.parseJson(json)

        // The weather fields come from the nested weather object, not the top level; the currency
        // block below works the same way.
        json["weather"].getObj().let { weatherJson ->
            weatherCity = weatherJson["city"].getString()
            weatherIcon = weatherJson["icon"].getString()
            weatherTemp = weatherJson["temp"].getString()
            weatherContext = weatherJson["context"].getString()
            weatherIconUrl = weatherJson["iconUrl"].getString()
        }

        json["currency"].getObj().let { currencyJson ->
            currencyUSD = currencyJson["usd"].getString()
            currencyCNY = currencyJson["cny"].getString()
        }

        // Each gas entry becomes a two-element array, price at index 0 and city at index 1, so
        // gas_price "7.5" with city "A" gives ["7.5", "A"]; the whole list is replaced on each
        // parse.
        gasInfo = json["gas"].getArray().map { def ->
            def.getObj().let { gasJson ->
                arrayOf(gasJson["gas_price"].getString(),
                        gasJson["city"].getString())
            }
        }
    }
}
