/*
 * Has the same shape as RecommendRestaurantsCallback: a JsonArrayCallbackO over
 * SearchMapRestaurants that forwards the element class.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.merchant.model.SearchMapRestaurants

class RestaurantsCallBack(clazz: Class<SearchMapRestaurants>) :
    JsonArrayCallbackO<SearchMapRestaurants>(clazz)
