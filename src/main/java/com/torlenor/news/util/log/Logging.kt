/*
 * Sends analytics events to a logging server as JSON POST requests. A client id and a session id
 * are kept in SPUtil preferences under LOG_UUID and LOG_SID: logGenerate obtains the client id if
 * none is stored, then calls logSid, which obtains and stores the session id. record refuses to
 * send anything until both ids are stored. record builds one event map from its arguments, the two
 * newest entries of the activity list and app settings, and posts it. batch takes up to ten queued
 * maps from displayList and posts them together. When AiLog.shouldTrack is true, each upload is
 * sent a second time with ck prefixed by "dify-".
 */
package com.torlenor.news.util.log

import android.content.Context
import android.os.Build

import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.string
import com.torlenor.kit.base.view.CsName
import com.torlenor.kit.base.view.ILog
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.loge
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.CarDetailAc
import com.torlenor.news.ui.controller.car.CarHomePageAc
import com.torlenor.news.ui.controller.card.FlyerListAc
import com.torlenor.news.ui.controller.house.HouseDetailAc
import com.torlenor.news.ui.controller.house.HouseHomeAc
import com.torlenor.news.ui.controller.house.NewhomeDetailAc
import com.torlenor.news.ui.controller.house.NewhomeListAc
import com.torlenor.news.ui.controller.house.RentalDetailAc
import com.torlenor.news.ui.controller.house.RentalListAc
import com.torlenor.news.ui.controller.job.JobDetailAc
import com.torlenor.news.ui.controller.job.JobListAc
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.news.NewsTrackView
import com.torlenor.news.ui.controller.news.search.NewsSearchResultAc
import com.torlenor.news.ui.controller.news.types.HeadlineNewsDetailAc
import com.torlenor.news.ui.controller.news.types.NormalNewsDetailAc
import com.torlenor.news.ui.controller.secondhand.SecondHandDetailAc
import com.torlenor.news.ui.controller.secondhand.SecondHandPageAc
import com.torlenor.news.ui.controller.secondhand.SecondHandSearchAc
import com.torlenor.news.ui.controller.yellowpage.YellowPageAc
import com.torlenor.news.ui.controller.yellowpage.YellowPageCategorySearchAc
import com.torlenor.news.ui.controller.yellowpage.YellowPageDetailAc
import com.torlenor.news.ui.controller.yellowpage.YellowPageSearchAc
import com.torlenor.news.util.appContext

object Logging {
    /**
     * Preference key for the client id that logGenerate stores; it is sent as "cid".
     */
    const val LOG_UUID = "log_uuid"
    /**
     * Preference key for the session id that logSid stores; it is sent as "sid".
     */
    const val LOG_SID = "log_sid"
    /**
     * Pending event maps for batch. getTop10 removes them from the front, and any empty map it
     * reaches is dropped without being sent.
     */
    val displayList: MutableList<Map<String, Any?>> = ArrayList()

