/*
 * Searches users by name with a POST carrying a "name" parameter. It returns a SingleResData at
 * once that JsonArrayCallbackO fills with ImUser items later. A waiting indicator brackets the
 * request.
 */
package com.torlenor.news.ui.controller.chat

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.chat.model.ImUser

class SearchFriendVm : BaseVM() {

    fun getUserByNick(name:String): SingleResData<List<ImUser>> {
        val result = SingleResData<List<ImUser>>()
        launchUI { defUI.showWaiting.postValue("加载中") }
        request(
            HttpBuilder(API.API_IM + "/app/api/v1/users-news:name")
                .addParam("name",name)
                .post().build(),
            object : JsonArrayCallbackO<ImUser>(ImUser::class.java, result) {
                // The waiting indicator is dismissed from onFinish, on the UI thread.
                override fun onFinish() {
                    super.onFinish()

                    launchUI {
                        defUI.dismissWaiting.call()
                    }
                }
            }
        )
        return result
    }

}
