/*
 * Loads the data for a merchant or restaurant detail screen over HTTP and hands it to the UI.
 * There are two bulk loaders, loadFoodList for a restaurant and loadList for a merchant. Each
 * starts several requests in one IO coroutine with async, and every request wrapper joins its
 * request. After awaiting them all, the loader copies the callbacks' data into shared lists and
 * fields, then switches to the UI thread. Both loaders share the job field, so only one runs at a
 * time, and onCleared cancels it. The smaller calls return a SingleResData that their callback
 * fills.
 */
package com.torlenor.news.ui.controller.merchant

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torlenor.kit.base.recycler.Pager
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.callback.BaseJsonCallback
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.chat.model.FoodDetailComment
import com.torlenor.news.ui.controller.chat.model.MerchantDetailComment
import com.torlenor.news.ui.controller.chat.model.MerchantDetailMoment
import com.torlenor.news.ui.controller.chat.model.MerchantInfo
import com.torlenor.news.ui.controller.merchant.model.FoodInfo
import com.torlenor.news.ui.controller.merchant.model.MerchantFlyer
import com.torlenor.news.ui.controller.merchant.model.MerchantJob
import com.torlenor.news.ui.controller.merchant.model.MerchantYP
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/**
 * State must be set before a load starts: uid, mid and storeId are read into URLs when each
 * request is built, and some loaders change mid and storeId.
 */
class MerchantDetailVm : BaseVM() {

    /**
     * Paging state for the product list. getProductList reads page and perPage, and ListCb
     * replaces this whole object with the pager from the response, so a later getProductList uses
     * that page.
     */
    var pager = Pager().apply { perPage = 20;page = 1 }
    /**
     * Filled by listUi with the product page, flagged unsuccessful when the merchant detail
     * request failed.
     */
    var listData = MutableLiveData<ResData<List<SecondHandItem>>>()
    var foodData = MutableLiveData<ResData<FoodInfo>>()

    /**
     * These lists are cleared and refilled as a whole at the end of a loader, after all its
     * requests have been awaited, rather than appended per response.
     */
    val noteList = mutableListOf<MerchantDetailMoment>()
    val commentList = mutableListOf<MerchantDetailComment>()
    val foodCommentList = mutableListOf<FoodDetailComment>()
    val todayProducts = mutableListOf<SecondHandItem>()
    val jobs = mutableListOf<MerchantJob>()
    val ypList = mutableListOf<MerchantYP>()

    /**
     * uid is sent as publishUid for products and jobs, and is part of the yellow-pages path. mid
     * is the merchant id in the merchant routes. A storeId of 0 means no restaurant id is known,
     * so loadFoodList uses the merchant routes.
     */
    var uid = ""
    var mid = ""
    var storeId = 0
    var isCuisine = false
    /**
     * Shared by loadList and loadFoodList: while this job is unfinished, a call to either loader
     * returns at once without requesting anything.
     */
    var job: Job? = null
    var merchantDetail: MerchantInfo? = null
    var mFoodInfo : FoodInfo?=null
    var flyer: MerchantFlyer? = null

    fun getProductList() = SingleResData<List<SecondHandItem>>().apply {
        val perPage = pager.perPage
        // Offset of the first item of this page. For example, page 3 with 20 per page gives start
        // 40, which ProductListCb compares with the server total.
        val start = (pager.page - 1) * perPage
        val builder = getBuilder()
            .addParam("perPage", perPage.toString())
            .addParam("page", pager.page.toString())
            .addParam("publishUid", uid)
            .addParam("todayDiscount", "except")
        val itemClz = SecondHandItem::class.java
        request(builder.build(), ProductListCb(this, start, perPage, itemClz))
    }


    /**
     * Posts the parsed page only when the server total exceeds the page's start offset. With start
     * 40, a total of 45 posts the items, while a total of 40 posts an empty list. A missing total
     * counts as 0, so the result is then always empty.
     */
    private class ProductListCb(
        private val items: SingleResData<List<SecondHandItem>>, private val start: Int, offset: Int, itemClz: Class<SecondHandItem>
    ) : JsonArrayCallbackO<SecondHandItem>(itemClz, null, start, offset) {
        override fun onSuccess(json: JsonObject) {
            val count = json.get("total")?.asInt ?: 0
            if (count > start) {
                items.postValue(data)
            } else items.postValue(ResData(emptyList()))
        }
    }

