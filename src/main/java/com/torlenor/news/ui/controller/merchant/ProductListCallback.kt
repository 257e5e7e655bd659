/*
 * JSON array callback for SecondHandItem lists that hands a SingleResData holder and two integers
 * straight to the base constructor.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem

class ProductListCallback(
    data: SingleResData<List<SecondHandItem>>,
    i: Int,
    i1: Int,
    c: Class<SecondHandItem>
) : JsonArrayCallbackO<SecondHandItem>(c,data, i, i1)
