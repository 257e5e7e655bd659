package com.torlenor.app.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.merchant.model.SearchMapCar

/**
 * Binds the array callback to SearchMapCar.
 */
class CarCallback(c: Class<SearchMapCar>) : JsonArrayCallbackO<SearchMapCar>(c)