    /**
     * Fetches one page of up to 30 of uid's today-discount products without touching pager, and
     * posts whatever was parsed on success.
     */
    fun getTodayList(): SingleResData<List<SecondHandItem>> {
        val data = SingleResData<List<SecondHandItem>>()
        val builder = getBuilder()
            .addParam("perPage", "30")
            .addParam("page", "1")
            .addParam("publishUid", uid)
            .addParam("todayDiscount", "only")
        request(builder.build(), TodayListCb(data, SecondHandItem::class.java))
        return data
    }

    private class TodayListCb(private val items: SingleResData<List<SecondHandItem>>, itemClz: Class<SecondHandItem>) : JsonArrayCallbackO<SecondHandItem>(itemClz) {
        override fun onSuccess(json: JsonObject) {
            items.postValue(data)
        }
    }

    /**
     * Every product query goes to this endpoint and differs by todayDiscount: "except" for the
     * paged list, "only" for today's items.
     */
    private fun getBuilder() = HttpBuilder("${API.CUSTOM_API}/market/app-n/api/v1/products")


    /**
     * Each of these wrappers builds one request and joins the returned job. An await on the async
     * around it therefore returns only after that job has finished, so the callback's data can be
     * read.
     */
    private suspend fun foodDetailJob(vm: MerchantDetailVm, storeRst: String, cb: FoodDetailCb) {
        vm.request(HttpBuilder(storeRst).build(), cb, false, true).join()
    }

    private suspend fun foodFlyerJob(vm: MerchantDetailVm, builder: HttpBuilder, cb: FoodFlyerCb) {
        vm.request(builder.build(), cb, false, true).join()
    }

    private suspend fun foodNoteJob(vm: MerchantDetailVm, builder: HttpBuilder, cb: FoodNoteCb) {
        vm.request(builder.build(), cb, false, true).join()
    }

    private suspend fun foodCommentJob(vm: MerchantDetailVm, builder: HttpBuilder, cb: FoodCommentCb) {
        vm.request(builder.build(), cb, false, true).join()
    }

    /**
     * Reads vm.storeId at call time, so loadFoodList assigns storeId before calling it. A new
     * FoodImageCb appends to the caller's list.
     */
    private suspend fun foodCommentImageListJob(vm: MerchantDetailVm, images: MutableList<String>) {
        val cb = FoodImageCb(images, JsonObject::class.java)
        vm.request(HttpBuilder("${API.MERCHANT_51}/app-n/api/v1/restaurants/${vm.storeId}/review-photos").build(), cb, false, true).join()
    }

    private suspend fun foodImageJob(vm: MerchantDetailVm, reviewPhotosUrl: String, cb: FoodImageCb) {
        vm.request(HttpBuilder(reviewPhotosUrl).build(), cb, false, true).join()
    }


    /**
     * This callback, like the other list callbacks without onSuccess, is read through data.model
     * after its request is awaited. A failure clears the detail flag, as DetailCallback does.
     */
    private class FoodDetailCb(private val isDetailSuccess: Ref.BooleanRef, infoClz: Class<FoodInfo>) : BaseJsonCallback<FoodInfo>(infoClz) {
        override fun onFailure(): Boolean {
            isDetailSuccess.element = false
            return super.onFailure()
        }
    }

    /**
     * Only stores the flyer on the view model; loadFoodList does not read it, but it is set before
     * the UI step runs.
     */
    private class FoodFlyerCb(private val vm: MerchantDetailVm, flyerClz: Class<MerchantFlyer>) : BaseJsonCallback<MerchantFlyer>(flyerClz) {
        override fun onSuccess(json: JsonObject) {
            vm.flyer = data.model
        }
    }

    private class FoodNoteCb(momentClz: Class<MerchantDetailMoment>) : JsonArrayCallbackO<MerchantDetailMoment>(momentClz)

    private class FoodCommentCb(commentClz: Class<FoodDetailComment>) : JsonArrayCallbackO<FoodDetailComment>(commentClz)

