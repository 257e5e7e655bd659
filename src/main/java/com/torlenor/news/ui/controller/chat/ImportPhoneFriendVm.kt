/*
 * Posts the contacts' phone numbers to the IM users endpoint and returns a SingleResData that the
 * JSON-array callback later fills with matched ImUser objects. A waiting indicator is posted
 * before the request and dismissed in onFinish. Because the holder is returned right away and
 * filled later, callers must observe it rather than read it.
 */
package com.torlenor.news.ui.controller.chat

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.chat.model.ImUser
import com.torlenor.news.ui.controller.chat.model.ImportPhoneFriend

class ImportPhoneFriendVm: BaseVM() {
    /**
     * 根据电话获取联系人
     */
    fun getUserByPhone(mobiles:List<ImportPhoneFriend>): SingleResData<List<ImUser>> {
        val data= SingleResData<List<ImUser>>()
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        val numbers = mobiles.map {
            it.phone
        }
        val params = mapOf(
            "mobiles" to numbers.map {
                // Every non-digit is removed, so "+1 (555) 010-2030" becomes "15550102030".
                it.replace("\\D".toRegex(), "")
            }
        )
        var request = HttpBuilder(API.API_IM + "/app/api/v1/users:mobiles")
            .addParamJson(params.toJson())
            .post().build()
        request(request,object :JsonArrayCallbackO<ImUser>(ImUser::class.java,data){
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        })
        // This returns before the request completes, while the holder is still empty.
        return data
    }
}
