/*
 * Holds the state of a merchant circle post being created or edited, and exchanges it with the
 * merchant moment endpoints. getPublishInfo loads the selectable ad images and, when editing, the
 * existing post, then runs the caller's callback on the UI. The screen then fills content, images,
 * video and noteAdId, and publishItem sends them as JSON. Because noteId decides between edit and
 * create, it must be set before either call.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.merchant.model.NoteAdItem
import com.torlenor.news.ui.controller.merchant.model.NoteDetail
import com.torlenor.news.ui.controller.merchant.model.PublishNoteAd
import com.torlenor.news.ui.controller.merchant.model.PublishNoteResult
import com.torlenor.news.ui.controller.yellowpage.model.HttpImage
import kotlinx.coroutines.async

//<editor-fold desc="发布商家圈子">
class PublishNoteVm : BaseVM() {

    /**
     * Zero means a new post; any positive id switches both loading and publishing to the edit
     * path.
     */
    private var noteId = 0
    private var noteAds: List<NoteAdItem> = listOf()

    // 圈子id
    private var noteAdId: Int = 0
    private var images: List<HttpImage>? = null
    private var video = ""
    private var detail: NoteDetail? = null
    var content = ""

    fun getNoteAdId(): Int = noteAdId
    fun getNoteAds(): List<NoteAdItem> = noteAds
    fun getNoteId(): Int = noteId
    fun setNoteId(id: Int) {
        noteId = id;
    }

    fun setNoteAds(list: List<NoteAdItem>) {
        noteAds = list
    }

    fun setNoteAdId(adId: Int) {
        noteAdId = adId
    }

    fun getDetail(): NoteDetail? = detail
    fun setDetail(detail: NoteDetail?) {
        this.detail = detail
    }

    fun setImages(images: List<HttpImage>?) {
        this.images = images
    }

    fun getImages() = images

    fun getVideo() = video
    fun setVideo(videoUrl: String) {
        video = videoUrl
    }

    fun getPublishInfo(callBack: () -> Unit) {
        val merchantId = CmnMyApp.setting.merchantId
        launchIO {
            // 可创建圈子的广告图
            val noteAdCallBack = object : JsonCallbackY<PublishNoteAd>(PublishNoteAd::class.java) {}

            // Both requests are started before either is awaited, so they can run at the same
            // time.
            val noteAdJob = this.async {
                val http =
                    HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/merchant-moment-ads").build()
                connect(http, noteAdCallBack)
            }

            // 详情
            val noteDetailCallBack = object : JsonCallbackY<NoteDetail>(NoteDetail::class.java) {}
            // The detail is fetched only when editing; for a new note detailJob stays null and its
            // await is skipped.
            val detailJob = if (noteId > 0) {
                this.async {
                    val http = HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/my/merchants/$merchantId/moments/$noteId")
                        .build()
                    connect(http, noteDetailCallBack)
                }
            } else null


            // 等待结果
            noteAdJob.await()
            detailJob?.await()
            // Read only after both awaits, so each callback already holds its response.
            setNoteAds(noteAdCallBack.data.model!!.noteAds)
            if (noteId > 0) {
                setDetail(noteDetailCallBack.data.model)
            }
            // The callback runs on the UI side so the caller can update views with the loaded
            // data.
            launchUI { callBack() }
        }
    }


    /**
     * Returns resData at once; the callback fills it once the request completes.
     */
    fun publishItem(): SingleResData<PublishNoteResult> {
        val merchantId = CmnMyApp.setting.merchantId

        val resData = SingleResData<PublishNoteResult>()
        // Example: noteId 12 gives a PUT to .../moments/12, while noteId 0 gives a POST to
        // .../moments.
        val http: HttpBuilder = if (noteId > 0) {
            HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/merchants/$merchantId/moments/$noteId").put()
        } else {
            HttpBuilder(API.MERCHANT_51 + "/app-n/api/v1/merchants/$merchantId/moments").post()
        }

        launchUI { defUI.showWaiting.postValue("加载中") }

        val callBack = object : JsonCallbackY<PublishNoteResult>(PublishNoteResult::class.java, resData) {
            override fun onFinish() {
                super.onFinish()
                // The waiting indicator shown above is dismissed here, after the parent finish
                // handling.
                launchUI { defUI.dismissWaiting.call() }
            }
        }
        request(http.addParamJson(getPublishJson()).build(), callBack)

        return resData
    }

    private fun getPublishJson(): String {
        val map = mutableMapOf<String, Any?>()
        // Omitted when no ad is chosen; noteAdId 5 is sent as "relatedId":"5", a string.
        if (noteAdId > 0) {
            map["relatedId"] = noteAdId.toString()
        }

        // Always sent, even when empty.
        map["content"] = this.content

        // Only the uri of each image is sent, and the key is left out for a null or empty list.
        if (this.images != null && this.images!!.isNotEmpty()) {
            map["photos"] = this.images!!.map { it.uri }
        }

        // An empty string means no video, so the key is left out.
        if (this.video.isNotEmpty()) {
            map["video"] = this.video
        }

        return map.toJson()
    }
}
//</editor-fold>
