/*
 * Binds JsonArrayCallbackO to SearchMapJob elements and forwards the element class without adding
 * members.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.merchant.model.SearchMapJob

class WorkCallBack(clazz: Class<SearchMapJob>) :
    JsonArrayCallbackO<SearchMapJob>(clazz)
