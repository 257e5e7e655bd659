/*
 * Binds JsonArrayCallbackO to SearchMapYellow elements and forwards the element class without
 * adding members.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.merchant.model.SearchMapYellow

class YellowCallback(clazz: Class<SearchMapYellow>) :
    JsonArrayCallbackO<SearchMapYellow>(clazz)
