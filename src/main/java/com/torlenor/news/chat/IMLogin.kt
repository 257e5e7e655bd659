/*
 * Logs the current user into the chat SDK through TUILogin, using a signature cached as JSON in
 * shared preferences. init uses the cached IMSig when it is present and unexpired: it logs in at
 * once and refreshes the cache in the background. Otherwise refreshIM fetches and stores a new
 * signature, then logs in with it. logout clears the cache first, so the next init must fetch
 * again.
 */
package com.torlenor.news.chat

import com.google.gson.JsonObject
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.torlenor.home.common.util.getObj
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.chat.model.IMSig
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.NewsTrackView
import com.torlenor.news.util.Strings
import com.torlenor.news.util.appContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object IMLogin {

    private val sdkAppID = 0 // 腾讯给的

    private const val SP_TAG = "news_chat_im_false_false"

    /**
     * Any exception while reading or parsing is printed and turned into null, so init treats a
     * damaged cache like a missing one.
     */
    fun getImSig(): IMSig? =
        try {
            Gsons.getInst().fromJson(
                SPUtil.getString(appContext(), SP_TAG, "")?.toString(), IMSig::class.java
            )
        } catch (pe: Exception) {
            pe.printStackTrace();null
        }

    fun saveImSig(imSig: IMSig) {
        SPUtil.put(appContext(), SP_TAG, imSig.toJson())
    }

    fun logout() {
        removeImSig()
        if (TUILogin.isUserLogined())
            TUILogin.logout(object : TUICallback() {
                override fun onSuccess() {}
                override fun onError(errorCode: Int, errorMessage: String?) {}
            })
    }

    fun removeImSig() {
        SPUtil.remove(appContext(), SP_TAG)
    }

    /**
     * The uid from CmnMyApp settings is the SDK user ID. callBack runs on success and on error
     * alike, so callers continue whatever the outcome.
     */
    fun loginIM(sig: String, callBack: (() -> Unit)? = null) {
        TUILogin.login(
            appContext(),
            sdkAppID,
            CmnMyApp.getSetting().uid.toString(),
            sig,
            object : TUICallback() {
                override fun onSuccess() {
                    callBack?.invoke()
                }

                override fun onError(errorCode: Int, desc: String) {
                    callBack?.invoke()
                }
            })
    }

    /**
     * The request runs on the IO dispatcher. On success the "data" object becomes an IMSig, which
     * is saved and, only when isLogin is true, used to log in. On failure callBack is invoked
     * before the default handling runs.
     */
    private fun refreshIM(callBack: (() -> Unit)? = null, isLogin: Boolean = true) {
        MainScope().launch(Dispatchers.IO) {
            val connect = async {
                val info =
                    HttpBuilder(API.API_IM + "/app/api/v1/my/sig:gen").post()
                        .build()

                val callback = object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                    override fun success(content: JsonObject) {
                        super.success(content)
                        val json = content.get("data").getObj()
                        val imSig = IMSig()
                        imSig.parseJson(json)
                        saveImSig(imSig)
                        if (isLogin) loginIM(imSig.userSig, callBack)
                    }

                    override fun onFailure(): Boolean {
                        callBack?.invoke()
                        return super.onFailure()
                    }
                }
                NewsTrackView.connect(info, callback)
            }
            connect.await()
        }
    }

    fun init(callBack: (() -> Unit)? = null) {
        val im = getImSig()
        val cur = Strings.getCurrentTimestamp()
        // The signature counts as expired when expires is at or before now: with expires 1000 and
        // a current timestamp of 1000, it is fetched again.
        if (im?.userSig == null || im.userSig.isEmpty() || im.expires <= cur)
            refreshIM(callBack)
        else {
            // Login does not wait on the network; the refreshed signature is only stored for a
            // later init.
            loginIM(im.userSig, callBack)
            refreshIM(isLogin = false)
        }
    }
}
