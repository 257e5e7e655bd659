/*
 * Loads the data for the recruitment home screen and fetches further pages of merchants and
 * agencies. loadData starts parallel IO requests for job categories, ads, merchants, agencies and
 * navigation entries, waits for all of them, then posts merchants, agencies and navigations as one
 * Zip3 to listData on the UI thread. Categories are requested only when no stored menu parses, and
 * ads only when cached banners are missing or too old. loadMerchants and loadAgency each fetch
 * four more entries, leaving out ids already shown, move their Pager forward and pass the results
 * to a callback on the UI thread. Each loader keeps its own Job and ignores calls while that Job
 * is still running, and onCleared cancels all three.
 */
package com.torlenor.news.ui.controller.job

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.get
import com.torlenor.kit.base.recycler.Pager
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.Zip3
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.job.cell.JobHomeNav
import com.torlenor.news.ui.controller.job.cell.RecruitGroupData
import com.torlenor.news.ui.controller.merchant.model.JobCategory
import com.torlenor.news.ui.controller.news.NewsAdTime
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.util.Strings
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class JobHomeVM : BaseVM() {
    /**
     * Running loadData coroutine; while it is not completed, further loadData calls return at
     * once.
     */
    private var job: Job? = null
    /**
     * The Zip3 holds merchants, agencies and navigation entries, in that order.
     */
    var listData = MutableLiveData<Zip3<List<RecruitGroupData>,
            List<RecruitGroupData>, List<JobHomeNav>>>()

    //获取招聘首页广告
    fun getJobAd(): ArrayList<Banner>? {
        // Reads the cached ad JSON at jobs, then topbanner, and parses it into Banner objects; a
        // failed lookup or parse ends in null.
        try {
            val json = NewsAdTime.getCacheAdJson()["jobs"]["topbanner"]
            if (json != null) {
                try {
                    val type = object : TypeToken<ArrayList<Banner>>() {}.type
                    return Gsons.inst.fromJson(json.toString(), type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (ignore: Exception) {
        }
        return null
    }

    private var merchantJob: Job? = null

    //招聘商家
    var merchantPage = Pager().apply { page = 1 }
    var merchantSuccess = true
    fun loadMerchants(merchants: List<Int>, callback: ((List<RecruitGroupData>) -> Unit)) {
        // Drops the call while an earlier merchant load is still running, so two requests never
        // overlap.
        if (merchantJob != null && !merchantJob!!.isCompleted) return
        merchantJob = launchIO {
            val dataCnb = object : JsonArrayCallbackO<RecruitGroupData>(RecruitGroupData::class.java) {
                override fun onSuccess(content: JsonObject) {
                    super.onSuccess(content)
                    merchantSuccess = true
                }

                override fun onFailure(): Boolean {
                    merchantSuccess = false
                    return super.onFailure()
                }
            }
            val body: MutableMap<String, Any> = HashMap()
            body["perPage"] = 4
            // Sends each shown id once, so the server can leave these merchants out of the next
            // four.
            body["exceptedIds"] = merchants.distinct()
            merchants.distinct().size.toString()
            // Starts the request in a child coroutine and suspends until it finishes, so dataCnb
            // is filled before it is read below.
            async {
                connect(HttpBuilder(API.URL_51 + "/jobs/app-n/api/v1/home/merchants")
                        .addParamJson(toJson(body)).post().build(), dataCnb, false)
            }.await()

            val data = dataCnb.data!!
            val datas = data.model
            // A full page of four means more may follow; for example, three results set hasMore to
            // false.
            merchantPage.hasMore = datas.size >= 4
            merchantPage.page = merchantPage.page + 1
            // The callback runs on the UI thread, not on the IO coroutine.
            launchUI { callback(datas) }
        }
    }

    private var agencyJob: Job? = null

    //招聘单位
    var agencyPage = Pager().apply { page = 1 }
    var agencySuccess = true
    fun loadAgency(agencies: List<Int>, callback: ((List<RecruitGroupData>) -> Unit)) {
        // Same guard as loadMerchants, but it uses its own agencyJob, so a merchant load and an
        // agency load can run at the same time.
        if (agencyJob != null && !agencyJob!!.isCompleted) return
        agencyJob = launchIO {
            val dataCnb = object : JsonArrayCallbackO<RecruitGroupData>(RecruitGroupData::class.java) {
                override fun success(content: JsonObject) {
                    super.success(content)
                    agencySuccess = true
                }

                override fun onFailure(): Boolean {
                    agencySuccess = false
                    return super.onFailure()
                }
            }
            val body: MutableMap<String, Any> = HashMap()
            body["perPage"] = 4
            body["exceptedIds"] = agencies.distinct()
            async {
                connect(HttpBuilder(API.URL_51 + "/jobs/app-n/api/v1/home/job-agencies")
                        .addParamJson(toJson(body)).post().build(), dataCnb, false)
            }.await()

            val data = dataCnb.data!!
            val datas = data.model
            agencyPage.hasMore = datas.size >= 4
            agencyPage.page = agencyPage.page + 1
            launchUI { callback(datas) }
        }
    }

    fun loadData() {
        if (job != null && !job!!.isCompleted) return
        job = launchIO {
            val cateDeferred: Deferred<*>?
            val json = CmnMyApp.setting.jobPageCategoriesMenus
            var data: ArrayList<JobCategory>? = null
            if (json != null) {
                try {
                    val type = object : TypeToken<ArrayList<JobCategory>>() {}.type
                    data = Gsons.inst.fromJson(json.toString(), type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val cateCnb = object : JsonArrayCallbackO<JobCategory>(JobCategory::class.java) {}

            // The category request is skipped when the stored menu parses to a non-empty list;
            // cateDeferred then stays null and is not awaited.
            cateDeferred = if (data != null && !data.isNullOrEmpty()) null else async {
                connect(HttpBuilder(API.URL_51 + "/jobs/app-n/api/v1/job-categories/menu").build(), cateCnb, false)
            }
            val adDeferred: Deferred<*>?
            val adCnb = object : JsonCallbackY<JsonObject>(JsonObject::class.java) {

                // Caches the whole ad response and stamps the fetch time, so getJobAd reads it
                // later and the age check starts again from zero.
                override fun parse(json: JsonObject) {
                    super.parse(json)
                    NewsAdTime.saveCacheAdJson(json)
                    NewsAdTime.time = Strings.getCurrentTimestamp()
                }
            }
            val time = Strings.getCurrentTimestamp() - NewsAdTime.time
            val ads: ArrayList<Banner>? = getJobAd()
            // Ads are fetched again unless cached banners exist and their age is under 15 * 60 =
            // 900 timestamp units.
            adDeferred = if (ads != null && !ads.isNullOrEmpty() && time < 15 * 60) null else async {
                connect(HttpBuilder(NewsAdTime.getAdUrl()).build(), adCnb, false)
            }

            val merchantCnb = object : JsonArrayCallbackO<RecruitGroupData>(RecruitGroupData::class.java) {}

            // The first page asks for ten merchants and sends no excluded ids.
            val merchantDeferred = async {
                val body: MutableMap<String, Any> = HashMap()
                body["perPage"] = 10
                connect(HttpBuilder(API.URL_51 + "/jobs/app-n/api/v1/home/merchants")
                        .addParamJson(toJson(body)).post().build(), merchantCnb, false)
            }

            val agencyCnb = object : JsonArrayCallbackO<RecruitGroupData>(RecruitGroupData::class.java) {}

            val agencyDeferred = async {
                val body1: MutableMap<String, Any> = HashMap()
                body1["perPage"] = 10
                connect(HttpBuilder(API.URL_51 + "/jobs/app-n/api/v1/home/job-agencies")
                        .addParamJson(toJson(body1)).post().build(), agencyCnb, false)
            }

            val navigationsCnb = object : JsonArrayCallbackO<JobHomeNav>(JobHomeNav::class.java) {}

            val navigationsDeferred = async {
                connect(HttpBuilder(API.URL_51 + "/jobs/app-n/api/v1/home/navigations").build(), navigationsCnb, false)
            }

            // All requests are already running at once; every deferred is awaited before any
            // callback's data is read.
            agencyDeferred.await()
            cateDeferred?.await()
            adDeferred?.await()
            merchantDeferred.await()
            navigationsDeferred.await()

            //保存招聘分类
            val categorys = cateCnb.data!!.model
            // Only a non-empty category list replaces the stored menu, so an empty response keeps
            // the old one.
            if (!categorys.isNullOrEmpty()) CmnMyApp.setting.jobPageCategoriesMenus = toJson(categorys)
            //招聘商家
            val merchants = merchantCnb.data!!.model
            // Ten results mark a full first page; the page is reset to 1, so the next
            // loadMerchants call raises it to 2.
            merchantPage.hasMore = merchants.size >= 10
            merchantPage.page = 1
            //招聘单位
            val agencies = agencyCnb.data!!.model
            agencyPage.hasMore = agencies.size >= 10
            agencyPage.page = 1
            launchUI {
                // LiveData.value must be set on the main thread, hence launchUI.
                listData.value = Zip3(merchants, agencies, navigationsCnb.data!!.model)
            }
        }
    }

    /**
     * Cancels any load still running when the ViewModel is cleared, so no callback or LiveData
     * update comes after that.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        merchantJob?.cancel()
        agencyJob?.cancel()
    }
}
