/*
 * Adds a success test on status or code in front of the shared code handling. Every branch ends in
 * the base onSuccess, so data.code and data.realCode are always set.
 */
package com.torlenor.kit.common.network.callback

import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.kit.base.viewmodel.SingleResData

/**
 * 基本请求回调的异步任务
 *
 * @param clazz 对象属性已投影赋值的类
 * @param singleData 响应时会修改的数据对象，驾到UI的ViewModel的属性中，用于统一请求结果处理
 */
open class JsonCallback<M> : BaseJsonCallback<M> {

    constructor(clazz: Class<M>) : super(clazz)

    constructor(clazz: Class<M>, singleData: SingleResData<M>) : super(clazz, singleData)

    final override fun onSuccess(content: JsonObject) {
        val code = getInt(content["code"])
        //status等于1或code等于0即为成功
        if (content.has("status") && getInt(content["status"]) == 1 || content.has("code") && getInt(content["code"]) == 0) {
            super.onSuccess(content)
        } else if (content.has("code") && (getInt(content["code"])==401 || getInt(content["code"])==-101 || getInt(content["code"])==-104 || getInt(content["code"])==-105)) {
            super.onSuccess(content)
        } else {
            // A positive code such as 5 skips this block, and the base still marks data.success
            // true. A code such as -2 first goes through parseError, then the base sets DataError
            // and success false.
            if (code < 0) {
                retCode = DataError
                msg = "系统错误"
                data.parseError(content)
            }
            super.onSuccess(content)
        }
    }
}
