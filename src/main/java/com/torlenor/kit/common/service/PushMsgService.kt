package com.torlenor.kit.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** Opens push / deep links (implemented by com.torlenor.news.route.PushMsgImpl). */
interface PushMsgService : IProvider {
    fun doDeepLink(context: Context, deepLink: String)
}
