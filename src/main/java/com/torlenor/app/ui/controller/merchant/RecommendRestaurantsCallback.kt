/*
 * Binds JsonArrayCallbackO to SearchMapRestaurants elements and forwards the element class; it
 * adds no members.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.merchant.model.SearchMapRestaurants

class RecommendRestaurantsCallback(clazz: Class<SearchMapRestaurants>) :
    JsonArrayCallbackO<SearchMapRestaurants>(clazz)
