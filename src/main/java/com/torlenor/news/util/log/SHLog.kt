/*
 * Queues item ids per category slug for upload and keeps a separate per-slug list of distinct ids.
 * shBatch takes up to ten ids from one slug's queue and stores the remainder back. It then posts
 * the ids, the stored log_uuid and the slug as JSON to the display-log endpoint through
 * NewsTrackView. addDistrict, getDistrictItems and clearSlug work only on the distinct-id map.
 */
package com.torlenor.news.util.log

import com.google.gson.JsonObject
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.NewsTrackView
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.news.util.appContext
import java.util.concurrent.ConcurrentHashMap

object SHLog {
    /**
     * 待上报的数据
     */
    val shUploadMap = ConcurrentHashMap<String, ArrayList<Int>>()

    private val districtMap = HashMap<String, ArrayList<Int>>()


    fun shBatch(categorySlug: String) {
        val ids = ArrayList<Int>()
        val removeList = ArrayList<Int>()

        // A slug with no entry yields an empty copy, which is still stored back below.
        val cacheList = ArrayList(shUploadMap[categorySlug]?: emptyList<Int>())
        for (i in cacheList) {
            // With 23 queued ids, one call sends the first 10 and leaves 13 for later calls.
            if (ids.size >= 10) {
                break
            }

            ids.add(i)
            removeList.add(i)
        }

        // removeAll drops every occurrence of a sent id, so a duplicate later in the queue is
        // discarded too.
        cacheList.removeAll(removeList)
        shUploadMap[categorySlug] = cacheList

        if (ids.isEmpty()) {
            return
        }

        val map = LinkedHashMap<String, Any?>()
        map["ids"] = ids
        map["cid"] = SPUtil.getString(appContext(), "log_uuid", "")
        map["categorySlug"] = categorySlug

        val builder =
            HttpBuilder(API.CUSTOM_API + "/market/app-n/api/v1/user-log/display").addParamJson(map.toJson())
        NewsTrackView.request(
            builder.post().build(),
            object : JsonCallbackY<JsonObject>(JsonObject::class.java) {})
    }

    fun addDistrict(item: SecondHandItem, slug: String) {
        val cacheList = ArrayList(districtMap[slug] ?: emptyList<Int>())
        cacheList.add(item.id)
        // distinct keeps the first occurrence's position: adding 5 to [3, 5] leaves [3, 5].
        val distinctList = ArrayList(cacheList.distinct())
        districtMap[slug] = distinctList
    }

    fun getDistrictItems(slug: String):List<Int> {
        return districtMap[slug] ?: emptyList()
    }

    fun clearSlug(slug: String){
        // Leaves an empty list under the slug instead of removing the key.
        val cacheList = ArrayList(districtMap[slug] ?: emptyList<Int>())
        cacheList.clear()
        districtMap[slug] = cacheList
    }
}
