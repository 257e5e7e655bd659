/*
 * Wraps a parsed model with a success flag, codes, paging info and error details from a JSON
 * response; parseError fills errors, msg and errorList together from one error body.
 */
package com.torlenor.kit.common.model

import com.google.gson.JsonObject
import com.torlenor.home.common.util.forEach
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getNullString
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.recycler.Pager

/**
 * 默认标准数据结构模板
 */
class ResData<T>(var model: T, var success: Boolean = true) {

    var code = 0 //后台提供的数据错误代码
    var realCode = 0 //服务器相应码
    var msg = "" //后台提供的错误信息
    var pager: Pager? = null //分页信息
    var obj: Any? = null
    val errors = mutableMapOf<String, MutableList<String>>() //错误信息


    fun parseError(content: JsonObject) {
        //如果有报错
        if (content["errors"] is JsonObject) {
            // Messages accumulate per key, and errors is never cleared, so parsing twice appends
            // duplicates.
            content["errors"]?.getObj()?.forEach { key, v ->
                errors.getOrPut(key) { mutableListOf() }.apply {
                    v.getArray().forEach {
                        add(it.getString())
                    }
                }
            }
        }
        // Falls back to 'error' only when 'message' yields null.
        msg = content["message"].getNullString() ?: content["error"].getString()
        parseErrorList(content)
    }

    val errorList = mutableListOf<String>()

    /**
     * 解析 message 返回error列表
     */
    private fun parseErrorList(obj: JsonObject): List<String> {
        // Cleared first so errorList reflects only the latest body, unlike errors.
        errorList.clear()
        if (obj["errors"] is JsonObject) {
            obj["errors"]?.getObj()?.forEach { _, v ->
                v.getArray().forEach {
                    errorList.add(it.getString())
                }
            }
        }
        var msg = obj["message"].getNullString()
        if (msg == null) msg = obj["error"].getString()
        if (msg.isNotEmpty()) {
            // The top-level message goes first: message 'Bad' with errors {a:['x']} gives
            // ['Bad','x'], and an empty message is left out.
            errorList.add(0, msg)
        }
        return errorList
    }

}
