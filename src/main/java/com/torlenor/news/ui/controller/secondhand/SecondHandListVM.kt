/*
 * Sends the network calls behind a second-hand market list: reading, creating and deleting
 * subscriptions, paging through products and fetching index ads. Each method creates a fresh
 * SingleResData, passes it to the JSON callback given to request, and returns that same holder to
 * the caller. Product loading depends on the categoryId field being set first, because loadList
 * checks it to choose between a JSON POST body and query parameters. Filter values come from an
 * optional SecondHandPageVM, and null or zero filters are left out of the request.
 */
package com.torlenor.news.ui.controller.secondhand

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API.CUSTOM_API
import com.torlenor.news.ui.controller.secondhand.model.DiscountAds
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.news.ui.controller.secondhand.model.SecondHandSub
import com.torlenor.news.ui.controller.secondhand.model.SubItem
import com.torlenor.news.util.appContext
import com.torlenor.news.util.log.SHLog

class SecondHandListVM : BaseVM() {

    var adResData: ResData<DiscountAds>? = null

    /**
     * Steers product loading: a value above zero is sent as a categoryId parameter, and -101 makes
     * loadList hand off to loadDiscountList, which then adds isDiscount=1.
     */
    var categoryId: Long = 0

    /**
     * Reads the subscription list; the array callback parses each element as a SubItem into the
     * returned holder.
     */
    fun loadSubList(): SingleResData<List<SubItem>> {
        val singleData = SingleResData<List<SubItem>>()
        val builder = HttpBuilder("$CUSTOM_API/market/app-n/api/v1/subscriptions")
            .build()

        request(
            builder,
            object : JsonArrayCallbackO<SubItem>(SubItem::class.java, singleData) {},
            false
        )

        return singleData
    }

    /**
     * Sends a DELETE for the subscription identified by item.subId while a waiting popup covers
     * the activity.
     */
    fun deleteSub(
        activity: AppCompatActivity,
        item: SecondHandSub,
    ): SingleResData<JsonObject> {
        val singleData = SingleResData<JsonObject>()

        val pop = PopWaiting(activity, "加载中")
        pop.show()
        val builder = HttpBuilder("$CUSTOM_API/market/app-n/api/v1/subscriptions/${item.subId}")
            .delete()
            .build()

        request(
            builder,
            object : JsonCallbackY<JsonObject>(JsonObject::class.java, singleData) {
                // The popup is dismissed here rather than right after request, so it stays up
                // until the callback finishes; runOnUiThread keeps the dismissal on the UI thread
                // whatever thread onFinish runs on.
                override fun onFinish() {
                    super.onFinish()
                    activity.runOnUiThread { pop.dismiss() }
                }
            },
            false
        )

        return singleData
    }

    /**
     * Creates a subscription by POSTing the item's categoryId as a JSON body; the created SubItem
     * is parsed into the returned holder, and the popup is handled the same way as in deleteSub.
     */
    fun makeSub(
        activity: AppCompatActivity,
        item: SecondHandSub,
    ): SingleResData<SubItem> {
        val singleData = SingleResData<SubItem>()

        val param = HashMap<String, Any>().apply {
            put("categoryId", item.categoryId)
        }

        val pop = PopWaiting(activity, "加载中")
        pop.show()
        val builder = HttpBuilder("$CUSTOM_API/market/app-n/api/v1/subscriptions")
            .addParamJson(param.toJson())
            .post()
            .build()

        request(
            builder,
            object : JsonCallbackY<SubItem>(SubItem::class.java, singleData) {
                override fun onFinish() {
                    super.onFinish()
                    activity.runOnUiThread { pop.dismiss() }
                }
            },
            false
        )

        return singleData
    }

