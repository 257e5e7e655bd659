/*
 * Backs a yellow-page category screen: it loads the filter choices for one subcategory, runs paged
 * searches in that subcategory, and adds or removes favorites in batches. Each request method
 * creates a SingleResData, passes it to a callback given to BaseVM.request, and returns that same
 * holder. The filter call fills the all* lists and the quick-consult flag, then copies the lists
 * into filterViewModel.filter, so the filter bar only has choices after that call succeeds. The
 * favorite calls raise favAdded or favCanceled on success, and reload sends a signal through
 * reloadData.
 */
package com.torlenor.news.ui.controller.yellowpage

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getArray
import com.torlenor.home.common.util.getBool
import com.torlenor.home.common.util.getObj
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageFavoriteNHistoryItem
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageLanguage
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageServiceArea
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageSubSubcategory
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageTag
import java.net.URLEncoder

class YellowPageCategorySearchVM : BaseVM() {

    var total = 0
    var isAbleQuickConsult = false
    var allSubcategories: List<YellowPageSubSubcategory> = emptyList()
    /**
     * Replaced with a fresh list on each successful filter load, then refilled one tag at a time.
     */
    var allTags = mutableListOf<YellowPageTag>()
    var allServiceAreas: List<YellowPageServiceArea> = emptyList()
    var allLanguages: List<YellowPageLanguage> = emptyList()

    /**
     * Receives copies of the all* lists from getYellowPageCategoryFilter rather than the lists
     * themselves.
     */
    var filterViewModel = FilterBarYellowpageViewModel()

    /**
     * Observers get a reload signal; reload always posts 0, so only the arrival of a value
     * matters, not the value itself.
     */
    var reloadData = MutableLiveData<Int>()

    /**
     * Set to true after a successful batch add or remove; nothing in this class sets them back to
     * false.
     */
    var favAdded = false
    var favCanceled = false

    fun reload(){
        reloadData.postValue(0)
    }

    /**
     * Searches one subcategory page by page with a 1-based page number. index is the offset of the
     * page's first item and is passed to the callback along with size, so page 3 at size 20 gives
     * 60.
     */
    fun searchYellowpagesByFilter(
        subCategoryId: Int,
        serviceAreaId: Int,
        languageId: Int,
        tags: MutableList<String>,
        page: Int,
        size: Int = 20
    ): SingleResData<List<YellowPageFavoriteNHistoryItem>> {
        val res = SingleResData<List<YellowPageFavoriteNHistoryItem>>()
        val index = (page - 1) * size
        val params = mutableMapOf<String, String>()
        // A zero id leaves that filter out of the request entirely instead of sending 0.
        if(serviceAreaId!=0){
            params["serviceAreaId"] = serviceAreaId.toString()
        }

        if(languageId!=0){
            params["languages"] = languageId.toString()
        }

        params["page"] = page.toString()
        params["perPage"] = size.toString()
        // tags go into the query string as "tags=a,b,c"
        var serializeTag = ""
        // Each tag is URL-encoded and followed by a comma, and then the last comma is cut, so ["a
        // b","c"] becomes "tags=a+b,c". This string is written straight into the URL, not into
        // params, and an empty list leaves the URL ending in "?".
        if(tags.isNotEmpty()) {
            var statement = "tags="
            for (i in tags.indices) {
                statement += URLEncoder.encode(tags[i], "UTF-8") + ","
            }
            serializeTag = statement.substring(0, statement.length - 1)
        }
        request(
            HttpBuilder("${API.CUSTOM_API}/service/app-n/api/v1/yellow-page-categories/$subCategoryId/yellow-pages?$serializeTag").addParams(params).build(),
            object :
                JsonArrayCallbackO<YellowPageFavoriteNHistoryItem>(
                    YellowPageFavoriteNHistoryItem::class.java,
                    res,
                    index,
                    size
                ) {}, false
        )
        return res
    }

    fun getYellowPageCategoryFilter(subCategoryId: Int): SingleResData<String>{
        val res = SingleResData<String>()
        request(HttpBuilder("${API.CUSTOM_API}/service/app-n/api/v1/yellow-page-categories/$subCategoryId/filter").build(),
            object : JsonCallbackY<String>(String::class.java, res){
                // super.parse runs first so that data.success reflects this response before any
                // field is read.
                override fun parse(json: JsonObject) {
                    super.parse(json)
                    if(data.success){
                        isAbleQuickConsult = json["data"]["isAbleQuickConsult"].getBool()
                        val subs = json["data"]["subcategories"].getArray()
                        allSubcategories = subs.map {
                            val bean = YellowPageSubSubcategory()
                            bean.parseJson(it.getObj())
                            return@map bean
                        }

                        val tags = json["data"]["serviceTags"].getArray()
                        // A new list is made here, so a repeated load does not add tags on top of
                        // the earlier ones.
                        allTags = mutableListOf()
                        for(tag in 0 until tags.size()){
                            allTags.add(YellowPageTag(tags[tag].getString()))
                        }

                        val servs = json["data"]["serviceArea"].getArray()
                        allServiceAreas = servs.map {
                            val bean = YellowPageServiceArea()
                            bean.parseJson(it.getObj())
                            return@map bean
                        }

                        val langs = json["data"]["languages"].getArray()
                        allLanguages = langs.map {
                            val bean = YellowPageLanguage()
                            bean.parseJson(it.getObj())
                            return@map bean
                        }

                        // toMutableList hands the filter separate copies, so changes made through
                        // the filter do not alter this VM's lists.
                        filterViewModel.filter.allCategories = allSubcategories.toMutableList()
                        filterViewModel.filter.allTags = allTags.toMutableList()
                        filterViewModel.filter.allServiceAreas = allServiceAreas.toMutableList()
                        filterViewModel.filter.allLanguages = allLanguages.toMutableList()
                    }
                }
            }, false)
        return res
    }

    /**
     * Sends ids as a list under "ids" and sets favAdded only when the response reports success.
     */
    fun postFavorites(ids: MutableList<Int>): SingleResData<String> {
        val res = SingleResData<String>()
        request(
            HttpBuilder("${API.CUSTOM_API}/service/app-n/api/v1/my/favorite/posts:batchPut").post()
                .addParamJson(toJson(mapOf("ids" to ids))).build(),
            object : JsonCallbackY<String>(String::class.java, res) {
                override fun parse(json: JsonObject) {
                    super.parse(json)
                    if(data.success){
                        favAdded = true
                    }
                }
            }, false
        )
        return res
    }

    /**
     * Unlike postFavorites, this converts ids to an array before serializing, and it sets
     * favCanceled only on success.
     */
    fun cancelFavorites(ids: MutableList<Int>): SingleResData<String> {
        val res = SingleResData<String>()
        request(
            HttpBuilder("${API.CUSTOM_API}/service/app-n/api/v1/my/favorite/posts:batchDelete").post()
                .addParamJson(toJson(mapOf("ids" to ids.toTypedArray()))).build(),
            object : JsonCallbackY<String>(String::class.java, res) {
                override fun parse(json: JsonObject) {
                    super.parse(json)
                    if(data.success){
                        favCanceled = true
                    }
                }
            }, false
        )
        return res
    }

}
