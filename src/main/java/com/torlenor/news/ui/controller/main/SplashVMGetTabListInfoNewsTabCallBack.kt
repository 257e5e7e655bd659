package com.torlenor.news.ui.controller.main

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.news.model.NewsTab

/**
 * Element class is NewsTab; getTabListInfo reads the result from data.model.
 */
class SplashVMGetTabListInfoNewsTabCallBack(c: Class<NewsTab>) : JsonArrayCallbackO<NewsTab>(c)
