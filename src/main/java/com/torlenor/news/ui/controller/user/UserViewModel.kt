/*
 * Supports a user screen with two jobs: computing the total cache size on an IO thread and
 * publishing it through LiveData, and loading the user's dealer info. totalCache posts a string to
 * totalCacheSize for observers, and getCarInfo returns a SingleResData filled by a JsonCallbackY.
 */
package com.torlenor.news.ui.controller.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.util.DataCleanManager
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.DealerInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserViewModel : BaseVM() {


    //SD缓存
    val totalCacheSize = MutableLiveData<String>()

    /**
     * 计算缓存大小 */
    fun totalCache() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // This skips the work if the scope was cancelled before the IO block started.
                if (isActive) {
                    try {
                        // postValue is used because this runs off the main thread. If the size
                        // lookup throws, the exception is printed and the LiveData keeps its
                        // previous value.
                        totalCacheSize.postValue(DataCleanManager.getTotalCacheSize())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    fun getCarInfo() = SingleResData<DealerInfo>().apply {
        // The empty callback object relies on JsonCallbackY's default handling. The trailing false
        // is an extra argument whose effect is defined by request.
        request(HttpBuilder(API.URL_51+"/autos/app-n/api/v1/my/dealers")
            .build(),
            object : JsonCallbackY<DealerInfo>(DealerInfo::class.java,this@apply) {

            },false)
    }

}
