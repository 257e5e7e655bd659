/*
 * Gives view models a way to open a page in the browser with the user signed in.
 * goBrowserWithLogin shows a waiting indicator and posts the target URL as redirectTo to the
 * user-center redirect endpoint. On success it opens the returned data.url through an ACTION_VIEW
 * intent posted to defUI.openAc. The indicator is dismissed in onFinish, not in success.
 */
package com.torlenor.news.base.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.viewmodel.BaseViewModel
import com.torlenor.kit.common.network.callback.JsonCallbackN
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseVM : BaseViewModel() {

    fun goBrowserWithLogin(url: String) {
        viewModelScope.launch(Dispatchers.Main) {
            defUI.showWaiting.postValue("加载中")
        }
        // The browser opens the URL from the server's reply; the caller's url is sent only as the
        // redirectTo parameter.
        val request = HttpBuilder("${API.URL_UCENTER}/app/v1/auth/redirect/url")
            .post()
            .addParam("redirectTo", url)
            .build()
        request(request, object : JsonCallbackN<String>(String::class.java) {
            override fun success(content: JsonObject) {
                val uri: Uri = Uri.parse(
                    getString(get(content.get("data"), "url"))
                )
                viewModelScope.launch(Dispatchers.Main) {
                    defUI.openAc.postValue(Intent(Intent.ACTION_VIEW, uri))
                }

            }

            override fun onFinish() {
                super.onFinish()
                viewModelScope.launch(Dispatchers.Main) {
                    defUI.dismissWaiting.call()
                }
            }
        })
    }


}
