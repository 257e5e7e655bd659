/*
 * Loads the yellow-page category menu for the all-types screen. It prefers a JSON copy kept in app
 * settings and falls back to a network request, whose non-empty result is written back to that
 * setting. loadData runs the work on a job that onCleared cancels, and publishes the final list
 * through listData.
 */
package com.torlenor.news.ui.controller.yellowpage

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkWrap
import com.torlenor.kit.common.network.request.HttpBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/**
 * 【全部类型】数据。
 */
class YellowPageAllTypeVM : BaseVM() {
    /**
     * Current load. It is kept so that a second loadData call made while it is still running
     * returns at once instead of starting a parallel load.
     */
    private var job: Job? = null

    /**
     * Receives the final list. The list is empty when the cache and the request both give nothing.
     */
    var listData = MutableLiveData<MutableList<YellowPageMarkWrap>>()

    fun loadData() {
        job?.run {
            if (!isCompleted) return
        }
        job = launchIO(block = {
            val list = mutableListOf<YellowPageMarkWrap>()
            val cacheList = CmnMyApp.setting.yellowPageMenus?.let {
                try {
                    // The TypeToken lets Gson keep the element type of the generic list. Malformed
                    // JSON lands in the catch and yields null, which sends the code down the
                    // network path.
                    Gsons.inst.fromJson<ArrayList<YellowPageMarkWrap>>(it.toString(), object : TypeToken<ArrayList<YellowPageMarkWrap>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            if (cacheList?.isNotEmpty() == true) {
                list.addAll(cacheList)
            } else {
                val callback = object : JsonArrayCallbackO<YellowPageMarkWrap>(YellowPageMarkWrap::class.java) {}
                val dataDeferred = async {
                    connect(HttpBuilder(API.CUSTOM_API + "/service/app-n/api/v1/yellow-page-categories/menu").build(), callback, false)
                }
                // The request is started with async and awaited at once, so the callback's data is
                // read only after connect has returned.
                dataDeferred.await()
                (callback.data.model as List<YellowPageMarkWrap>).run {
                    if (isNotEmpty()) {
                        list.addAll(this)
                        // Only a non-empty result is cached, so an empty reply makes the next call
                        // ask the network again.
                        CmnMyApp.setting.yellowPageMenus = this.toJson()
                    }
                }
            }
            launchUI { listData.value = list }
        })
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
