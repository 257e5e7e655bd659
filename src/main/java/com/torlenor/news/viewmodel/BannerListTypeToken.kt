/*
 * Carries the generic ArrayList<Banner> type so Gson can parse banner lists at runtime.
 */
package com.torlenor.news.viewmodel

import com.google.gson.reflect.TypeToken
import com.torlenor.news.ui.controller.news.model.Banner

class BannerListTypeToken: TypeToken<ArrayList<Banner>>(){}