    /**
     * Appends the url field of each photo object to the shared list, in response order.
     */
    private class FoodImageCb(private val images: MutableList<String>, photoClz: Class<JsonObject>) : JsonArrayCallbackO<JsonObject>(photoClz) {
        override fun onSuccess(json: JsonObject) {
            for (item in data.model) {
                val url = item["url"].asString
                images.add(url)
            }
        }
    }

    /**
     * Runs on the UI thread from loadFoodList, passing the finished info and the detail-success
     * flag.
     */
    private fun foodListUi(vm: MerchantDetailVm, info: FoodInfo, isDetailSuccess: Ref.BooleanRef) {
        FoodDataPost(vm, info, isDetailSuccess).run()
    }

    /**
     * Restaurant page load. It resolves the restaurant detail, optionally resolves mid from it,
     * then fetches moments, flyer, reviews and review photos concurrently. It awaits them all,
     * applies the photo fallback and posts on the UI thread.
     */
    fun loadFoodList() {
        if (this.job != null && job?.isCompleted == false) return
        job = launchIO {
            // A fresh flag on every load: the detail callback clears it when the detail request
            // fails, and the posted food data carries it as its success.
            val isDetailSuccess = Ref.BooleanRef()
            isDetailSuccess.element = true
            val cb  = FoodDetailCb(isDetailSuccess, FoodInfo::class.java)
            // Chooses the detail route by id. For example, storeId 12 gives restaurants/12/show,
            // while storeId 0 gives merchants/{mid}/restaurant.
            val storeRst = if (storeId > 0) "${API.MERCHANT_51}/app-n/api/v1/restaurants/$storeId/show" else "${API.MERCHANT_51}/app-n/api/v1/merchants/${mid}/restaurant"
            // Started first so that it can be awaited early below when mid is still unknown.
            val foodJob = async { foodDetailJob(this@MerchantDetailVm, storeRst,cb) }
            val cb2 =FoodNoteCb(MerchantDetailMoment::class.java)
            // Opened by a restaurant id alone (a route, a map card): the merchant whose moments and
            // flyer the page shows comes with the restaurant.
            if (mid.isEmpty()) {
                foodJob.await()
                // Only a positive merchant id is adopted. This assignment changes vm.mid for later
                // calls as well as for the moment and flyer URLs built next.
                cb.data.model.merchant.id.takeIf { it > 0 }?.let { mid = it.toString() }
            }
            var momentJob : Deferred<*>?=null
            var flyerJob : Deferred<*>?=null
            // Moments and flyer need a usable numeric mid. The values "", "0" and "abc" skip both
            // requests, leaving their Deferreds null, while "17" starts both.
            if (mid.isNotEmpty() && mid.toIntOrNull() != 0 && mid.toIntOrNull() != null) {
                val builder = HttpBuilder("${API.MERCHANT_51}/app-n/api/v1/merchants/${mid}/moments")
                    .addParam("perPage", "4")
                    .addParam("page", "1")
                momentJob = async { foodNoteJob(this@MerchantDetailVm, builder, cb2) }
                val cb3 =FoodFlyerCb(this@MerchantDetailVm, MerchantFlyer::class.java)
                val builder2 = HttpBuilder("${API.URL_CARD}/api/v1/merchants/${mid}/flyer")
                flyerJob = async { foodFlyerJob(this@MerchantDetailVm, builder2,cb3) }
            }
            // Same choice as the detail route: storeId 12 gives restaurants/12/reviews, otherwise
            // the merchant reviews route with the possibly resolved mid.
            val reviewRst =
                if (storeId > 0) "${API.MERCHANT_51}/app-n/api/v1/restaurants/${storeId}/reviews"
                else "${API.MERCHANT_51}/app-n/api/v1/merchants/${mid}/restaurant-reviews"

            val cb4 = FoodCommentCb(FoodDetailComment::class.java)
            val builder = HttpBuilder(reviewRst)
                .addParam("perPage", "4")
                .addParam("page", "1")
            val commentJob  = async { foodCommentJob(this@MerchantDetailVm, builder, cb4) }
            var commentImageJob  : Deferred<*>?=null
            // An empty URL means no restaurant id, so review photos are not requested up front and
            // images stays empty unless the fallback below fills it.
            val reviewPhotosUrl = if (storeId > 0) "${API.MERCHANT_51}/app-n/api/v1/restaurants/$storeId/review-photos" else ""
            val images = ArrayList<String>()
            val cb5 = FoodImageCb(images, JsonObject::class.java)
            if (reviewPhotosUrl.isNotEmpty()) commentImageJob = async { foodImageJob(this@MerchantDetailVm, reviewPhotosUrl, cb5) }
            // All requests run concurrently, so the await order does not matter. What matters is
            // that every one finishes before its callback data is read below.
            foodJob.await()
            momentJob?.await()
            commentJob.await()
            commentImageJob?.await()
            flyerJob?.await()
            noteList.clear()
            noteList.addAll(cb2.data.model)
            foodCommentList.clear()
            foodCommentList.addAll(cb4.data.model)
            val info = cb.data.model
            // counter may be absent, in which case every photo total counts as 0.
            val counter = info.counter
            val wallTotal = counter?.wallPhotoTotal ?: 0
            val foodTotal = counter?.menuPhotoTotal ?: 0
            val commentTotal = counter?.reviewPhotoTotal ?: 0
            // Few wall/menu photos: fall back to the review photos of the resolved restaurant
            if (storeId == 0 && commentTotal > 0 && wallTotal + foodTotal < 4) {
                this@MerchantDetailVm.storeId = info.id
                // Awaited immediately, so this extra request runs after the others, not alongside
                // them.
                val needLoadCommentPhoto = async { foodCommentImageListJob(this@MerchantDetailVm, images) }
                needLoadCommentPhoto.await()
            }
            // Photo URLs come from either the up-front request or the fallback, otherwise an empty
            // list.
            info.commentPhotos = images
            mFoodInfo = info
            merchantDetail = info.merchant
            // Fields are assigned before the UI step, so code reached from it can read mFoodInfo
            // and merchantDetail.
            launchUI { foodListUi(this@MerchantDetailVm,info,isDetailSuccess)}
        }
    }


