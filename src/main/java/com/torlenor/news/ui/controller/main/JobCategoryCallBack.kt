/*
 * Parses a JSON array response into JobCategory items.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.merchant.model.JobCategory

class JobCategoryCallBack(c: Class<JobCategory>) : JsonArrayCallbackO<JobCategory>(c)
