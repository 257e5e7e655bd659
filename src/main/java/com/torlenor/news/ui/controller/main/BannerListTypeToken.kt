/*
 * Gson type token describing an ArrayList of Banner, for deserializing banner lists.
 */
package com.torlenor.news.ui.controller.main

import com.google.gson.reflect.TypeToken
import com.torlenor.news.ui.controller.news.model.Banner

class BannerListTypeToken : TypeToken<ArrayList<Banner>>() {
}
