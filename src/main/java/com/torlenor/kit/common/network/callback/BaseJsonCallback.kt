/*
 * Turns a JSON response into a ResData. convert reads the body text, logs it, parses it into a
 * JsonObject and calls parse, which fills data.msg and the model. onSuccess then reads the code
 * field and sets retCode, data.success, data.code and data.realCode. It also posts EventBus events
 * for 401, -101, -104 and -105. postValue hands data to singleData when one was given, and data is
 * built lazily through newModel, so a subclass override of newModel is used.
 */
package com.torlenor.kit.common.network.callback

import com.google.gson.JsonObject
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getNullString
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.home.common.util.toJson
import com.torlenor.kit.base.model.BaseModel
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.interceptor.LoggingInterceptor
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.LanguageManager
import com.torlenor.kit.common.util.isHomeAPP
import okhttp3.Request
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus

abstract class BaseJsonCallback<M> : BaseCallback<JsonObject> {

    val singleData: SingleResData<M>?  //请求时设置，否则初始化时 data是new_model()
    val data: ResData<M> by lazy { ResData(newModel()) }

    private val clazz: Class<M>

    constructor(clazz: Class<M>) {
        this.singleData = null
        this.clazz = clazz
    }

    /**
     * A call with one argument resolves to the constructor above, and both constructors leave the
     * fields in the same state.
     */
    constructor(clazz: Class<M>, singleData: SingleResData<M>? = null) {
        this.clazz = clazz
        this.singleData = singleData
    }

    open fun newModel(): M {
        // Int has no no-arg constructor, so it gets 0; any other class needs a public no-arg
        // constructor for newInstance.
        return if (clazz == Int::class.javaPrimitiveType) 0 as M else clazz.newInstance()
    }

    override fun onStart(requestBuilder: Request.Builder) {
        super.onStart(requestBuilder)
        requestBuilder.addHeader("Accept", "application/json")
        // Accept-Language is sent only when isHomeAPP returns true.
        if (isHomeAPP()) {
            requestBuilder.addHeader("Accept-Language", LanguageManager.getUploadLanguageType())
        }
    }

    override fun onSuccess(content: JsonObject) {
        super.onSuccess(content)
        val code = getInt(content["code"])
        // 401 is checked before code >= 0 because otherwise it would be treated as a success.
        if (code == 401) {
            retCode = UnAuth
            msg = "请重新登录"
            ThreadUtils.runOnUiThread { EventBus.getDefault().post(MessageEvent(code)) }

        } else if (code == -104) {

            retCode = DataError

            //获取参数
            var obj: JsonObject? = null
            // When extra is not a JSON object no event is posted, but retCode is still DataError.
            if (content["extra"] is JsonObject) {
                obj = getObj(content["extra"])

                // message is used if present and error is the fallback; the text is added to extra
                // under content before posting.
                val msg = getNullString(content["message"]) ?: getString(content["error"])
                obj?.add("content", toJson(msg))

                EventBus.getDefault().post(MessageEvent(code, obj))
            }
        } else if (code == -105) {

            retCode = DataError

            //获取参数
            var obj: JsonObject? = null
            if (content["extra"] is JsonObject) {
                obj = getObj(content["extra"])

                // Unlike -104 there is no error fallback, so a missing message becomes an empty
                // string.
                val msg = getNullString(content["message"]) ?: ""
                obj?.add("content", toJson(msg))

                EventBus.getDefault().post(MessageEvent(code, obj))
            }

            //正常
        } else if (code >= 0) {
            // Only this branch and the last one set data.success; the 401 and event branches leave
            // it as it was.
            data.success = true
            success(content)

        } else if (code == -101) {
            retCode = DataError
            val message = getNullString(content["message"])
            EventBus.getDefault().post(MessageEvent(code, message))
        } else {
            retCode = DataError
            data.success = false
        }
        // retCode is whatever doCall or a branch above left. Code 3 gives data.code 0 and realCode
        // 3, because SUCCESS from doCall stays; code -7 gives 17 and -7.
        data.code = retCode
        data.realCode = code
    }

    open fun success(content: JsonObject) {
        //根据需要增加一些统一处理操作
    }

    override fun onFailure(): Boolean {
        super.onFailure()
        data.success = false
        return true
    }

    override fun postValue() {
        if (singleData != null) {
            singleData.value = data
        }
    }

    /** 将响应数据转为文本，并输出到Logcat中 */
    protected fun asString(body: ResponseBody): String {
        val text = body.string()
        // body.string() can be read only once, so the text is both logged and returned for
        // parsing.
        LoggingInterceptor.instance.logResult(response?.request?.url.toString(), text)
        return text
    }

    override fun convert(body: ResponseBody): JsonObject {
        // parse runs inside convert, so data.msg and the model are filled while doCall is still
        // running.
        val json: JsonObject = Gsons.getInst().fromJson(asString(body), JsonObject::class.java)
        parse(json)
        return json
    }

    open fun parse(json: JsonObject) {

        val message = json["message"]
        if (message?.toString()?.isNotEmpty() == true) {
        }
        data.msg = getString(message)
        val m = data.model
        val pageAny = json["data"]
        // The model is filled in place only when data is a JSON object and the model is a
        // BaseModel; otherwise it stays as newModel made it.
        if (pageAny is JsonObject && m is BaseModel) {
            m.parseJson(getObj(pageAny))
        }
    }
}
