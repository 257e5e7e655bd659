package com.torlenor.kit.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * What the news app offers the shared code, looked up through ARouter (implemented by
 * com.torlenor.news.route.NewsAppImpl).
 */
interface NewsAppService : IProvider {
    fun jumpUserCenter(context: Context)
    fun updateUserNick(context: Context, nickName: String, callBack: () -> Unit)
    fun updateUserInfo(context: Context, uid: Int)
    fun openMerchantInfo(context: Context, uid: String, mid: String, isVerify: Boolean)
    fun updateUserAvatar(context: Context, resultBack: (String) -> Unit)
    fun isCheckLogin(resultBack: (Boolean) -> Unit)
    fun reportWarn(context: Context, userId: String, message: String)
    fun logWarn(userId: String, message: String)
}
