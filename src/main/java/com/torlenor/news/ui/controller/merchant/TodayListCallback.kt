/*
 * JSON array callback for SecondHandItem lists that gives the base only its SingleResData holder,
 * without ProductListCallback's two integers.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem

class TodayListCallback(
    data: SingleResData<List<SecondHandItem>>,
    c: Class<SecondHandItem>
) : JsonArrayCallbackO<SecondHandItem>(c,data)
