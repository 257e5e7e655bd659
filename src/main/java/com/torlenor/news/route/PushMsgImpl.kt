/*
 * Registers a PushMsgService with ARouter that runs a push deep link through UIUtils inside
 * onLoginResult, and ignores contexts that are not an AppCompatActivity.
 */
package com.torlenor.news.route

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlenor.kit.common.service.PushMsgService
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.onLoginResult

@Route(path = "/link/push")
class PushMsgImpl : PushMsgService {

    override fun init(context: Context) {
    }

    override fun doDeepLink(context: Context, deepLink: String) {
        if (context is AppCompatActivity) {
            context.onLoginResult {
                UIUtils.doDeepLink(context, deepLink)
            }
        }
    }
}
