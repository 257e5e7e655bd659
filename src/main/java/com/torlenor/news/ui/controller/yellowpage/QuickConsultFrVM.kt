/*
 * ViewModel that sends yellow-page requests and returns a SingleResData holder right away, which
 * the JSON callback given that holder fills when the response arrives. consultOnline posts the
 * consultation fields as a JSON body and keeps its Job, so only one consultation runs at a time
 * and onCleared can cancel it. getCategoryFilter fetches a category's filter data without keeping
 * its Job.
 */
package com.torlenor.news.ui.controller.yellowpage

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.yellowpage.model.ConsultResult
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageSubcategory

import kotlinx.coroutines.Job

class QuickConsultFrVM : BaseVM() {
    private var job: Job? = null

    fun consultOnline(
        yellowPageCategoryId: Int,
        yellowPageId: Int,
        tags: List<String>,
        place: String,
        contactName: String,
        contactPhone: String,
        contactEmail: String,
        consultContent: String,
        images: List<String>,
        video: String,
        source: String,
        isMultiConsult: Boolean,
        serviceTime: Int? = null,
        consultType: Int? = 0
    ): SingleResData<ConsultResult> {

        val responseData = SingleResData<ConsultResult>()

        // Every key is written even when its value is null, as serviceTime is by default.
        val map = mutableMapOf<String, Any?>()
        map["yellowPageCategoryId"] = yellowPageCategoryId
        map["yellowPageId"] = yellowPageId
        map["tags"] = tags
        map["consultType"] = consultType
        map["place"] = place
        map["contactName"] = contactName
        map["contactPhone"] = contactPhone
        map["contactEmail"] = contactEmail
        map["consultContent"] = consultContent
        map["images"] = images
        map["video"] = video
        map["source"] = source
        map["isMultiConsult"] = isMultiConsult
        map["serviceTime"] = serviceTime


        val builder =
            HttpBuilder("${API.CUSTOM_API}/service/app-n/api/v1/quick-consultations")

        // A consultation that is still in flight is not sent again
        if (job?.isCompleted == true || job == null) {
            // Only reached when there is no job yet or the last one has completed. Otherwise the
            // holder returned below is passed to no callback, so a caller observing it gets
            // nothing from this call.
            job = request(
                builder.post().addParamJson(map.toJson()).build(),
                object :
                    JsonCallbackY<ConsultResult>(
                        ConsultResult::class.java,
                        responseData
                    ) {},
                isShowDialog = false
            )
        }

        return responseData
    }

    //获取部分分类
    fun getCategoryFilter(categoryId: Int): SingleResData<YellowPageSubcategory> {
        val responseData = SingleResData<YellowPageSubcategory>()
        val builder = HttpBuilder("${API.CUSTOM_API}/service/app-n/api/v1/yellow-page-categories/$categoryId/filter")

        // The returned Job is dropped, so this request is neither held back while another runs nor
        // cancelled in onCleared.
        request(
            builder.build(),
            object :JsonCallbackY<YellowPageSubcategory>(YellowPageSubcategory::class.java,responseData){},
            isShowDialog = false
        )
        return responseData

    }


    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
