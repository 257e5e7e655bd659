/*
 * Binds the JsonArrayCallbackO base to JobLocation, giving the location filter menu request its
 * own callback type.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.merchant.model.JobLocation

class SplashVMGetJobLocationFilterListCallBack(c: Class<JobLocation>) : JsonArrayCallbackO<JobLocation>(c)