    /**
     * Because perPage has a default but categorySlug after it does not, callers must pass
     * categorySlug by name to keep the default.
     */
    fun loadList(
        page: Int,
        perPage: Int = 20,
        categorySlug: String,
        viewModel: SecondHandPageVM?,
    ): SingleResData<List<SecondHandItem>> {
        // Checked before anything else, so the -101 category never uses the slug-based POST body.
        if (-101L == categoryId)
            return loadDiscountList(page, perPage, viewModel)
        val newOld = viewModel?.newOld
        val cid = viewModel?.cid
        val selectWay = viewModel?.selectWay
        val hasVideo = viewModel?.hasVideo
        val singleData = SingleResData<List<SecondHandItem>>()
        // Offset of the page's first item, handed to the array callback; page 3 with perPage 20
        // gives (3 - 1) * 20 = 40.
        val start = (page - 1) * perPage
        val param = HashMap<String, Any>()
        val builder = HttpBuilder("$CUSTOM_API/market/app-n/api/v1/products")

        if (newOld != null && newOld != 0) {
            param.put("condition", newOld)
        }

        if (cid != null && cid != 0) {
            param.put("locationId", cid)
        }

        param.put("categorySlug", categorySlug)

        if (selectWay != null && selectWay != 0)
            // Sent as a one-element list, unlike loadDiscountList, which encodes the same filter
            // under the key pickupMethods[0].
            param.put("pickupMethods", listOf(selectWay))

        if (hasVideo == true)
            param.put("hasVideo", 1)

        // The first page resets what SHLog holds for this slug; later pages send the IDs SHLog
        // returns for the slug as excludeIds.
        if (1 == page)
            SHLog.clearSlug(categorySlug)
        else
            param.put(
                "excludeIds",
                SHLog.getDistrictItems(categorySlug)
            )

        // An empty string is sent as cid when no log_uuid has been saved.
        val logUuid =
            SPUtil.getString(appContext(), "log_uuid", "")
        param.put("cid", logUuid)
        param.put("perPage", perPage)


        builder
            .addParamJson(param.toJson())
            .post()
            .build().run {
                request(
                    this,
                    object : JsonArrayCallbackO<SecondHandItem>(
                        SecondHandItem::class.java,
                        singleData,
                        start,
                        perPage
                    ) {},
                    false
                )
            }

        return singleData
    }

    /**
     * Pages with page and perPage query parameters instead of excludeIds, so it neither reads nor
     * resets SHLog.
     */
    fun loadDiscountList(
        page: Int,
        perPage: Int = 20,
        viewModel: SecondHandPageVM?,
    ): SingleResData<List<SecondHandItem>> {
        val newOld = viewModel?.newOld
        val cid = viewModel?.cid
        val selectWay = viewModel?.selectWay
        val hasVideo = viewModel?.hasVideo
        val singleData = SingleResData<List<SecondHandItem>>()
        val start = (page - 1) * perPage
        val builder = HttpBuilder("$CUSTOM_API/market/app-n/api/v1/products")

            .addParam("perPage", perPage.toString())
            .addParam("page", page.toString())

        // Negative IDs such as -101 are not sent as categoryId; -101 becomes the isDiscount flag
        // instead.
        if (categoryId > 0)
            builder.addParam("categoryId", categoryId.toString())

        if (-101L == categoryId)
            builder.addParam("isDiscount", "1")

        if (newOld != null && newOld != 0) {
            builder.addParam("condition", newOld.toString())
        }

        if (cid != null && cid != 0) {
            builder.addParam("locationId", cid.toString())
        }

        if (selectWay != null && selectWay != 0)
            builder.addParam("pickupMethods[0]", selectWay.toString())

        if (hasVideo == true)
            builder.addParam("hasVideo", "1")


        builder.build().run {
            request(
                this,
                object : JsonArrayCallbackO<SecondHandItem>(
                    SecondHandItem::class.java,
                    singleData,
                    start,
                    perPage
                ) {},
                false
            )
        }

        return singleData
    }

    /**
     * Fetches the index product ads as a single DiscountAds object; the result goes to the
     * returned holder, not to adResData.
     */
    fun loadAds(): SingleResData<DiscountAds> {
        val singleData = SingleResData<DiscountAds>()
        val builder =
            HttpBuilder("$CUSTOM_API/market/app-n/api/v1/index-product-ads").build()

        request(
            builder,
            object : JsonCallbackY<DiscountAds>(DiscountAds::class.java, singleData) {

            },
            false
        )

        return singleData
    }
}
