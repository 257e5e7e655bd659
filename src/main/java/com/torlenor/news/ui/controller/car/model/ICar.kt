/*
 * Holds shared car data. carConfig lazily reads a JSON string from shared preferences under
 * SP_CAR_CONFIG and parses it into a CarConfig, then caches it. An empty or invalid stored string
 * leaves the cache null, so the next access tries again.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonObject
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.news.util.appContext

object ICar {
    private var cachedCarConfig: CarConfig? = null
    var dealerInfo: DealerInfo? = null

    val carConfig: CarConfig?
        get() {
            if (cachedCarConfig == null) {
                SPUtil.getString(appContext(), SP_CAR_CONFIG, "")?.let { carConfig ->
                    try {
                        Gsons.inst.fromJson(carConfig, JsonObject::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }?.let {
                    cachedCarConfig = CarConfig().apply { parseJson(it) }
                }
            }

            return cachedCarConfig
        }

    const val SP_CAR_CONFIG = "sp_car_config-"
}