    /**
     * 获取UUID
     */
    fun logGenerate() {
        // If no client id is stored, one is requested first and logSid runs in the response
        // callback. Otherwise the stored id goes straight to logSid, so every call opens a new
        // session.
        val uuid = SPUtil.getString(appContext(), LOG_UUID, "")
        if (uuid!!.isEmpty()) {
            val builder = HttpBuilder(API.API_LOGGING + "/api/uuids:generate").post().build()
            NewsTrackView.request(builder, object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
                override fun success(content: JsonObject) {
                    super.success(content)
                    // Reads data.uuid from the response and stores it before starting the session,
                    // so later calls skip this request.
                    val uuid = content.get("data")["uuid"].string
                    SPUtil.put(appContext(), LOG_UUID, uuid)
                    logSid(uuid)
                }
            })
        } else {
            logSid(uuid)
        }
    }

    /**
     * 获取SID
     */
    fun logSid(uuid: String) {
        // Opens a session for the given client id. The fields match the ones record sends, with ea
        // "s" and el "Session start".
        val builder = HttpBuilder(API.API_LOGGING + "/api/sessions")
        builder.addParam("cid", uuid)
        builder.addParam("uid", CmnMyApp.setting.uid.toString())
        // With versionName 1.2.3 on Android 13 this yields "Android;version1.2.3;Android13".
        builder.addParam("ua", "Android;version" + ProjectUtil.inst().versionName + ";Android" + Build.VERSION.RELEASE)
        builder.addParam("ds", "app-info")
        builder.addParam("ec", "")
        builder.addParam("el", "Session start")
        builder.addParam("ea", "s")

        NewsTrackView.request(builder.post().build(), object : JsonCallbackY<JsonObject>(JsonObject::class.java) {
            override fun success(content: JsonObject) {
                super.success(content)
                // Stores data.sid. Until it is stored, record drops each event after starting the
                // id requests again.
                val sid = content.get("data")["sid"].string
                SPUtil.put(appContext(), LOG_SID, sid)
            }
        })
    }

    /**
     * 记录日志
     */
    fun record(context: Context, ea: String, dt: String = "", el: String = "", ck: String = "", ci: String = "", ec: String = "", cs: String = "", o: Any? = null) {
        val cid = SPUtil.getString(appContext(), LOG_UUID, "")
        val sid = SPUtil.getString(appContext(), LOG_SID, "")
        // A missing id means this event is not sent, queued or retried. The id requests are
        // started and the call ends.
        if (cid!!.isEmpty() || sid!!.isEmpty()) {
            logGenerate()
            return
        }
        // Each value prefers the argument and falls back otherwise. For ec, an empty ec uses the
        // page title when the context implements ILog, otherwise "". For cs, an empty cs uses
        // CsName.csName when non-empty, otherwise getCsByLastClass(ea). dr and dl are the simple
        // class names at activity index 1 and 0, or "" when the list is shorter.
        val map = mutableMapOf<String, Any>(
            "cid" to cid,
            "sid" to sid,
            "uid" to CmnMyApp.setting.uid.toString(),
            "ua" to "Android;version" + ProjectUtil.inst().versionName + ";Android" + Build.VERSION.RELEASE,
            "ds" to "app-info",
            "dr" to (CmnMyApp.inst.activities.getOrNull(1)?.javaClass?.simpleName ?: ""),
            "dl" to (CmnMyApp.inst.activities.getOrNull(0)?.javaClass?.simpleName ?: ""),
            "ec" to (ec.takeIf { !it.isEmpty() } ?: (context as? ILog)?.getPageTitle().orEmpty()),
            "ea" to ea,
            "dt" to dt,  // 页面标题
            "el" to el,   // 事件标签
            "cs" to (cs.takeIf { !it.isEmpty() } ?: CsName.csName.orEmpty().takeIf { !it.isEmpty() } ?: getCsByLastClass(ea)),         // 渠道来源
            "ck" to ck,         // 用户渠道
            "ci" to ci          // 业务ID
        )
        //记录具体信息
        if (o != null) {
            // The cd key exists only when o is given, so the server sees no cd field otherwise.
            map["cd"] = o
        }

        map.toSave()
        trackCs()

        // 上传自己的埋点（单个）
        uploadSingle(map)

        // 额外上传一份 ck 带 dify- 前缀的埋点
        if (AiLog.shouldTrack) {
            // uploadSingle has already serialized the map, so changing ck here affects only the
            // second upload. For example, ck "abc" becomes "dify-abc".
            map["ck"] = "dify-$ck"
            uploadSingle(map)
        }
    }

    /**
     * Posts one event as a JSON body to /api/records. The callback adds no handling of its own, so
     * nothing here reads the response.
     */
    private fun uploadSingle(map: Map<String, Any?>) {
        val builder = HttpBuilder(API.API_LOGGING + "/api/records")
        val request = builder.addParamJson(map.toJson()).post().build()
        NewsTrackView.request(request, object : JsonCallbackY<JsonObject>(JsonObject::class.java) {})
        loge(map.toJson(), "NewsTrackView")
    }

    /**
     * 获取列表前10条（不足10条返回全部）
     */
    private fun getTop10(): List<Map<String, Any?>> {
        // Walks the whole list but handles only items met while fewer than ten have been
        // collected. Each handled item is removed, and only non-empty items are collected. With
        // twelve non-empty items, the first ten are returned and removed, and two stay queued.
        // Empty maps do not count toward the ten.
        val result = ArrayList<Map<String, Any?>>()
        val iterator = displayList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (result.size < 10) {
                item.takeIf { it.isNotEmpty() }?.let { result.add(it) }  // 非空项直接添加
                iterator.remove()  // 所有处理过的项都移除
            }
        }
        return result
    }

    /**
     * 文章浏览日志上传
     */
    fun batch() {
        val map = LinkedHashMap<String, Any?>()
        val logs = getTop10()

        // An empty or fully empty queue sends nothing.
        if (logs.isEmpty()) return

        // The batch body has the shape {"records": [event, ...]}.
        map["records"] = logs
        logs.forEach { it.toSave() }

        // 上传自己的埋点（批量）
        uploadBatch(map)

        // 额外上传一份 ck 带 dify- 前缀的埋点
        if (AiLog.shouldTrack) {
            val recordsList = ArrayList<Map<String, Any?>>()
            for (record in logs) {
                // Copies each record so the queued maps keep their original ck. A record without
                // ck gets "dify-null", because Kotlin prints null as "null" in string templates.
                val newRecord = record.toMutableMap() // 拷贝原始 Map
                newRecord["ck"] = "dify-${record["ck"]}" // 修改 ck
                recordsList.add(newRecord)
            }

            if (recordsList.isEmpty()) return

            val requestMap = mutableMapOf<String, Any>()
            requestMap["records"] = recordsList

            loge(requestMap.toJson(), "NewsTrackView")
            uploadBatch(requestMap)
        }

    }

    /**
     * Posts a {"records": [...]} body to /api/records:batch and logs the same JSON.
     */
    private fun uploadBatch(map: Map<String, Any?>) {
        val builder = HttpBuilder(API.API_LOGGING + "/api/records:batch")
        val request = builder.addParamJson(map.toJson()).post().build()
        NewsTrackView.request(request, object : JsonCallbackY<JsonObject>(JsonObject::class.java) {})
        loge(map.toJson(), "NewsTrackView")
    }

    /**
     * 获取字段cs
     */
    fun getCsByLastClass(ea: String): String {
        // Index 1 of the activity list is treated as the previous screen and index 0 as the
        // current one. Either name is "" when the list is too short.
        val previousClass = CmnMyApp.inst.activities.getOrNull(1)?.javaClass?.simpleName.orEmpty()
        val curClass = CmnMyApp.inst.activities.getOrNull(0)?.javaClass?.simpleName.orEmpty()

        // ea "c" takes cs from the current activity and "v" from the previous one. Any other ea
        // gives "", which record then sends as cs.
        return when (ea) {
            "c" -> {
                when (val curAc = CmnMyApp.inst.activities.getOrNull(0)) {
                    is MerchantDetailAc -> {
                        // A MerchantDetailAc with isCuisine set gets its own cs instead of the
                        // "merchant-detail" that getCsByClass would return.
                        if (curAc.isCuisine) {
                            "foodie-restaurant-detail"
                        } else {
                            getCsByClass(curClass)
                        }
                    }

                    else -> getCsByClass(curClass)
                }
            }

            "v" -> {
                when (val preAc = CmnMyApp.inst.activities.getOrNull(1)) {
                    is MerchantDetailAc -> {
                        if (preAc.isCuisine) {
                            "foodie-restaurant-detail"
                        } else {
                            getCsByClass(previousClass)
                        }
                    }

                    else -> getCsByClass(previousClass)
                }
            }

            else -> ""
        }
    }

    /**
     * Maps an activity's simple class name to a cs value. Branches are checked top to bottom and
     * the first equal name wins, so "HouseDetailAc" gives "house-mls-detail". Two branches compare
     * against classes supplied by ProjectUtil at run time. Names with no branch give "".
     */
    fun getCsByClass(currentClass: String): String {
        return when (currentClass) {
            //生活服务-商家
            MerchantDetailAc::class.java.simpleName -> {
                "merchant-detail"
            }
            /* 生活服务-黄页 */
            YellowPageAc::class.java.simpleName -> {
                "yp-service-home"
            }

            YellowPageSearchAc::class.java.simpleName -> {
                "yp-search-list"
            }

            YellowPageCategorySearchAc::class.java.simpleName -> {
                "yp-service-list"
            }

            YellowPageDetailAc::class.java.simpleName -> {
                "yp-service-item"
            }
            /* 地图 */
            ProjectUtil.inst().houseListAc.simpleName -> {
                "house-map"
            }
            /* 房屋 */
            HouseHomeAc::class.java.simpleName -> {
                "house-home"
            }

            HouseDetailAc::class.java.simpleName -> {
                "house-mls-detail"
            }

            RentalListAc::class.java.simpleName -> {
                "house-rental-list"
            }

            RentalDetailAc::class.java.simpleName -> {
                "house-rental-detail"
            }

            NewhomeListAc::class.java.simpleName -> {
                "house-newhome-list"
            }

            NewhomeDetailAc::class.java.simpleName -> {
                "house-newhome-detail"
            }
            /* 二手市场 */
            SecondHandPageAc::class.java.simpleName -> {
                "market-post-list"
            }

            SecondHandSearchAc::class.java.simpleName -> {
                "market-post-search-list"
            }

            SecondHandDetailAc::class.java.simpleName -> {
                "market-post-item"
            }
            /* 汽车 */
            CarHomePageAc::class.java.simpleName -> {
                "auto-post-list"
            }

            CarDetailAc::class.java.simpleName -> {
                "auto-post-item"
            }
            /* 职位 */
            JobListAc::class.java.simpleName -> {
                "job-post-list"
            }

            JobDetailAc::class.java.simpleName -> {
                "job-post-item"
            }
            /* 传单 */
            FlyerListAc::class.java.simpleName -> {
                "flyer-post-list"
            }
            /* 搜索 */
            NewsSearchResultAc::class.java.simpleName -> {
                "general-search-list"
            }
            /* 新闻 */
            ProjectUtil.inst().newsMainAc.simpleName -> {
                "home-page"
            }

            NormalNewsDetailAc::class.java.simpleName -> {
                "info-article-item"
            }

            HeadlineNewsDetailAc::class.java.simpleName -> {
                "info-headlines-item"
            }

            NewsSearchResultAc::class.java.simpleName -> {
                "info-article-search-list"
            }

            else -> {
                ""
            }
        }
    }
}
