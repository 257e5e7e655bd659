package com.torlenor.app.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem

/**
 * 今日特惠（second_hands）数据回调。
 *
 * @param c 目标数据类型
 */
internal class MerchantTodayCallback(c: Class<SecondHandItem>)
    : JsonArrayCallbackO<SecondHandItem>(c)
