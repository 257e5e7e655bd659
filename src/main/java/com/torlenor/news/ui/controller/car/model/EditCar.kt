/*
 * Turns a car listing's JSON into a flat, mutable model for an edit screen. parseJson lets the
 * base model parse first, then reads the top-level fields and flattens the nested videoHub,
 * imageHub, otherSpecifications, leaseInfo and salesInfo objects into single properties. Gson
 * decodes the parts kept as whole JSON values: the video, the photos and identity. Each of these
 * is wrapped so that a decode error is printed and yields null, and the rest of the parse still
 * runs. Specification entries are split into the string list customOptions and a list of
 * EditSpecification id lists.
 */
package com.torlenor.news.ui.controller.car.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.forEach
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getDouble
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getNullBool
import com.torlenor.home.common.util.getNullFloat
import com.torlenor.home.common.util.getNullInt
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.common.util.Gsons
import com.torlenor.news.ui.controller.secondhand.model.VideoHub

class EditCar : BaseModel() {
    var id: Int = 0
    var type: Int = 0
    var makeId: Int = 0
    var modelId: Int = 0
    var year: Int = 0
    var trim: String = ""
    var mileage: Int? = null
    var bodyTypeId: Int? = null
    var drivetrainId: Int = 0
    var transmissionId: Int = 0
    var colorId: Int = 0
    var fuelTypeId: Int = 0
    var doorsNumber: Int = 0
    var description: String = ""
    var price: Int? = null
    var carfaxLink: String = ""
    var videoHub: VideoHub? = null
    var photos: List<String>? = null
    var otherSpecifications: ArrayList<EditSpecification>? = null
    var customOptions: ArrayList<String>? = null
    var downPayment: Int? = null
    var takeoverFee: Int? = null
    var takeoverFeeId: Int? = null
    var buyOut: Int? = null
    var securityDeposits: Int? = null
    var transferId: Int? = null
    var receiveAt: String = ""
    var expiresAt: String = ""
    var leftMileage: Int? = null
    var isTireInsurance: Boolean? = null
    var isInsurance: Boolean? = null
    var identity: List<Int>? = null
    var salespersonId: Int = 0
    var isTestDrive: Boolean? = null
    var cityId: Int = 0
    var address: String = ""
    var contactName: String = ""
    var contactPhone: String = ""
    var isNotShowPhone: Boolean = false
    /**
     * Holds "latitude,longitude" once parsed; it stays at its previous value (initially empty)
     * unless both parts are non-zero.
     */
    var coordinate: String = ""
    var email: String = ""
    var wechatNo: String = ""
    var wechatQrCode: String = ""

    override fun parseJson(json: JsonObject) {
        // Runs first so the base model's own fields are filled before the car fields.
        super.parseJson(json)
        id = json["id"].getInt()
        type = json["type"].getInt()
        makeId = json["makeId"].getInt()
        modelId = json["modelId"].getInt()
        year = json["year"].getInt()
        trim = json["trim"].getString()
        mileage = json["mileage"].getNullInt()
        bodyTypeId = json["bodyTypeId"].getNullInt()
        drivetrainId = json["drivetrainId"].getInt()
        transmissionId = json["transmissionId"].getInt()
        colorId = json["colorId"].getInt()
        fuelTypeId = json["fuelTypeId"].getInt()
        doorsNumber = json["doorsNumber"].getInt()
        description = json["description"].getString()
        // Read as a float and then truncated toward zero, so a price of 19999.9 becomes 19999.
        price = json["price"].getNullFloat()?.toInt()
        carfaxLink = json["carfaxLink"].getString()
        // videoHub is assigned only when the object is present; otherwise it keeps its earlier
        // value, and a Gson failure sets it to null.
        json["videoHub"].getObj()?.toString()?.let { videoHubStr ->
            videoHub = try {
                Gsons.inst.fromJson(videoHubStr, VideoHub::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // Photos come from the photos array nested under imageHub. A missing array or a decode
        // error leaves photos null, unlike videoHub.
        photos = json["imageHub"]["photos"]?.toString()?.let { photosStr ->
            try {
                Gsons.inst.fromJson(photosStr, object : TypeToken<ArrayList<String>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // Clearing keeps repeated parseJson calls from appending the same specifications twice.
        otherSpecifications?.clear()
        json["otherSpecifications"].getObj().forEach { type: String, jsonElement: JsonElement ->
            if (type == "customOptions") {
                customOptions = ArrayList(jsonElement.getArray().map { it.getString() })
            } else {
                // Created only when the first non-customOptions key appears, so on a first parse
                // with none the list stays null.
                if (otherSpecifications == null) {
                    otherSpecifications = ArrayList()
                }
                otherSpecifications?.add(
                    EditSpecification(
                        type, ArrayList(jsonElement.getArray().map { it.getInt() })
                    )
                )
            }
        }
        json["leaseInfo"].let { leaseInfo ->
            downPayment = leaseInfo["downPayment"].getNullInt()
            takeoverFee = leaseInfo["takeoverFee"].getNullInt()
            takeoverFeeId = leaseInfo["takeoverFeeId"].getNullInt()
            buyOut = leaseInfo["buyOut"].getNullInt()
            securityDeposits = leaseInfo["securityDeposits"].getNullInt()
            transferId = leaseInfo["transferId"].getNullInt()
            receiveAt = leaseInfo["receiveAt"].getString()
            expiresAt = leaseInfo["expiresAt"].getString()
            leftMileage = leaseInfo["leftMileage"].getNullInt()
            isTireInsurance = leaseInfo["isTireInsurance"].getNullBool()
            isInsurance = leaseInfo["isInsurance"].getNullBool()
            // identity is re-serialised and decoded by Gson as a list of ints; a decode failure
            // yields null.
            identity = leaseInfo["identity"]?.toString()?.let {
                try {
                    Gsons.inst.fromJson(it, object : TypeToken<ArrayList<Int>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        salespersonId = json["salespersonId"].getInt()
        isTestDrive = json["isTestDrive"].getNullBool()
        json["salesInfo"].let { salesInfo ->
            cityId = salesInfo["cityId"].getInt()
            address = salesInfo["address"].getString()
            contactName = salesInfo["contactName"].getString()
            contactPhone = salesInfo["contactPhone"].getString()
            isNotShowPhone = salesInfo["isNotShowPhone"].getBool()
            val latitude = salesInfo["coordinate"]["latitude"].getDouble()
            val longitude = salesInfo["coordinate"]["longitude"].getDouble()
            // For example, 43.65 and -79.38 give "43.65,-79.38", while a 0.0 in either part leaves
            // coordinate untouched.
            if (latitude != 0.0 && longitude != 0.0) {
                coordinate = "$latitude,$longitude"
            }
            email = salesInfo["email"].getString()
            wechatNo = salesInfo["wechatNo"].getString()
            // The key is spelled wechatQrcode and sits under salesInfo.imageHub, not at the top
            // level.
            wechatQrCode = salesInfo["imageHub"]["wechatQrcode"].getString()
        }
    }
}
