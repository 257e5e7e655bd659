/*
 * Binds one merchant note into a list row. The row holds a three-column photo grid or, when there
 * are no photos, a video cover loaded with Coil, along with pending and failed-upload states, text
 * and time. setViewData rebinds every view and click listener on each call, and the cover request
 * is kept so the next bind can dispose it.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.request.ImageResult
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.FixedColumnImageGridInterface
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailNoteItemBinding
import com.torlenor.news.ui.controller.chat.model.MerchantDetailMoment
import com.torlenor.news.ui.controller.main.ImageSetAc
import com.torlenor.news.ui.controller.merchant.PublishNoteAc
import com.torlenor.news.ui.controller.secondhand.FullScreenActivity
import com.torlenor.news.util.ext.onSafeClick

class DetailNoteVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.detail_note_item, parent, false)
) {

    /**
     * Cover request from the last bind; it is disposed on rebind so an old load cannot land in the
     * reused ImageView.
     */
    private var coverRequest: Disposable? = null

    /**
     * Grid setup runs once per holder: three columns with 5dp spacing.
     */
    private var bind = DetailNoteItemBinding.bind(itemView).apply {
        val fcigi = FixedColumnImageGridInterface
            .Builder()
            .columnCount(3)
            .space(getDp(5))
            .build()

        hljGridView.setGridInterface(fcigi)
    }

    /**
     * i is the adapter position and is used only to hide the divider at 0.
     */
    fun setViewData(moment: MerchantDetailMoment?, i: Int) {
        // A null moment returns at once, leaving the views as the previous bind set them.
        moment ?: return

        bind.apply {
            val context = itemView.context

            bottomLine.visibleOrGone(i != 0)

            val photos = moment.photos
            val generatedCover = moment.generatedCover

            hljGridView.visibleOrGone(photos.isNotEmpty()) {
                hljGridView.setDate(photos)
            }

            // The play icon is hidden before loading and shown only in onSuccess, so it never sits
            // over a placeholder or error image.
            ivVideoCoverPlay.gone()
            coverRequest?.dispose()
            coverRequest = null

            // Photos take priority: the cover is loaded only when generatedCover is non-empty and
            // photos is empty.
            ivVideoCover.visibleOrGone(generatedCover.isNotEmpty() && photos.isEmpty()) {
                val imageLoader = Coil.imageLoader(ivVideoCover.context)
                val request = ImageRequest.Builder(ivVideoCover.context)
                    .data(generatedCover)
                    .target(ivVideoCover)
                    .apply {
                        placeholder(R.drawable.bg_loading)
                        error(R.drawable.bg_default)
                        listener(object : ImageRequest.Listener {
                            override fun onStart(request: ImageRequest) {

                            }

                            override fun onCancel(request: ImageRequest) {

                            }

                            override fun onError(request: ImageRequest, throwable: Throwable) {

                            }

                            override fun onSuccess(
                                request: ImageRequest,
                                metadata: ImageResult.Metadata
                            ) {
                                ivVideoCoverPlay.visible()
                            }
                        })
                    }
                    .build()
                coverRequest = imageLoader.enqueue(request = request)
            }

            // 1 处理中，3 失败
            val status = moment.status

            // The media block hides while status is 1 or 3; for example, photos with status 1 show
            // only clVideoPending, and with status 3 only clVideoUploadFail.
            clMedia.visibleOrGone(
                (photos.isNotEmpty() || generatedCover.isNotEmpty()) && status != 1 && status != 3
            )
            clVideoUploadFail.visibleOrGone(status == 3)
            // Tapping a failed upload reopens the publisher with this moment's id.
            clVideoUploadFail.onSafeClick {
                PublishNoteAc.start(context, moment.id)
            }

            clVideoPending.visibleOrGone(status == 1)

            tvContent.text = moment.content
            tvTime.text = moment.createdAt

            // Listeners are replaced on each bind and capture this moment's photos; the viewer
            // gets the full URL array and the tapped index.
            hljGridView.setItemClickListener { view, position ->
                val intent = Intent(context, ImageSetAc::class.java)
                intent.putExtra("intent_urls", photos.toTypedArray())
                intent.putExtra("intent_index", position)
                context.startActivity(intent)
            }

            ivVideoCover.onSafeClick {
                FullScreenActivity.openPage(context, moment.generatedVideo)
            }
        }
    }

}
