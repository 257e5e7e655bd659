/*
 * Loads everything a job post's detail screen shows, and adds or removes favourites. getDetail
 * runs one background job: it fetches the post first, then starts the recommendation,
 * merchant-moment and more-jobs requests in parallel as the post allows, waits for them, fills the
 * public lists, and only then publishes the post through listData, so observers find the lists
 * ready. updateNotes, cancelFavorites and favorites each send one request, show a waiting
 * indicator that onFinish dismisses, and return a SingleResData the caller observes for the
 * result. onCleared cancels the detail job.
 */
package com.torlenor.news.ui.controller.job

import androidx.lifecycle.MutableLiveData
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.chat.model.MerchantDetailMoment
import com.torlenor.news.ui.controller.job.cell.JobItem
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class JobDetailVm : BaseVM() {
    /**
     * Handle of the current getDetail load: getDetail checks it to skip overlapping calls, and
     * onCleared cancels it.
     */
    private var job: Job? = null
    var detail: JobDetail? = null
    /**
     * Set only after moments, moreJobItems and recommendJobItems have been refilled, so an
     * observer can read them together with the post.
     */
    var listData = MutableLiveData<ResData<JobDetail>>()
    var moments = mutableListOf<MerchantDetailMoment>()
    var moreJobItems: List<JobItem> = mutableListOf()
    var recommendJobItems: List<JobItem> = mutableListOf()

    fun getDetail(id: String) {
        // While an earlier load is still running, a new call does nothing, so two loads never
        // refill the lists at once.
        if (job != null && job?.isCompleted == false) {
            // 上次请求未完成
        } else
            this.job = launchIO {
                val detailCb = object : JsonCallbackY<JobDetail>(JobDetail::class.java) {}
                val builder = HttpBuilder("${API.CUSTOM_API}/jobs/app-n/api/v1/job-posts/$id:detail")
                val detailJob = async { connect(builder.build(), detailCb, false) }
                // The post must arrive first, because the later requests need its uid, id,
                // category and merchant.
                detailJob.await()
                val detail = detailCb.data.model!!
                val jobAgency = detail.jobAgency
                // 如果当前招聘在曝光期 // 如果当前招聘为中介职位
                val shouldShortRecommend = detail.isPromote || (jobAgency != null && jobAgency.id > 0)
                // 热门/推荐
                val recommendCb = object : JsonArrayCallbackO<JobItem>(JobItem::class.java) {}
                // Recommendations are fetched only when the post is not promoted and has no agency
                // with an id above zero.
                val recommendDeferred = if (!shouldShortRecommend) {
                    val builder = HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/job-posts").addParam("perPage", "3")
                        .addParam("page", "1").addParam("excludeUids[]", detail.uid.toString())
                        .addParam("excludeIds[]", detail.id.toString()).addParam("sortBy", "random")
                        .addParam("jobCategoryId", detail.category?.id.toString())
                    // Asks for three random posts in the same category, excluding this post and
                    // its publisher's uid.
                    async { connect(builder.build(), recommendCb, false) }
                } else null
                // 商家的分析帖/更多招聘
                val noteCb = object : JsonArrayCallbackO<MerchantDetailMoment>(MerchantDetailMoment::class.java) {}
                val merchant = detail.merchant
                val moreCb = object : JsonArrayCallbackO<JobItem>(JobItem::class.java) {}
                var noteDeferred: Deferred<Any>? = null
                var moreDeferred: Deferred<Any>? = null
                // Moments and more jobs are requested only for a merchant with a positive id.
                if (merchant != null && merchant.id > 0) {
                    val params = hashMapOf<String, Any?>("page" to 1, "perPage" to 3)
                    // First page of three moments, with the paging sent as a JSON body.
                    val builder = HttpBuilder("${API.MERCHANT_51}/app-n/api/v1/merchants/${merchant.id}/moments:list").addParamJson(params.toJson()).post()
                    noteDeferred = async { connect(builder.build(), noteCb) }

                    // Up to 100 of the same publisher's other posts, excluding the one being
                    // shown.
                    val builder2 =
                        HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/job-posts").addParam("perPage", "100")
                            .addParam("page", "1")
                            .addParam("publishUid", merchant.uid.toString())
                            .addParam("excludeIds[]", detail.id.toString())
                    moreDeferred = async { connect(builder2.build(), moreCb, false) }
                }
                // All requests have already started, so these awaits only wait for the slowest,
                // whatever their order.
                moreDeferred?.await()
                noteDeferred?.await()
                recommendDeferred?.await()
                // The list is cleared and refilled in place, keeping the same instance that other
                // code may already hold.
                moments.clear()
                moments.addAll(noteCb.data.model!!)
                moreJobItems = moreCb.data.model!!
                recommendJobItems = recommendCb.data.model!!
                // listData is set inside launchUI, because LiveData.value may only be assigned on
                // the main thread.
                launchUI { listData.value = detailCb.data }
            }
    }

    fun updateNotes(): SingleResData<List<MerchantDetailMoment>> {
        launchUI { defUI.showWaiting.postValue("加载中") }
        val map = hashMapOf<String, Any?>("page" to 1, "perPage" to 3)
        // Sends the ids of the moments already held, so the new page leaves them out.
        map["excludeIds"] = moments.map { it.id }

        val path = "${API.MERCHANT_51}/app-n/api/v1/merchants/${detail?.merchant?.id}/moments:list"
        val builder = HttpBuilder(path).addParamJson(map.toJson()).post()
        val data = SingleResData<List<MerchantDetailMoment>>()
        val noteCb = object : JsonArrayCallbackO<MerchantDetailMoment>(MerchantDetailMoment::class.java, data) {
            override fun onFinish() {
                super.onFinish()
                launchUI { defUI.dismissWaiting.call() }
            }
        }
        // The callback writes the result into data, which is returned at once for the caller to
        // observe.
        request(builder.build(), noteCb, false)
        return data
    }

    fun cancelFavorites(ids: List<Int>): SingleResData<String> {
        launchUI { defUI.showWaiting.postValue("加载中") }
        val data = SingleResData<String>()
        val builder = HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/my/liked/job-posts:batchDelete")
        // The ids are sent as a JSON body under the key "ids".
        val params = mutableMapOf("ids" to ids)
        request(builder.post().addParamJson(params.toJson()).build(),object : JsonCallbackY<String>(String::class.java, data) {
            override fun onFinish() {
                super.onFinish()
                launchUI { defUI.dismissWaiting.call() }
            }
        }, false)
        return data
    }

    /**
     * Works like cancelFavorites, but posts the ids to batchPut to add them to favourites.
     */
    fun favorites(ids: List<Int>): SingleResData<String> {
        launchUI {
            defUI.showWaiting.postValue("加载中")
        }
        val data = SingleResData<String>()
        val builder = HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/my/liked/job-posts:batchPut")
        val params = mutableMapOf("ids" to ids)
        request(builder.post().addParamJson(params.toJson()).build(),object : JsonCallbackY<String>(String::class.java, data) {
            override fun onFinish() {
                super.onFinish()
                launchUI { defUI.dismissWaiting.call() }
            }
        }, false)
        return data
    }

    override fun onCleared() {
        super.onCleared()
        // Stops an unfinished detail load once the ViewModel is cleared.
        job?.cancel()
    }
}
