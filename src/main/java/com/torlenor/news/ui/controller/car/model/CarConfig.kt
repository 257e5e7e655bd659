/*
 * CarConfig holds the option lists for car forms and fills them from one JSON object in parseJson.
 * Each list field starts empty and is replaced whole when parseJson runs. Most keys hold arrays
 * whose elements become model objects that parse themselves. The ints for years and doors are read
 * directly, and otherSpecifications is built from an object's values rather than from an array.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.torlenor.home.common.util.forEach
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getObj
import com.torlenor.kit.base.model.BaseModel

class CarConfig:BaseModel() {
    var years: List<Int> = ArrayList()
    var bodyTypes: List<CarBodyType> = ArrayList()
    var drivetrain: List<CommonMark> = ArrayList()
    var transmissions: List<CommonMark> = ArrayList()
    var colors: List<ColorMark> = ArrayList()
    var fuelTypes: List<CommonMark> = ArrayList()
    var doors: List<Int> = ArrayList()
    var otherSpecifications: List<OtherSpecification> = ArrayList()
    var takeoverFee: List<CommonMark> = ArrayList()
    var transfer: List<CommonMark> = ArrayList()
    var identity: List<CommonMark> = ArrayList()
    var businessWeekdays: List<CommonMark> = ArrayList()
    var makeModels: List<MakeModel> = ArrayList()
    var mainBusiness: List<CommonMark> = ArrayList()
    var types: List<CarType> = ArrayList()

    /**
     * The base class parses first, then each field is assigned in turn. If any step throws, the
     * fields assigned before it already hold the new values and the rest keep their old ones.
     */
    override fun parseJson(json: JsonObject) {
        super.parseJson(json)
        years = json.get("years").getArray().map { it.getInt() }

        bodyTypes = json.get("bodyTypes").getArray().map { CarBodyType().apply { parseJson(it.getObj()) } }
        drivetrain = json.get("drivetrain").getArray().map { CommonMark().apply { parseJson(it.getObj()) } }
        transmissions = json.get("transmissions").getArray().map { CommonMark().apply { parseJson(it.getObj()) } }
        colors = json.get("colors").getArray().map { ColorMark().apply { parseJson(it.getObj()) } }
        fuelTypes = json.get("fuelTypes").getArray().map { CommonMark().apply { parseJson(it.getObj()) } }
        doors = json.get("doors").getArray().map { it.getInt() }
        val list = mutableListOf<OtherSpecification>()
        // The keys of otherSpecifications are dropped and only its values are used; any value that
        // is not a JSON object is skipped rather than parsed.
        json.get("otherSpecifications").getObj().forEach { _, jsonElement: JsonElement ->
            if (jsonElement.isJsonObject) {
                list.add(OtherSpecification().apply { parseJson(jsonElement.getObj()) })
            }
        }
        otherSpecifications = list
        takeoverFee = json.get("takeoverFee").getArray().map { CommonMark().apply { parseJson(it.getObj()) } }
        transfer = json.get("transfer").getArray().map { CommonMark().apply { parseJson(it.getObj()) } }
        identity = json.get("identity").getArray().map { CommonMark().apply { parseJson(it.getObj()) } }
        businessWeekdays = json.get("businessWeekdays").getArray().map { CommonMark().apply { parseJson(it.getObj()) } }

        // Sorting on the uppercased titleEn makes the order ignore letter case, so "audi" comes
        // before "BMW". sortedBy is stable, so entries with equal titles keep their JSON order. No
        // other list is reordered.
        makeModels = json.get("makeModels").getArray().map { MakeModel().apply { parseJson(it.getObj()) } }.sortedBy { it.titleEn.uppercase() }
        mainBusiness = json.get("mainBusiness").getArray().map { CommonMark().apply { parseJson(it.getObj()) } }
        types = json.get("types").getArray().map { CarType().apply { parseJson(it.getObj()) } }
    }
}
