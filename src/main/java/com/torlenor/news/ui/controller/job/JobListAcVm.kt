/*
 * Builds the job-category picker shown on the job list screen and keeps it in itemOption for the
 * screen to read. getCategoryFilterList runs in one IO coroutine held in job. It first parses a
 * cached JSON menu from the app settings. Only when that yields nothing does it fetch the menu
 * from the server, add "不限" (no limit) entries and write the result back to the cache. Either list
 * is then turned into a single-choice MapOption. onCleared cancels any load still running.
 */
package com.torlenor.news.ui.controller.job

import com.google.gson.reflect.TypeToken
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.merchant.model.ChooseType
import com.torlenor.news.ui.controller.merchant.model.JobCategory
import com.torlenor.news.ui.controller.merchant.model.MapOption
import com.torlenor.news.ui.controller.merchant.model.OptionSelection
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class JobListAcVm : BaseVM() {

    /**
     * Filter state held for the job list screen; nothing in this class reads or changes it.
     */
    var filter = FilterJob()
    /**
     * Stays null until the first load finishes, and is replaced as a whole on each later load.
     */
    var itemOption: MapOption? = null
    /**
     * The load that is running or last ran; it both blocks overlapping loads and is cancelled in
     * onCleared.
     */
    private var job: Job? = null

    //分类过滤列表 优先读本地缓存，没有缓存时联网获取
    fun getCategoryFilterList() {
        // Null or completed both give true, so a new load starts only when none is running; a
        // second call during a load does nothing.
        if (job?.isCompleted != false) {
            job = launchIO {
                //获取本地缓存
                val categoriesMenu =
                    CmnMyApp.setting.jobPageCategoriesMenus?.toString()?.let { jsonString ->
                        try {
                            // A missing setting skips parsing, and malformed JSON is caught below
                            // and turns into null, so both cases fall through to the network
                            // fetch.
                            Gsons.inst.fromJson<ArrayList<JobCategory>>(
                                jsonString,
                                object : TypeToken<ArrayList<JobCategory>>() {}.type
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                // The anonymous subclass is made so the callback can keep the element type
                // JobCategory; connect fills result.data.model with the parsed list.
                val result = object : JsonArrayCallbackO<JobCategory>(JobCategory::class.java) {}
                val finalCategoryList = mutableListOf<JobCategory>()
                // The cached JSON was saved after the "不限" entries were inserted, so a cache hit
                // is used as it is and nothing is inserted twice.
                if (categoriesMenu.isNullOrEmpty()) {
                    // The request is awaited here, so result is filled before the lines below read
                    // it.
                    async {
                        connect(
                            HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/job-categories/menu").build(),
                            result,
                            false
                        )
                    }.await()
                } else {
                    finalCategoryList.addAll(categoriesMenu)
                }
                // An empty model skips the inserts and the cache write, so an empty reply is never
                // saved.
                result.data.model.takeIf { it.isNotEmpty() }
                    ?.let { model ->
                        val tempList = model.toMutableList()
                        //顶级列表第一个加个不限 ，id ==0
                        tempList.add(0, JobCategory().apply {
                            id = 0
                            title = "不限"
                            children = null
                        })
                        val finalCategoryModel = tempList.toCollection(ArrayList())
                        finalCategoryModel.forEach { category ->
                            //二级列表第一个加个不限，id 为父级 id
                            category.children
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { children ->
                                    val secondTempList = children.toMutableList()
                                    secondTempList.add(
                                        0, JobCategory()
                                            .apply {
                                                // The second-level "不限" carries its parent's id, so
                                                // picking it selects the whole parent category. For
                                                // example, A(5, children [B(7)]) becomes [不限(0),
                                                // A(5, [不限(5), B(7)])].
                                                id = category.id
                                                title = "不限"
                                                this.children = null
                                            }
                                    )
                                    category.children = secondTempList.toCollection(ArrayList())
                                }
                        }
                        finalCategoryList.addAll(finalCategoryModel)
                        // The stored menu already includes the inserted entries, so later loads
                        // can skip the network.
                        CmnMyApp.setting.jobPageCategoriesMenus =
                            finalCategoryModel.toJson()
                    }
                // A null children list becomes an empty mutable list, so every option has a
                // children list.
                val itemList = finalCategoryList.map { category ->
                    val jobOption = OptionSelection(
                        category.id.toString(), category.title,
                        ChooseType.SINGLE_CHILD, false,
                        children =
                        category.children?.let { children ->
                            children.map { child ->
                                OptionSelection(
                                    child.id.toString(),
                                    child.title,
                                    ChooseType.SINGLE_CHILD,
                                    false
                                )
                            }.toMutableList()
                        } ?: mutableListOf(),
                    )
                    jobOption
                }
                val selectItem = MapOption(
                    title = "选择职位",
                    options = itemList as ArrayList<OptionSelection>,
                    chooseType = ChooseType.SINGLE_CHILD
                )
                itemOption = selectItem
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a load that is still running once the ViewModel is cleared.
        job?.cancel()
    }
}