    /**
     * Builds the URL from vm.mid when the coroutine runs, so mid must be set before loadList.
     */
    private suspend fun listDetailJob(vm: MerchantDetailVm, cb: ListDetailCb) = vm.request(HttpBuilder("${API.MERCHANT_51}/app-n/api/v1/merchants/${vm.mid}/show").build(), cb, false, true).join()


    private suspend fun listNoteJob(vm: MerchantDetailVm, builder: HttpBuilder, cb: ListNoteCb) = vm.request(builder.build(), cb, false, true).join()

    private suspend fun listFlyerJob(vm: MerchantDetailVm, builder: HttpBuilder, cb: ListFlyerCb) = vm.request(builder.build(), cb, false, true).join()

    private suspend fun listCommentJob(vm: MerchantDetailVm, builder: HttpBuilder, cb: ListCommentCb) = vm.request(builder.build(), cb, false, true).join()

    private suspend fun listTodayJob(vm: MerchantDetailVm, builder: HttpBuilder, cb: ListTodayCb) = vm.request(builder.build(), cb, false, true).join()

    private suspend fun listJobJob(vm: MerchantDetailVm, builder: HttpBuilder, cb: ListJobCb) = vm.request(builder.build(), cb, false, true).join()

    private suspend fun listYpJob(vm: MerchantDetailVm, builder: HttpBuilder, cb: ListYpCb) = vm.request(builder.build(), cb, false, true).join()

    private suspend fun listListJob(vm: MerchantDetailVm, builder: HttpBuilder, cb: ListCb) = vm.request(builder.build(), cb, false, true).join()


    /**
     * Besides storing merchantDetail, a failure clears the shared flag that listUi reports as
     * success.
     */
    private class ListDetailCb(private val vm: MerchantDetailVm, private val isDetailSuccess: Ref.BooleanRef, infoClz: Class<MerchantInfo>): BaseJsonCallback<MerchantInfo>(infoClz){
        override fun onSuccess(json: JsonObject) {
            vm.merchantDetail = data.model
        }

        override fun onFailure(): Boolean {
            isDetailSuccess.element = false
            return super.onFailure()
        }
    }

    private class ListFlyerCb(private val vm: MerchantDetailVm, flyerClz: Class<MerchantFlyer>) : BaseJsonCallback<MerchantFlyer>(flyerClz) {
        override fun onSuccess(json: JsonObject) {
            vm.flyer = data.model
        }
    }

