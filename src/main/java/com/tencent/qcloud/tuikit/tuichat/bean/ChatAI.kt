/*
 * Helpers for chats with robot users. They read the code, errorMsg and buttons fields from JSON
 * data strings and tell the AI robot id apart from other ids that share its prefix. They also
 * build custom messages whose JSON carries a title, a token and an optional id, and pull a listing
 * id out of text. Parsing failures are printed and then treated as missing data.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.home.common.util.int
import com.torlenor.home.common.util.string
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.isHomeAPP
import com.torlenor.kit.common.util.toJson
import java.util.HashMap

fun getAIUserId() : String{
    return "@RBT#007"
}

/**
 * Returns 0 when data is null or does not parse as a JSON object; otherwise returns the code field
 * converted by the int extension.
 */
fun getErrorCodeByData(data : String?): Int {
    var errorCode = 0
    val res = data?.let {
        try {
            Gsons.inst.fromJson(it.toString(), JsonObject::class.java)

        }catch (e : Exception){
            e.printStackTrace()
            null

        }
    }
    res?.let {
        errorCode =  it.get("code").int
    }
    return errorCode
}


/**
 * Returns errorMsg only when the parsed code is non-zero, so both a success payload and
 * unparseable data give null.
 */
fun getErrorTitleByData(data : String?): String? {
    val res = data?.let {
        try {
            Gsons.inst.fromJson(it.toString(), JsonObject::class.java)

        }catch (e : Exception){
            e.printStackTrace()
            null
        }
    }
    if (res != null && res.get("code").int != 0) {
        return res.get("errorMsg").string
    }else{
        return null
    }
}



/**
 * Returns the raw buttons element, or null when parsing fails or the field is absent.
 */
fun getWelcomeButtonsByData(data : String): JsonElement? {
    val res =try {
        Gsons.inst.fromJson(data.toString(), JsonObject::class.java)

    }catch (e : Exception){
        e.printStackTrace()
        null
    }
    return res?.get("buttons")
}
fun isAIRobert(tag: String?):Boolean {
    return tag == getAIUserId()
}
fun isRobert(tag: String?):Boolean {
    tag?.apply {
        return this.startsWith("@RBT#")&&!isAIRobert(this)
    }
    return false
}

/**
 * businessID is added only when isHomeAPP() is true; title is passed along with its bytes, which
 * are an empty array when title is null.
 */
fun getAIBlankMessage(title:String?,token:String?,id :String? = null,):TUIMessageBean {
    val data = HashMap<String,String?>()
    if (isHomeAPP()) {
        data["businessID"] = "home51APP.robots.recommend.ai.text.input"
    }
    data["title"] = title
    data["token"] = token
    data["listId"] = id
    val bean = ChatMessageBuilder.buildCustomMessage(toJson(data), title,(title ?: "").toByteArray())
    bean.setCustomerPushInfo(title)
    return bean
}

/**
 * Works like getAIBlankMessage, but with a different businessID and the id stored under newhomeId.
 */
fun getNewHomeAIBlankMessage(title:String?,token:String?,newhomeId :String? = null,):TUIMessageBean {
    val data = HashMap<String,String?>()
    if (isHomeAPP()) {
        data["businessID"] = "home51APP.robots.newhome.recommend.ai.text.input"
    }
    data["title"] = title
    data["token"] = token
    data["newhomeId"] = newhomeId
    val bean = ChatMessageBuilder.buildCustomMessage(toJson(data), title,(title ?: "").toByteArray())
    bean.setCustomerPushInfo(title)
    return bean
}

fun getAIInputMessage(title:String?,token:String?,):TUIMessageBean {
    val data = HashMap<String,String?>()
    if (isHomeAPP()) {
        data["businessID"] = "home51APP.robots.ai.text.input"
    }
    data["title"] = title
    data["token"] = token
    val bean = ChatMessageBuilder.buildCustomMessage(toJson(data), title,(title ?: "").toByteArray())
    bean.setCustomerPushInfo(title)
    return bean
}
/**
 * Takes the text between "listings/" and the next full-width comma "，", so "listings/42，ok" gives
 * "42"; if either marker is missing, it returns null.
 */
fun getListingIdByString(str: String): String? {
    // 查找 "listings/" 的起始索引
    val startIndex = str.indexOf("listings/")
    if (startIndex != -1) {
        // 从 "listings/" 之后开始截取
        val remainingString = str.substring(startIndex + "listings/".length)
        // 查找 "，" 的索引
        val endIndex = remainingString.indexOf("，")
        if (endIndex != -1) {
            return remainingString.substring(0, endIndex)
        }
    }
    return null
}
