/*
 * Implements the app-side NewsAppService, registered with ARouter under a path so other modules
 * can reach app screens and network calls without depending on this module. Several methods need
 * the Context to be an AppCompatActivity, either by casting it or by skipping work otherwise.
 * Network calls go through NewsTrackView or WarnReportHelper with a JsonCallbackY, and UI
 * follow-up is posted back with runOnUiThread. Profile changes are written into
 * CmnMyApp.setting.userInfo, and listeners are then notified with EventBus MessageEvents.
 */
package com.torlenor.news.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.timcommon.component.impl.checkedETags
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.WarnReportHelper
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.service.NewsAppService
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.toSafeInt
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.chat.CropPageAc
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.news.NewsTrackView
import com.torlenor.news.ui.controller.yellowpage.model.getShowPath
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.fireViewClick
import org.greenrobot.eventbus.EventBus

@Route(path = "/appPath/appJump")
class NewsAppImpl : NewsAppService {

    override fun init(context: Context) {}

    /**
     * The context must be an AppCompatActivity, because the cast throws otherwise. A "user" click
     * event with home=profile is recorded before the profile page under URL_UCENTER opens in the
     * login-aware browser.
     */
    override fun jumpUserCenter(context: Context) {
        val activity = context as AppCompatActivity
        fireViewClick(context, "user", mapOf("home" to "profile"))
        UIUtils.goBrowserWithLogin(
            activity,
            API.URL_UCENTER + "/profile"
        )
    }

    /**
     * Does nothing unless the context is an AppCompatActivity. A waiting popup stays up during the
     * request; on success the new name is written into the stored userInfo, and onFinish dismisses
     * the popup.
     */
    override fun updateUserNick(context: Context, nickName: String, callBack: () -> Unit) {
        if (context is AppCompatActivity) {
            val pop = PopWaiting(context,"加载中")
            pop.show()
            val params: MutableMap<String, String> = mutableMapOf()
            params["name"] = nickName
            NewsTrackView.request(HttpBuilder(API.URL_UCENTER + "/app/v1/profile/update/name").post()
                .addParams(params).build(), object :
                JsonCallbackY<String>(
                    String::class.java
                ) {
                override fun success(content: JsonObject) {
                    // The userInfo is read, changed and assigned back through the setting's
                    // setter, whereas the avatar path changes it in place and then calls save().
                    val userInfo = CmnMyApp.setting.userInfo
                    userInfo.nickname = nickName
                    CmnMyApp.setting.userInfo = userInfo
                    context.runOnUiThread {
                        callBack()
                        EventBus.getDefault().post(
                            MessageEvent(34)
                        )
                        PopToast(context,"修改成功").show()
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    context.runOnUiThread {
                        // Only the first entry of errorList is shown. An empty list gives an empty
                        // message and no toast, while the waiting popup is dismissed whenever this
                        // block runs.
                        val msg = data.errorList.firstOrNull() ?: ""
                        pop.dismiss()
                        if (msg.isNotEmpty()) {
                            PopToast(context,
                                msg
                            ).show()
                        }
                    }
                }
            })
        }
    }

    override fun updateUserInfo(context: Context, uid: Int) {
        // Only a positive uid opens the merchant edit page; for example, uid 42 gives MERCHANT_51
        // + "/my/merchants/42/edit", and zero or a negative uid does nothing.
        if(uid>0){
            UIUtils.openOutWebView(
                context as AppCompatActivity, API.MERCHANT_51 + "/my/merchants/" + uid + "/edit"
            )
        }
    }

    override fun openMerchantInfo(context: Context, uid: String, mid: String, isVerify: Boolean) {
        MerchantDetailAc.start(context, uid, mid, isVerify)
    }

    /**
     * Requests the image permission set from UIUtils and observes the answer with the activity as
     * the lifecycle owner. Only a Grant runs function; any other result shows a confirm dialog
     * whose OK button opens this app's settings, and function does not run.
     */
    private fun permissionCheck(context: AppCompatActivity, function: () -> Unit) {
        val permissions = Permissions(context)
        val res = permissions.request(UIUtils.getImagePermission())
        res.observe(context) { ret ->
            if (ret is PermissionResult.Grant) {
                function()
            } else {
                val str = context.getString(R.string.permission_fail)
                PopConfirm(
                    context, "开启相册权限", str
                )
                    .setOkButtonText("去设置")
                    .setCancelButtonText("取消")
                    .setOkBtnColor(R.color.secondreportyellow)
                    .setOkBtnTextColor(R.color.primaryText)
                    .setOkClickListener {
                        UIUtil.openAppSettingIntent(context)
                    }.show()
            }
        }
    }

    /**
     * The context must be an AppCompatActivity. Once permission is granted, the gallery picks one
     * image without cropping, CropPageAc crops it, and the returned path replaces the stored
     * avatar before resultBack receives it.
     */
    override fun updateUserAvatar(context: Context, resultBack: (String) -> Unit) {
        val context = context as AppCompatActivity
        permissionCheck(context) {
            val onResult = object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {

                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result, or any count other than one, is ignored, so nothing reaches
                    // resultBack.
                    if (result == null || result.size != 1) return
                    val entity = result[0]
                    val src = entity.getShowPath()
                    val intent = Intent(
                        context,
                        CropPageAc::class.java
                    )
                    // X and Y ratios of 1.0 ask the crop page for a square image.
                    intent.putExtra("com.yalantis.ucrop.AspectRatioX", 1.0f)
                    intent.putExtra("com.yalantis.ucrop.AspectRatioY", 1.0f)
                    intent.putExtra("path", src)
                    val activityResult = ActivityResult(context)
                    // Only RESULT_OK with non-null data changes anything. If RESULT_PATH is
                    // missing, the old avatar is kept, but save, the event and resultBack still
                    // run.
                    activityResult.startForResult(intent, 111) { _, resultCode, data ->
                        if (resultCode == Activity.RESULT_OK && data != null) {
                            // The stored userInfo takes the uploaded avatar that the crop page
                            // returns.
                            val userInfo = CmnMyApp.setting.userInfo
                            userInfo.avatar = data.getStringExtra(CropPageAc.RESULT_PATH) ?: userInfo.avatar
                            CmnMyApp.setting.save()
                            context.runOnUiThread{
                                checkedETags[userInfo.avatar] = null
                                EventBus.getDefault().post(MessageEvent(33,true))
                                resultBack(userInfo.avatar)
                            }
                        }
                    }
                }

            }
            UIUtils.openGallery(
                context, 1,
                isFirstSecondRatio = false, isCrop = false, firstRatio = 0, secondRatio = 0, listener = onResult
            )
        }
    }