    private class ListNoteCb(momentClz: Class<MerchantDetailMoment>) : JsonArrayCallbackO<MerchantDetailMoment>(momentClz)

    private class ListCommentCb(commentClz: Class<MerchantDetailComment>) : JsonArrayCallbackO<MerchantDetailComment>(commentClz)

    private class ListJobCb(jobClz: Class<MerchantJob>) : JsonArrayCallbackO<MerchantJob>(jobClz)

    private class ListYpCb(ypClz: Class<MerchantYP>) : JsonArrayCallbackO<MerchantYP>(ypClz)

    private class ListTodayCb(itemClz: Class<SecondHandItem>) : JsonArrayCallbackO<SecondHandItem>(itemClz)

    /**
     * Overrides success instead of onSuccess. It calls super first so that data, including its
     * pager, is filled before the pager is copied into vm. A response without a pager leaves
     * vm.pager unchanged.
     */
    private class ListCb(private val start: Int, private val offset: Int, private val vm: MerchantDetailVm, itemClz: Class<SecondHandItem>) : JsonArrayCallbackO<SecondHandItem>(itemClz, null, start, offset) {
        override fun success(content: JsonObject) {
            super.success(content)
            data.pager?.let { vm.pager = it }
        }
    }


    /**
     * Merchant page load with eight concurrent requests: detail, moments, flyer, reviews, today's
     * products, job posts, yellow pages and one product page. After all are awaited, it fills the
     * shared lists and posts the product page.
     */
    fun loadList() {
        if (this.job != null && job?.isCompleted == false) return
        job = launchIO {
            // A fresh flag on every load: the detail callback clears it when the detail request
            // fails, and the posted list data carries it as its success.
            val isDetailSuccess = Ref.BooleanRef()
            isDetailSuccess.element = true
            val cb = ListDetailCb(this@MerchantDetailVm, isDetailSuccess, MerchantInfo::class.java)
            val detailJob = async { listDetailJob(this@MerchantDetailVm, cb) }
            val cb2 = ListNoteCb(MerchantDetailMoment::class.java)
            // The page preview shows the first 4 moments and, below, the first 12 reviews.
            // loadNoteList serves further moment pages.
            val momentJob = async { listNoteJob(this@MerchantDetailVm, HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/merchants/${mid}/moments").addParam("perPage", "4").addParam("page", "1"), cb2) }
            val cb6 = ListFlyerCb(this@MerchantDetailVm, MerchantFlyer::class.java)
            val flyerJob = async { listFlyerJob(this@MerchantDetailVm, HttpBuilder(API.URL_CARD + "/api/v1/merchants/${mid}/flyer"), cb6) }
            val cb3 = ListCommentCb(MerchantDetailComment::class.java)
            val builder = HttpBuilder("${API.MERCHANT_51}/app-n/api/v1/merchants/${mid}/reviews").addParam("perPage", "12").addParam("page", "1")
            val commentJob = async { listCommentJob(this@MerchantDetailVm, builder, cb3) }
            val cb5 = ListTodayCb(SecondHandItem::class.java)
            val builder2 = getBuilder()
                .addParam("perPage", "30")
                .addParam("page", "1")
                .addParam("publishUid", this@MerchantDetailVm.uid)
                .addParam("todayDiscount", "only")
            val todayJob = async { listTodayJob(this@MerchantDetailVm, builder2, cb5) }
            val cb4 = ListJobCb(MerchantJob::class.java)
            val builder3 = HttpBuilder("${API.URL_51}/jobs/app-n/api/v1/job-posts").addParam("perPage", "30").addParam("page", "1").addParam("publishUid", this@MerchantDetailVm.uid)
            val jobJob = async { listJobJob(this@MerchantDetailVm, builder3, cb4) }
            val cb7 = ListYpCb(MerchantYP::class.java)
            val builder4 = HttpBuilder("${API.CUSTOM_API}/service/app-n/api/v1/uid/${uid}/yellow-pages").addParam("perPage", "30").addParam("page", "1")
            val ypJob = async { listYpJob(this@MerchantDetailVm, builder4, cb7) }
            // The product page uses the current pager. Page 2 with 20 per page gives start 20 for
            // ListCb.
            val perPage = pager.perPage
            val start = (pager.page - 1) * perPage
            val builder5 = getBuilder()
                .addParam("perPage", perPage.toString())
                .addParam("page", pager.page.toString())
                .addParam("publishUid", this@MerchantDetailVm.uid)
                .addParam("todayDiscount", "except")
            val cb8 = ListCb(start, perPage, this@MerchantDetailVm, SecondHandItem::class.java)
            val listJob = async { listListJob(this@MerchantDetailVm, builder5, cb8) }
            // The awaits can come in any order because all eight requests were started before the
            // first one.
            ypJob.await()
            jobJob.await()
            todayJob.await()
            listJob.await()
            detailJob.await()
            momentJob.await()
            commentJob.await()
            flyerJob.await()
            // The product page is not kept in a field; it reaches the UI only through listData in
            // listUi.
            noteList.clear()
            noteList.addAll(cb2.data.model)
            commentList.clear()
            commentList.addAll(cb3.data.model)
            todayProducts.clear()
            todayProducts.addAll(cb5.data.model)
            jobs.clear()
            jobs.addAll(cb4.data.model)
            ypList.clear()
            ypList.addAll(cb7.data.model)
            // The flag captured here has its final value, since the detail request was awaited
            // above.
            launchUI { listUi(this@MerchantDetailVm,cb8,isDetailSuccess)}
        }
    }

    /**
     * Posts the product page, successful only when the merchant detail loaded (as publishListData
     * does).
     */
    private fun listUi(vm: MerchantDetailVm, listCb: ListCb, isDetailSuccess: Ref.BooleanRef) {
        vm.listData.postValue(ResData(listCb.data.model, isDetailSuccess.element))
    }

    /**
     * Pages through moments for a caller-chosen page. Page 2 with 20 per page gives start 20,
     * which NoteListCb uses like ProductListCb, posting an empty list past the total.
     */
    fun loadNoteList(page: Int, perPage: Int = 20) = SingleResData<List<MerchantDetailMoment>>(). apply {
        val builder = HttpBuilder("${API.MERCHANT_51}/app-n/api/v1/merchants/${mid}/moments")
            .addParam("perPage", perPage.toString())
            .addParam("page", page.toString())
        val start = (page - 1) * perPage
        request(builder.build(),NoteListCb(this, start, perPage, MerchantDetailMoment::class.java), false)
    }

    private class NoteListCb(private val items: SingleResData<List<MerchantDetailMoment>>, private val start: Int, offset: Int, momentClz: Class<MerchantDetailMoment>) : JsonArrayCallbackO<MerchantDetailMoment>(momentClz, null, start, offset) {
        override fun onSuccess(json: JsonObject) {
            val count = json.get("total")?.asInt ?: 0
            if (count > start) {
                items.postValue(data)
            } else items.postValue(ResData(emptyList()))
        }
    }

    /**
     * Toggles a review's visibility: a hidden review is shown, any other is hidden. Review 9 of
     * restaurant 3 that is visible posts to restaurants/3/reviews/9:hide. A waiting indicator is
     * posted first, and the result arrives through HideClickCb.
     */
    fun onHideClick(item: FoodDetailComment): SingleResData<JsonObject> {
        val data = SingleResData<JsonObject>()
        val id = item.id
        val restaurantId = item.restaurantId
        val action = if (item.isHidden) "show" else "hide"
        val url = "${API.MERCHANT_51}/app-n/api/v1/restaurants/${restaurantId}/reviews/${id}:${action}"
        launchUI { defUI.showWaiting.postValue("加载中") }
        request(HttpBuilder(url).post().build(), HideClickCb(data, this, JsonObject::class.java), false)
        return data
    }

    /**
     * Posts to the returned data only on success; a failure goes to the base callback without
     * posting here.
     */
    private class HideClickCb(private val items: SingleResData<JsonObject>, val vm: MerchantDetailVm, resultClz: Class<JsonObject>) : BaseJsonCallback<JsonObject>(resultClz) {
        override fun onSuccess(json: JsonObject) {
            items.postValue(data)
        }
    }


    /**
     * Cancels whichever bulk loader is still running when the view model is cleared, so its later
     * UI step does not run.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

}
