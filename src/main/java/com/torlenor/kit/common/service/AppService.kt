package com.torlenor.kit.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** What the home app offers the shared code, looked up through ARouter (see HomeApp.kt). */
interface AppService : IProvider {
    fun jumpUserCenter(context: Context)
    fun getAIToken(type: String, callBack: (Any?) -> Unit)
    fun updateUserInfo(context: Context)
    fun isCheckLogin(callBack: (Any?) -> Unit)
    fun updateUserNick(context: Context, nickName: String, callBack: () -> Unit)
    fun updateUserAvatar(context: Context, callBack: (Any?) -> Unit)
    fun openAgentInfo(context: Context, agentId: Int)
}
