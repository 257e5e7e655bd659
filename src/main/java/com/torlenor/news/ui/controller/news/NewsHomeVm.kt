package com.torlenor.news.ui.controller.news

import com.google.gson.reflect.TypeToken
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.ui.controller.news.model.NewsTab
import com.torlenor.news.util.appContext

var tabList:List<NewsTab>? = null

/**
 * Never throws: a missing key, unparseable JSON or any other exception all yield an empty list.
 */
fun getHomeTabList():List<NewsTab>{
    return try {
        var tabList:ArrayList<NewsTab>? = null
        SPUtil.getString(appContext(),"home_NewsTab",null)?.let {
            try {
                tabList = Gsons.inst.fromJson(it.toString(),object : TypeToken<ArrayList<NewsTab>>() {}.type)
            }catch (e:Exception){
                e.printStackTrace()
            }
            // A parse that returns null falls through to the empty list.
            if (tabList != null) return tabList!!
        }
        listOf()
    }catch (e:Exception){
        listOf()
    }
}

/**
 * Overwrites the value read back by getHomeTabList under the same key.
 */
fun saveHomeTabList(list: List<NewsTab>){
    SPUtil.put(appContext(),"home_NewsTab",list.toJson())
}