    /**
     * resultBack is called with true only when logged in; when not logged in it is never called,
     * so callers get no false answer.
     */
    override fun isCheckLogin(resultBack: (Boolean) -> Unit) {
        if(CmnMyApp.setting.isLogin){
            resultBack(true)
        }
    }

    override fun reportWarn(context: Context, userId: String, message: String) {
        // Both user ids go through toSafeInt and the map is sent as a JSON body; the reporting
        // user comes from TUILogin.
        val params = HashMap<String, Any>()
        params["complainUid"] = userId.toSafeInt()
        params["fromUid"] = TUILogin.getUserId().toSafeInt()
        params["content"] = message

        WarnReportHelper.request(HttpBuilder(API.API_IM + "/app/api/v1/sensitive-word/complain").post()
            .addParamJson(params.toJson()).build(), object :
            JsonCallbackY<String>(
                String::class.java
            ) {
            override fun success(content: JsonObject) {
                super.success(content)
                // The success toast needs an AppCompatActivity; with any other context the report
                // is still sent but nothing is shown.
                if (context is AppCompatActivity) {
                    context.runOnUiThread {
                        PopToast(context, "举报成功").show()
                    }
                }
            }
        })

    }

    /**
     * Sends the same payload as reportWarn to the log endpoint with an empty callback, so no
     * result reaches the UI.
     */
    override fun logWarn(userId: String, message: String) {
        val params = HashMap<String, Any>()
        params["complainUid"] = userId.toSafeInt()
        params["fromUid"] = TUILogin.getUserId().toSafeInt()
        params["content"] = message

        WarnReportHelper.request(HttpBuilder(API.API_IM + "/app/api/v1/sensitive-word/log").post()
            .addParamJson(params.toJson()).build(), object :
            JsonCallbackY<String>(
                String::class.java
            ){})

    }
}
