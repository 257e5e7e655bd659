/*
 * Detects configured sensitive keywords in received one-to-one text messages, warns the reader
 * locally and reports the hit. The keyword list comes from the IM server through
 * requestSensitiveWord and is stored as JSON under one preference key. getSensitiveWord reads that
 * list back on every check. When a message matches, insertC2CMessageToLocalStorage stores a
 * local-only notice, posts a TuiMT event, records the match in tuiMt and reports it through
 * logWord. Every HTTP call goes through request, which launches a coroutine on the main scope and
 * runs connect on the IO dispatcher.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget

import android.content.Context
import android.text.TextUtils

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tencent.qcloud.tuikit.tuichat.bean.ChatCustom
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.torlenor.kit.base.view.BaseApplication
import com.torlenor.kit.common.network.callback.BaseCallback
import com.torlenor.kit.common.network.callback.JsonCallback
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.network.request.HttpInfo
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.service.NewsAppService
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.isHomeAPP
import com.torlenor.kit.common.util.isHomeApp
import com.torlenor.kit.common.util.stringBase
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.toSafeInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.internal.closeQuietly

import org.greenrobot.eventbus.EventBus

@Keep
object WarnReportHelper {

    /**
     * The preference key is shared by saveSensitiveJson, which writes the list, and
     * getSensitiveWord, which reads it.
     */
    private const val KEY = "SensitiveWord"

    /**
     * A getter, so the base URL is read each time a request is built instead of being captured
     * once.
     */
    private val API_IM get() = com.torlenor.news.global.API.API_IM

    /**
     * Holds the content of the most recent entry whose notice was inserted; it is set only in the
     * insert success callback.
     */
    var tuiMt = ""

    /**
     * One configuration entry: content is the notice text, and words are the keywords that trigger
     * it.
     */
    @Keep
    private data class SensitiveWord(
        var content: String?, var words: List<String>?
    )

    /**
     * Returns the content of the first entry that has a word inside the message. It returns ""
     * when nothing matches, or when the stored config fails to parse or parses to null.
     */
    private fun getSensitiveWord(context: Context, msg: String?): String {
        var words = ""
        /**
         * Matching ignores case and spaces, so "Bad Word" becomes "badword" and matches a stored
         * word "BADWORD".
         */
        val message = (msg ?: "").lowercase().replace(" ", "")
        val config = SPUtil.getString(context, KEY, "")
        val sensitiveList = try {
            // An anonymous TypeToken keeps the generic element type, which Gson needs to build
            // SensitiveWord objects.
            Gsons.inst.fromJson<ArrayList<SensitiveWord>>(config, object : TypeToken<ArrayList<SensitiveWord>>() {}.type)
                ?: arrayListOf<SensitiveWord>()
        } catch (e: Exception) {
            e.printStackTrace()
            arrayListOf<SensitiveWord>()
        }
        /**
         * The run block gives a label, so return@run leaves both loops at the first hit; list
         * order decides which entry wins.
         */
        kotlin.run {
            sensitiveList.forEach {
                val entryWords = try {
                    // A parse failure gives an empty list, so only that entry is skipped and the
                    // scan goes on.
                    Gsons.inst.fromJson<ArrayList<String>>(it.words.toJson(), object : TypeToken<ArrayList<String>>() {}.type) ?: arrayListOf<String>()
                } catch (e: Exception) {
                    e.printStackTrace()
                    arrayListOf<String>()
                }
                entryWords.forEach { word ->
                    if (message.contains(word.lowercase())) {
                        // A blank keyword matches every message, because contains("") is always
                        // true.
                        words = it.content ?: ""
                        return@run
                    }
                }
            }
        }
        return words
    }

    /**
     * Replaces the stored list with the response's "data" array. If parsing fails, null is what
     * gets serialized and stored.
     */
    fun saveSensitiveJson(content: JsonObject) {
        val data = content["data"]
        val sensitiveList = try {
            Gsons.inst.fromJson<ArrayList<SensitiveWord>>(data.toString(), object : TypeToken<ArrayList<SensitiveWord>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        SPUtil.put(BaseApplication.getInstance(), KEY, sensitiveList.toJson())
    }

    fun requestSensitiveWord(context: Context) {
        // The config is saved only from the success callback; a failed request leaves the previous
        // list in place.
        request(HttpBuilder(API_IM + "/app/api/v1/sensitive-word/get-config").build(), object : JsonCallback<String>(String::class.java) {
            override fun success(content: JsonObject) {
                super.success(content)
                saveSensitiveJson(content)
            }
        })
    }

    /**
     * Files a complaint against userId that includes the message text. In the home app it posts to
     * the complaint endpoint; otherwise it hands off to NewsAppService through ARouter.
     */
    fun repost(context: Context, userId: String, message: String) {
        if (isHomeApp(context)) {
            val params = HashMap<String, Any?>()
            params["complainUid"] = userId.toSafeInt()
            params["fromUid"] = TUILogin.getUserId().toSafeInt()
            params["content"] = message
            request(HttpBuilder(API_IM + "/app/api/v1/sensitive-word/complain").post().addParamJson(params.toJson()).build(), object : JsonCallback<String>(String::class.java) {
                override fun success(content: JsonObject) {
                    super.success(content)
                    // The toast needs an activity and runs through runOnUiThread, because connect
                    // may call back on the IO dispatcher.
                    if (context is AppCompatActivity) {
                        context.runOnUiThread {
                            PopToast(context, com.torlenor.kit.R.string.house_detail_report_success.stringBase()).show()
                        }
                    }
                }
            })
        } else {
            try {
                // If no service is registered, ?. skips the call; routing exceptions are printed
                // and swallowed.
                ARouter.getInstance().navigation(NewsAppService::class.java)?.reportWarn(context, userId, message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Every call creates a new MainScope. The returned Job lets a caller cancel the request, and
     * exceptions from connect are printed, not rethrown.
     */
    fun <T> request(httpInfo: HttpInfo, callback: BaseCallback<T>): Job {
        return MainScope().launch {
            try {
                connect(httpInfo, callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs buildRequest, onStart and doCall in that order, then onSuccess only if still active and
     * retCode is SUCCESS. Any throwable, including one from onSuccess, sets SystemError and keeps
     * the error. The finally block closes the response and calls onFinish, but only if the
     * coroutine was active on entry.
     */
    suspend fun <T> connect(httpInfo: HttpInfo, callback: BaseCallback<T>): BaseCallback<T> {
        return withContext(Dispatchers.IO) {
            if (isActive) {
                try {
                    val builder = httpInfo.buildRequest()
                    callback.onStart(builder)
                    callback.doCall(builder.build())
                    if (!isActive) {
                        return@withContext callback
                    }
                    if (callback.retCode == BaseCallback.SUCCESS) {
                        // A null result throws here, and the catch block turns that into
                        // SystemError.
                        callback.onSuccess(callback.result!!)
                    }
                } catch (throwable: Throwable) {
                    callback.retCode = BaseCallback.SystemError
                    callback.msg = ""
                    callback.error = throwable
                } finally {
                    callback.response?.closeQuietly()
                    callback.onFinish()
                }
            }
            "上报返回状态码：" + callback.retCode
            callback
        }
    }

    //收到的单聊消息中有风险关键字时，插入一条本地提示消息（不发送）
    @JvmStatic
    fun insertC2CMessageToLocalStorage(messageInfo: V2TIMMessage) {
        // A null userID ends processing here, so no notice is inserted for such messages.
        val userID = messageInfo.userID ?: return
        // User IDs with this prefix are never scanned.
        if (userID.startsWith("@RBT#")) return
        val context = BaseApplication.getInstance().applicationContext
        val text = messageInfo.textElem?.text ?: ""
        val word = getSensitiveWord(context, text)
        //展示一条本地消息：包含检测标题
        //这条消息不发送出去，单纯插入本地数据库中
        if (TextUtils.isEmpty(word)) return
        //不发送
        val chatCustom = ChatCustom()
        chatCustom.title = word
        // This business ID marks the custom message as a warning notice for the chat UI.
        chatCustom.businessID = TUIChatConstants.getChatNoticeWaringBusId(context)
        val customJson = Gson().toJson(chatCustom)
        val info = ChatMessageBuilder.buildCustomMessage(customJson, word, word.toByteArray())
        //插入数据库中
        val message = info.v2TIMMessage
        // The notice is written only to the local message store and is never sent.
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(message, TUILogin.getUserId(), userID, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage?) {
                // The event, tuiMt and the log all depend on a successful insert; on error nothing
                // happens.
                this@WarnReportHelper.tuiMt = word
                EventBus.getDefault().post(TuiMT(info, word))
                logWord(userID, text)
            }

            override fun onError(code: Int, desc: String) {
            }
        })
    }

    /**
     * In the home app this posts the hit to the log endpoint and ignores the result; otherwise it
     * delegates to NewsAppService.
     */
    fun logWord(userId: String, message: String) {
        if (isHomeAPP()) {
            val params = HashMap<String, Any?>()
            params["complainUid"] = userId.toSafeInt()
            params["fromUid"] = TUILogin.getUserId().toSafeInt()
            params["content"] = message
            request(HttpBuilder(API_IM + "/app/api/v1/sensitive-word/log").post().addParamJson(params.toJson()).build(), object : JsonCallback<String>(String::class.java) {

            })
        } else {
            try {
                ARouter.getInstance().navigation(NewsAppService::class.java)?.logWarn(userId, message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
