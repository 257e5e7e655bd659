/*
 * Loads and changes the signed-in user's car listings for a management screen, with one paged
 * loader and four single-item actions. loadData runs the list request and, on page 1 only, a
 * dealer request at the same time, then posts one combined row list through listData. The job
 * field keeps loads from overlapping and is cancelled in onCleared. Each item action shows a
 * waiting dialog, sends one request and returns a SingleResData holder that the request's callback
 * fills later; the dialog is dismissed in onFinish.
 */
package com.torlenor.news.ui.controller.car

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torlenor.kit.base.recycler.Pager
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.CarManagerItem
import com.torlenor.news.ui.controller.car.model.DealerInfo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class CarManagerVM : BaseVM() {
    /**
     * Holds the current load so loadData can tell whether one is still running.
     */
    var job: Job? = null
    var listData = MutableLiveData<ResData<MutableList<Any>>>()
    /**
     * Starts with the requested page and perPage; a successful list response can swap in the
     * server's pager object.
     */
    var pager = Pager()

    //经纪人信息
    var dealerInfo: DealerInfo? = null

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    fun loadData(page: Int) {
        // A call made while an earlier load is still running is dropped, not queued.
        if (job == null || job!!.isCompleted) {
            pager.page = page
            pager.perPage = 20
            // Example: page 3 with perPage 20 gives offset (3 - 1) * 20 = 40.
            val offset = (page - 1) * pager.perPage
            // Only a list failure sets this to false; a failed dealer request does not change the
            // reported result.
            var isSuccess = true

            job = launchIO {
                var listCallBack =
                    object : JsonArrayCallbackO<CarManagerItem>(
                        CarManagerItem::class.java,
                        offset = offset,
                        size = pager.perPage
                    ) {
                        override fun success(content: JsonObject) {
                            super.success(content)
                            // The pager is replaced only when the response carries one; otherwise
                            // the local pager set above stays in place.
                            data.pager?.apply {
                                pager = this
                            }
                        }

                        override fun onFailure(): Boolean {
                            isSuccess = false
                            return super.onFailure()
                        }
                    }
                val builder = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/cars")
                // The list request and the optional dealer request run at the same time inside the
                // IO job.
                val listAsync = async {
                    connect(
                        builder.addParam("page", page.toString())
                            .addParam("perPage", pager.perPage.toString()).build(),
                        listCallBack,
                        false
                    )
                }

                //第一次才加载经纪人信息
                var dealerAsync: Deferred<*>? = null
                var dealerCallBack =
                    object : JsonCallbackY<DealerInfo>(DealerInfo::class.java) {

                    }
                var dealerBuilder = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/dealers")
                if (page == 1) {
                    // The stored dealer is cleared only when page 1 reloads, so later pages keep
                    // it.
                    dealerInfo = null
                    dealerAsync = async {
                        connect(dealerBuilder.build(), dealerCallBack, false)
                    }
                }
                // Both requests finish before rows are built, so the dealer row lands ahead of the
                // cars.
                dealerAsync?.await()
                listAsync.await()
                var rows = mutableListOf<Any>()
                var cars = listCallBack.data.model
                val dealer = dealerCallBack.data.model
                // A dealer with an empty name is left out, and rows then holds cars only; mixing
                // DealerInfo and CarManagerItem is why rows is typed Any.
                if (dealer.name.isNotEmpty()) {
                    dealerInfo = dealer
                    rows.add(dealerInfo!!)
                }
                rows.addAll(cars)
                // LiveData.value may only be set on the main thread, so the rows are posted from
                // the UI scope.
                launchUI {
                    listData.value = ResData(rows, isSuccess)
                }
            }
        }
    }

    fun deleteItem(id: Int): SingleResData<String> {
        // The holder is returned right away and filled when the DELETE request completes, so the
        // caller has to observe it.
        var data = SingleResData<String>()
        var builder = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/cars/$id")
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        request(
            builder
                .delete()
                .build(),
            object : JsonCallbackY<String>(String::class.java, data) {
                override fun onFinish() {
                    super.onFinish()
                    launchUI {
                        defUI.dismissWaiting.call()
                    }
                }
            },
            false
        )
        return data
    }

    /**
     * 下架
     */
    fun takeOffItem(id: Int): SingleResData<String> {
        var data = SingleResData<String>()
        // The action is expressed as a ":disable" suffix on the car path and sent as a POST with
        // no body parameters.
        var builder = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/cars/$id:disable")
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        request(
            builder
                .post()
                .build(),
            object : JsonCallbackY<String>(String::class.java, data) {
                override fun onFinish() {
                    super.onFinish()
                    launchUI {
                        defUI.dismissWaiting.call()
                    }
                }
            },
            false
        )
        return data
    }

    /**
     * 上架
     */
    fun publishItem(id: Int): SingleResData<CarManagerItem> {
        var data = SingleResData<CarManagerItem>()
        // The ":enable" action returns the updated car, so the holder is typed CarManagerItem.
        var builder = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/cars/$id:enable")
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        request(
            builder
                .post()
                .build(),
            object : JsonCallbackY<CarManagerItem>(CarManagerItem::class.java, data) {
                override fun onFinish() {
                    super.onFinish()
                    launchUI {
                        defUI.dismissWaiting.call()
                    }
                }
            },
            false
        )
        return data
    }


    /**
     * 修改刷新时间
     */
    fun changeTime(id: Int, promotedAt: String): SingleResData<CarManagerItem> {
        var data = SingleResData<CarManagerItem>()
        var builder = HttpBuilder(API.URL_51 + "/autos/app-n/api/v1/my/cars/$id:setPromotedAt")
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        request(
            builder
                .post()
                .addParam("promotedAt", promotedAt)
                .build(),
            object : JsonCallbackY<CarManagerItem>(CarManagerItem::class.java, data) {
                override fun onFinish() {
                    super.onFinish()
                    launchUI {
                        defUI.dismissWaiting.call()
                    }
                }
            },
            false
        )
        return data
    }
}
