/*
 * Builds job-list, favourite and unfavourite requests and hands each to the base request helper.
 * Each method returns a SingleResData right away, and a JSON callback fills it later. In loadList,
 * `type` chooses the endpoint and the optional `filter` becomes query parameters. The two
 * favourite calls send a JSON body of ids and show a waiting dialog. Every request's onFinish
 * hides that dialog on the UI thread.
 */
package com.torlenor.news.ui.controller.job

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.global.API
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.job.cell.JobItem

class JobNewListVm : BaseVM() {
    /**
     * 0 selects the normal job-posts endpoint and is the only value that allows the promote/urgent
     * parameters; any other value selects the urgent-job-posts endpoint.
     */
    var type = 0
    /**
     * When null, only the paging parameters are sent.
     */
    var filter: FilterJob? = null

    fun loadList(
        page: Int,
        perPage: Int = 20,
    ): SingleResData<List<JobItem>> {
        // Returned empty to the caller; the callback in request fills it when the response
        // arrives.
        val resData = SingleResData<List<JobItem>>()
        val builder = when (type) {
            0 -> HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/job-posts")
            else -> HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/urgent-job-posts")
        }
        // Example: page 3 with perPage 20 gives offset 40. The value goes only to the callback,
        // not into the query.
        val offset = (page - 1) * perPage
        val params = mutableMapOf<String, String>(
            Pair("perPage", "$perPage"),
            Pair("page", "$page")
        )
        // Each selected option adds its own query flag, and options that are not selected add
        // nothing, so the server treats them as unfiltered.
        filter?.let {
            var categoryId = it.jobCategory?.id ?: ""
            // Both an empty id and "0" mean no category, so no jobCategoryId is sent.
            if (categoryId.isNotEmpty() && categoryId != "0") {
                params["jobCategoryId"] = categoryId
            }
            // These two flags are only meaningful on the normal list, so they are sent only when
            // type is 0.
            if (type == 0) {
                if (it.recommendType == FilterJob.RecommendType.RECOMMEND) {
                    params["adPromote"] = "1"
                }
                if (it.recommendType == FilterJob.RecommendType.URGENT) {
                    params["adUrgent"] = "1"
                }
            }
            // Only one jobTypes value is sent; a jobType that is neither full- nor part-time sends
            // nothing.
            if (it.jobType == FilterJob.JobType.FULL_TIME) {
                params["jobTypes"] = "1"
            } else if (it.jobType == FilterJob.JobType.PART_TIME) {
                params["jobTypes"] = "2"
            }
            if (it.jobFeatures.contains(FilterJob.JobFeature.LONG_TERM)) {
                params["employmentPeriodLongTerm"] = "1"
            }
            if (it.jobFeatures.contains(FilterJob.JobFeature.SHORT_TERM)) {
                params["employmentPeriodShortTerm"] = "1"
            }
            if (it.jobShifts.contains(FilterJob.JobShift.DAY)) {
                params["shiftDayTime"] = "1"
            }
            if (it.jobShifts.contains(FilterJob.JobShift.MIDDLE)) {
                params["shiftMidday"] = "1"
            }
            if (it.jobShifts.contains(FilterJob.JobShift.NIGHT)) {
                params["shiftNightTime"] = "1"
            }
            if (it.jobShifts.contains(FilterJob.JobShift.HOME)) {
                params["shiftAtHome"] = "1"
            }
            // Example: minSalary "100" and maxSalary "500" give "(100,500)". salaryType is sent
            // only when a bound is present, and only for yearly or hourly.
            if (!it.minSalary.isNullOrEmpty() || !it.maxSalary.isNullOrEmpty()) {
                params["salaryRange"] = "(${it.minSalary},${it.maxSalary})"
                if (it.salaryType == FilterJob.SalaryType.YEARLY) {
                    params["salaryType"] = "2"
                }
                if (it.salaryType == FilterJob.SalaryType.HOURLY) {
                    params["salaryType"] = "3"
                }
            }
            if (it.hideNegotiable) {
                params["nonNegotiable"] = "1"
            }
            if (it.jobLanguages.contains(FilterJob.JobLanguage.MANDARIN)) {
                params["speakMandarin"] = "1"
            }
            if (it.jobLanguages.contains(FilterJob.JobLanguage.CANTONESE)) {
                params["speakCantonese"] = "1"
            }
            if (it.jobLanguages.contains(FilterJob.JobLanguage.ENGLISH)) {
                params["speakEnglish"] = "1"
            }
            if (it.jobOthers.contains(FilterJob.JobOther.NO_EXP)) {
                params["newbie"] = "1"
            }
            if (it.jobOthers.contains(FilterJob.JobOther.NO_CERT)) {
                params["certificateFree"] = "1"
            }
            if (it.jobOthers.contains(FilterJob.JobOther.STUDENT)) {
                params["acceptStudent"] = "1"
            }
            if (it.jobOthers.contains(FilterJob.JobOther.CERT_PROVIDED)) {
                params["proofOfEmployment"] = "1"
            }
            if (it.jobOthers.contains(FilterJob.JobOther.FREE_MEAL)) {
                params["freeWorkMeal"] = "1"
            }
        }
        // All parameters gathered above are attached to the request.
        val http = builder.addParams(params).build()
        // offset and perPage go to the callback along with resData so it can fill the result for
        // this page.
        request(http, object : JsonArrayCallbackO<JobItem>(JobItem::class.java, resData, offset, perPage) {
            // loadList never shows the waiting dialog itself, but it still dismisses it here.
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }

        }, false)
        return resData
    }

    /**
     * 取消收藏工作
     */
    fun cancelFavorites(
        ids: List<Int>,
    ): SingleResData<String> {
        // Shown before the request starts and dismissed in onFinish below.
        launchUI {
            defUI.showWaiting.value = "加载中"
        }
        val resData = SingleResData<String>()
        val builder = HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/my/liked/job-posts:batchDelete")
        // Serialised by toJson as the POST body, in the form {"ids":[...]}.
        val params = mutableMapOf<String, Any>(
            Pair("ids", ids)
        )
        val http = builder.post().addParamJson(params.toJson()).build()
        request(http, object : JsonCallbackY<String>(String::class.java, resData) {
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        }, false)
        return resData
    }

    /**
     * 收藏工作
     */
    fun favorites(
        ids: List<Int>,
    ): SingleResData<String> {
        launchUI {
            defUI.showWaiting.value = "加载中"
        }
        val resData = SingleResData<String>()
        // Matches cancelFavorites except for the batchPut endpoint, which adds the ids instead of
        // deleting them.
        val builder = HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/my/liked/job-posts:batchPut")
        val params = mutableMapOf<String, Any>(
            Pair("ids", ids)
        )
        val http = builder.post().addParamJson(params.toJson()).build()
        request(http, object : JsonCallbackY<String>(String::class.java, resData) {
            override fun onFinish() {
                super.onFinish()
                launchUI {
                    defUI.dismissWaiting.call()
                }
            }
        }, false)
        return resData
    }
}
