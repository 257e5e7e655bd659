package com.torlenor.news.ui.controller.news

import com.google.gson.reflect.TypeToken
import com.torlenor.news.ui.controller.news.model.Banner

/**
 * 轮播图类型
 */
internal class BannerListTypeToken : TypeToken<ArrayList<Banner?>?>() {
}
