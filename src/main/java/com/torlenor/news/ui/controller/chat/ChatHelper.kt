/*
 * Wraps the IM SDK calls used by the chat screens, with every result handed to a caller-supplied
 * lambda from inside an SDK or HTTP callback. The first call counts incoming friend applications.
 * The second turns a user's profile into ContactItemBean objects. When the profile lookup fails
 * with one specific code, it falls back to importUser, which posts the user to the app's IM
 * backend behind a waiting popup. Only then does the caller get its callback.
 */
package com.torlenor.news.ui.controller.chat

import androidx.appcompat.app.AppCompatActivity
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.tencent.qcloud.tuikit.tuicontact.util.TUIContactLog
import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.chat.model.ImUser
import com.torlenor.news.ui.controller.news.request

object ChatHelper {

    /**
     * Counts only applications of the incoming type. For example, 3 applications of which 2 are
     * incoming give callBack(2). On an SDK error the caller gets 0, so it always receives a
     * number.
     */
    fun loadFriendApplicationList(callBack: (count: Int) -> Unit) {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(object :
            V2TIMValueCallback<V2TIMFriendApplicationResult> {
            override fun onSuccess(v2TIMFriendApplicationResult: V2TIMFriendApplicationResult) {
                val list =
                    v2TIMFriendApplicationResult.friendApplicationList.filter { it.type == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN }
                callBack(list.size)
            }

            override fun onError(errCode: Int, errMsg: String?) {
                callBack(0)
            }
        })
    }

    fun getUserInfo(owner: AppCompatActivity, userId: String, callback: (List<ContactItemBean>) -> Unit) {
        // Empty ids and "0" return an empty list at once, without asking the SDK.
        if (userId.isEmpty() || userId == "0") {
            callback(emptyList())
            return
        }
        V2TIMManager.getInstance().getUsersInfo(
            listOf(userId), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onError(code: Int, desc: String?) {
                    TUIContactLog.e("getUserInfo", "code:$code,desc:$desc")
                    // Only this error code leads to an import. The callback then gets one blank
                    // ContactItemBean, not profile data. Any other error gives the callback an
                    // empty list.
                    if (code == 70107) {
                        // The caller's callback is reached only through importUser's success path.
                        // If that request never succeeds, callback is not invoked at all.
                        importUser(owner, userId){
                            callback(listOf(ContactItemBean()))
                        }
                    } else {
                        callback(emptyList())
                    }
                }
                override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>) {
                    val contactItemBean = ArrayList<ContactItemBean>()
                    // Builds one bean per returned profile, copying only nickname, id, avatar URL
                    // and signature.
                    for (userFullInfo in v2TIMUserFullInfos) {
                        val contactBean = ContactItemBean()
                        contactBean.nickName = userFullInfo.nickName
                        contactBean.id = userFullInfo.userID
                        contactBean.avatarUrl = userFullInfo.faceUrl
                        contactBean.signature = userFullInfo.selfSignature
                        contactItemBean.add(contactBean)
                    }
                    callback(contactItemBean)
                }
            })
    }

    /**
     * Shows the popup before sending a POST to the user's path on the IM API. callBack runs only
     * from success(). onFinish dismisses the popup, and both are posted to the activity's UI
     * thread through runOnUiThread.
     */
    fun importUser(activity: AppCompatActivity, uid: String, callBack: () -> Unit) {
        val waiting = PopWaiting(activity, "加载中")
        waiting.show()
        // Holder handed to JsonCallbackY along with the parsing class; it is not read again in
        // this method.
        val data = SingleResData<ImUser>()
        activity.request(HttpBuilder("${API.API_IM}/app/api/v1/users/$uid").post().build(),object : JsonCallbackY<ImUser>(ImUser::class.java, data) {
            override fun success(content: JsonObject) {
                // Lets the base callback process the response before the caller is notified.
                super.success(content)
                activity.runOnUiThread { callBack() }
            }

            override fun onFinish() {
                super.onFinish()
                activity.runOnUiThread { waiting.dismiss() }
            }
        })
    }

}
