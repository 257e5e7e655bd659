/*
 * Ties JsonArrayCallbackO to NearbyFlyer elements and passes the base both the element class and
 * the caller's SingleResData for the whole list.
 */
package com.torlenor.app.ui.controller.merchant

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.model.card.NearbyFlyer

class LocationFlyerListCallback(data: SingleResData<List<NearbyFlyer>>, clazz: Class<NearbyFlyer>):JsonArrayCallbackO<NearbyFlyer>(clazz,data)
