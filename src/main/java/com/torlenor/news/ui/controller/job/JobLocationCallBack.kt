/*
 * Defines a JSON-array callback typed to JobLocation, built from that class.
 */
package com.torlenor.news.ui.controller.job

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.merchant.model.JobLocation

class JobLocationCallBack(c: Class<JobLocation>) : JsonArrayCallbackO<JobLocation>(c)
