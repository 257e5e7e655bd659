/*
 * Runs the app's startup fetches and stores what they return for later screens. Each public method
 * starts its own coroutine in a new MainScope, mostly on Dispatchers.IO. It hands a typed callback
 * object to a package-level job function, awaits that job, then reads the callback's data.model.
 * The results go into CmnMyApp.setting fields or SPUtil preferences. getWebCache also downloads
 * web pages into a cache directory, one file per page, each named by the MD5 of its URL.
 */
package com.torlenor.news.ui.controller.main

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.getString
import com.torlenor.home.common.util.isNotEmpty
import com.torlenor.kit.common.cachewebviewlib.NewsWeb
import com.torlenor.kit.common.cachewebviewlib.utils.MD5Utils
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.merchant.model.FoodConfig
import com.torlenor.news.ui.controller.merchant.model.JobCategory
import com.torlenor.news.ui.controller.merchant.model.JobLocation
import com.torlenor.news.ui.controller.news.NewsHomeCache
import com.torlenor.news.ui.controller.news.model.NewsTab
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkWrap
import com.torlenor.news.ui.controller.yellowpage.model.YellowPagePhoneItem
import com.torlenor.news.util.Strings
import com.torlenor.news.util.appContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File

class SplashVM : BaseVM() {
    fun getMenuConfig() {
        // Runs only when a merchant user exists and isAdRestaurant is exactly true; a null user or
        // a null flag skips the request.
        if (CmnMyApp.setting.merchantUser?.isAdRestaurant == true) {
            MainScope().launch(Dispatchers.IO) {
                val callBack = SplashVMGetMenuConfigCallback(FoodConfig::class.java)
                val info = HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/restaurants/configs").build()
                async { getMenuConfigRes(info, callBack) }.await()
                (callBack.data.model as FoodConfig).apply{
                    SPUtil.put(appContext(), "func-set", this.toJson())
                }
            }
        }
    }

    fun getTabListInfo() {
        val callBack = SplashVMGetTabListInfoNewsTabCallBack(NewsTab::class.java)
        MainScope().launch(Dispatchers.IO) {
            // Passes this coroutine's own scope, so the job function can start further work in it.
            getTabListInfo(this, callBack)
        }
    }

    /**
     * The update-note fields are reset to blank or sentinel values before the request starts. The
     * channel list is also cleared. The values in place before applyGlobalModel runs are therefore
     * these defaults, not those from an earlier session.
     */
    fun innerGlobal(global: MutableLiveData<*>) {
        NewsHomeCache.channelList.clear()
        CmnMyApp.setting.latestNote = ""
        CmnMyApp.setting.latestVersion = ""
        CmnMyApp.setting.latestNoteTitle = ""
        CmnMyApp.setting.latestNoteIcon = ""
        CmnMyApp.setting.latestNoteBtnText = ""
        CmnMyApp.setting.latestNoteBtnUrl = ""
        CmnMyApp.setting.latestNoteFrequency = -1
        CmnMyApp.setting.latestForceUpgrade = 0
        CmnMyApp.setting.newVersionHint = 0
        // This coroutine has no dispatcher argument, unlike the others, so it runs on MainScope's
        // main dispatcher.
        MainScope().launch {
            val callBack = GlobalCallback(GlobalModel::class.java)
            val info = HttpBuilder("${API.API_APP}/app-n/api/v1/global/aggregate").build()
            async { connect(info, callBack, false) }.await()
            // launchUI applies the parsed GlobalModel to the caller's LiveData; the unchecked cast
            // expects the LiveData to hold GlobalModel.
            launchUI { applyGlobalModel(global as MutableLiveData<GlobalModel>, callBack.data.model as GlobalModel) }
        }
    }

    fun getCarConfig() {
        MainScope().launch(Dispatchers.IO) {
            val callBack = CarConfigCallBack(JsonObject::class.java)
            async { fetchCarConfig(callBack) }.await()
        }
    }

