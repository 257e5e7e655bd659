/*
 * Builds the job-location filter menu for job search. getLocationFilterList reads a cached JSON
 * list of locations from app settings and fetches from the server only when that cache is missing,
 * empty or unparseable. Server results get a "不限" entry at the head of the top level and of each
 * non-empty child list, are written back to the cache, and feed the menu. Both paths end by
 * mapping locations into an OptionSelection tree stored in itemOption. The job field keeps loads
 * from overlapping, and onCleared cancels it.
 */
package com.torlenor.news.ui.controller.job

import com.google.gson.reflect.TypeToken
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.merchant.model.ChooseType
import com.torlenor.news.ui.controller.merchant.model.JobLocation
import com.torlenor.news.ui.controller.merchant.model.MapOption
import com.torlenor.news.ui.controller.merchant.model.OptionSelection
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class JobSearchVM : BaseVM() {
    //工种
    var jobCategory: OptionSelection? = null
    var itemOption: MapOption? = null
    /**
     * Holds the current load so at most one runs at a time.
     */
    private var job: Job? = null
    fun getLocationFilterList() {
        // A new load starts only if none was launched or the last one completed; a call while one
        // is running does nothing.
        if (job == null || job!!.isCompleted) {
            job = launchIO {
                val jonLocations: String? = CmnMyApp.setting.jobPageLocationsMenus
                val jobLocations: ArrayList<JobLocation> = ArrayList()
                var jobLocationSource: ArrayList<JobLocation>? = null
                if (jonLocations != null) {
                    try {
                        // A malformed cached string is caught and printed, leaving
                        // jobLocationSource null so the server fetch runs.
                        jobLocationSource = Gsons.inst.fromJson(jonLocations.toString(),
                            object : TypeToken<ArrayList<JobLocation>>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val callback = JobLocationCallBack(JobLocation::class.java)
                var fetchJob: Deferred<Any?>? = null
                // Cached menus are used as-is; only fetch from the server when there is no cache
                if (jobLocationSource.isNullOrEmpty()) {
                    fetchJob = async {
                        connect(HttpBuilder(API.URL_51 + "/jobs/app-n/api/v1/job-locations/menu").build(),
                            callback, false)
                    }
                } else {
                    jobLocations.addAll(jobLocationSource)
                }
                // When the cache was used, fetchJob stays null and nothing is awaited.
                fetchJob?.await()
                val models = callback.data.model
                if (!models.isNullOrEmpty()) {
                    val location = models.toMutableList()
                    // Index 0 gets an id-0 "不限" entry ahead of the server's top-level locations.
                    location.add(0, JobLocation().apply {
                        id = 0
                        title = "不限"
                        children = null
                    })
                    val newLocations = location.toCollection(arrayListOf()).apply {
                        forEach {
                            if (!it.children.isNullOrEmpty()) {
                                val sub = it.children?.toMutableList()
                                // The child "不限" entry reuses the parent's id, e.g. parent 5 with
                                // children [A, B] becomes [不限(5), A, B].
                                sub?.add(0, JobLocation().apply {
                                    id = it.id
                                    title = "不限"
                                    children = null
                                })
                                it.children = sub?.toCollection(arrayListOf())
                            }
                        }
                    }
                    jobLocations.addAll(newLocations)
                    // The list is cached after the "不限" entries are added, so a later cache hit
                    // uses it as-is without inserting them again.
                    CmnMyApp.setting.jobPageLocationsMenus = newLocations.toJson()
                }
                // Each location becomes a single-choice option keyed by its id as a string;
                // locations without children get an empty child list.
                val options = jobLocations.map {
                    OptionSelection(it.id.toString(),
                        it.title,
                        ChooseType.SINGLE_CHILD,
                        false,
                        children = it.children?.map { c ->
                            OptionSelection(c.id.toString(), c.title, ChooseType.SINGLE_CHILD, false)
                        }?.toMutableList() ?: arrayListOf())
                }
                // Set from the IO coroutine, so itemOption stays null until the first load
                // finishes.
                itemOption = MapOption("工作地点", options.toMutableList(), ChooseType.SINGLE_CHILD)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
