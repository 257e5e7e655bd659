package com.torlenor.kit.base.model

import com.google.gson.JsonObject

/**
 * Base of the gson-filled models: callbacks call parseJson with the "data" object of a response.
 */
open class BaseModel {
    open fun parseJson(json: JsonObject) {
    }
}