    fun getWebCache() {
        MainScope().launch(Dispatchers.IO) {
            val tasks = mutableListOf<Deferred<Unit>>()
            var caches: JsonObject? = null
            // The lambda captures the parsed JSON into caches, which is why caches is read only
            // after the await below.
            val callBack = WebCacheCallBack(JsonObject::class.java) { caches = it }
            async { webCacheJob(this@SplashVM, callBack) }.await()
            if (caches != null && !caches!!.isJsonNull && caches!!.isNotEmpty()) {
                val caches = caches
                val dir = File(appContext().cacheDir, "dynamiccacheloader")
                if (!dir.exists()) dir.mkdirs()
                var iterator = caches?.entrySet()?.iterator()
                // This threshold is the current timestamp minus 3600 * 24 (86400). Because
                // last_time_key defaults to 0, the first run always clears the directory.
                val time = Strings.getCurrentTimestamp() - 3600 * 24
                val lastTime = SPUtil.getInt(appContext(), "last_time_key", 0)
                // Drop the whole cache once the last download is a day old
                if (lastTime <= time) {
                    dir.listFiles()?.forEach { it.delete() }
                }
                val diff = (Strings.getCurrentTimestamp() - lastTime)
                "----时间间隔::$diff"
                // Each config value is a path appended to API.INFO_API. The page is downloaded
                // only when no file named by the URL's MD5 is already in the directory.
                while (iterator?.hasNext() == true) {
                    val next = iterator.next()
                    val value = next.value.getString()
                    if (value.length > 0) {
                        // Accepts paths that contain "web-view-" or that contain no "web-" at all.
                        // For example, "web-view-a" and "list/home" pass, while "web-x" is
                        // skipped.
                        if (value.contains("web-view-") || !value.contains("web-")) {
                            val url = "${API.INFO_API}$value"
                            val md5 = MD5Utils.getMD5(url)
                            // Stays true when no existing file matches the MD5, so true here means
                            // the page still has to be downloaded.
                            var isHasCache = true
                            dir.listFiles()?.forEach {
                                if (it.name == md5) isHasCache = false
                            }
                            if (isHasCache) {
                                // Records a fresh download time each time a page is queued, which
                                // postpones the next full clear by the window above.
                                SPUtil.put(appContext(), "last_time_key", Strings.getCurrentTimestamp())
                                val htmlFile = File(dir, md5)
                                if (!htmlFile.exists()) {
                                    try {
                                        htmlFile.createNewFile()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // The download starts at once as a child async, and the Deferred
                                // is kept so that every download can be awaited at the end.
                                val callBack = SplashVMGetWebCacheItemCallBack(url, htmlFile)
                                val task = async { getWebCacheItemJob(url, callBack); Unit }
                                tasks.add(task)
                            }
                        }
                    }
                }
                var cacheUrls: ArrayList<String>? = null
                // Reads a saved JSON list of URLs. If the JSON fails to parse, cacheUrls becomes
                // null.
                SPUtil.getString(appContext(), "app_web_false_cache_v310", "")?.apply {
                    cacheUrls = try {
                        Gsons.inst.fromJson(this, object : TypeToken<ArrayList<String>>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // True when cacheUrls is null or empty; either case falls back to the list from
                // LocalWeb.
                if (cacheUrls?.isEmpty() != false) cacheUrls = LocalWeb.getLocalWeb()
                "----下载web-配置信息::${cacheUrls.toJson()}"
                // NewsWeb.listCache is replaced in full by the chosen URL list.
                NewsWeb.listCache.apply {
                    clear()
                    addAll(cacheUrls!!)
                }
                // These entries are full URLs, hashed without a prefix, and are downloaded only
                // when the file is missing. Unlike the first loop, this one neither pre-creates
                // the file nor updates last_time_key.
                cacheUrls!!.forEach { url ->
                    val md5 = MD5Utils.getMD5(url)
                    var isHasCache = true
                    dir.listFiles()?.forEach {
                        if (it.name == md5) isHasCache = false
                    }
                    if (isHasCache) {
                        val htmlFile = File(dir, md5)
                        val callBack = SplashVMGetWebCacheSubItemCallBack(url, htmlFile)
                        val task = async { getWebCacheSubItemJob(url, callBack); Unit }
                        tasks.add(task)
                    }
                }
            }
            // Waits for every queued download, so the launched coroutine finishes only after all
            // of them end.
            tasks.forEach { it.await() }
        }
    }


    fun getJobCategoryFilterList() {
        MainScope().launch(Dispatchers.IO) {
            val callBack = JobCategoryCallBack(JobCategory::class.java)
            async { getJobCategoryFilterListJob(callBack) }.await()
            val model = callBack.data.model
            // When the list is empty, nothing is stored and the previous menu stays. Otherwise a
            // "不限" entry with id 0 is put first. Each category with children also gets a "不限"
            // child that carries the parent's id. For example, [{5, [a, b]}] becomes [{0, "不限"},
            // {5, [{5, "不限"}, a, b]}].
            if (model.isNotEmpty()) {
                var modelCopy  = model.toMutableList()
                val jobCategory = JobCategory()
                jobCategory.id = 0
                jobCategory.title = "不限"
                jobCategory.children = null
                modelCopy.add(0, jobCategory)
                val copy = modelCopy.toCollection(ArrayList())
                // toMutableList copies the list but not its elements. The children reassignment
                // therefore changes the same JobCategory objects that callBack.data.model holds.
                copy.forEach { category ->
                    if (!category.children.isNullOrEmpty()) {
                        val children = category.children!!.toMutableList()
                        val it = JobCategory()
                        it.id = category.id
                        it.title = "不限"
                        it.children = null
                        children.add(0, it)
                        category.children = children.toCollection(ArrayList())
                    }
                }
                CmnMyApp.setting.jobPageCategoriesMenus = copy.toJson()
            }
        }
    }


    fun getJobLocationFilterList() {
        MainScope().launch(Dispatchers.IO) {
            val callBack = SplashVMGetJobLocationFilterListCallBack(JobLocation::class.java)
            async { getJobLocationFilterListJob(callBack) }.await()
            val model = callBack.data.model
            // Builds the same two-level shape as the category menu, with a leading "不限" at the top
            // and one inside each non-empty child list. The result is stored in
            // jobPageLocationsMenus.
            if (model.isNotEmpty()) {
                val modelCopy  = model.toMutableList()
                val jobLocation = JobLocation()
                jobLocation.id = 0
                jobLocation.title = "不限"
                jobLocation.children = null
                modelCopy.add(0, jobLocation)
                val copy = modelCopy.toCollection(ArrayList())
                copy.forEach { category ->
                    if (!category.children.isNullOrEmpty()) {
                        val children = category.children!!.toMutableList()
                        val it = JobLocation()
                        it.id = category.id
                        it.title = "不限"
                        it.children = null
                        children.add(0, it)
                        category.children = children.toCollection(ArrayList())
                    }
                }
                CmnMyApp.setting.jobPageLocationsMenus = copy.toJson()
            }
        }
    }


    fun getYellowPageMenu() {
        MainScope().launch(Dispatchers.IO) {
            val callBack = YellowPageMarksCallBack(YellowPageMarkWrap::class.java)
            async { yellowPageMarkJob(this@SplashVM, callBack) }.await()
            // Stores the marks only on success, so a failed request keeps the menus saved earlier.
            if (callBack.data.success)
                CmnMyApp.setting.yellowPageMenus = callBack.data.model.toJson()
        }
    }


    fun getYellowPhones() {
        MainScope().launch(Dispatchers.IO) {
            val callBack = YellowPhonesCallback(YellowPagePhoneItem::class.java)
            val info = HttpBuilder("${API.CUSTOM_API}/service/app-n/api/v1/yellow-page-phones").build()
            async { yellowPhonesRes(this@SplashVM, info, callBack) }.await()
            // Requires both success and a non-empty collection, so an empty response never
            // overwrites saved phones.
            if (callBack.data.success && (callBack.data.model as Collection<*>).isNotEmpty())
                CmnMyApp.setting.yellowPagePhones = callBack.data.model.toJson()
        }
    }

    fun deleteNews() {
        // Each of these wrappers calls the package-level function of the same name. The full
        // package path is needed because, inside the class, the bare name would resolve to the
        // member function itself.
        MainScope().launch { com.torlenor.news.ui.controller.main.deleteNews()}
    }
    fun deleteYP() {
        MainScope().launch { com.torlenor.news.ui.controller.main.deleteYP()}
    }
    fun deleteSH() {
        MainScope().launch { com.torlenor.news.ui.controller.main.deleteSH()}
    }
    fun deleteJob() {
        MainScope().launch { com.torlenor.news.ui.controller.main.deleteJob()}
    }
}
