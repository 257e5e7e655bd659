/*
 * Shows a merchant moment as a note row with its text, its time, and either a grid of up to four
 * photos or a video cover that opens the video full screen. The grid settings are applied once per
 * holder, while convert picks the media on each bind. Photos take precedence over the cover, and
 * the cover load is kept in the holder so that a rebind can dispose of it before starting another.
 */
package com.torlenor.news.ui.controller.job.cell

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.request.ImageResult
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.FixedColumnImageGridInterface
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemJobDetailNoteBinding
import com.torlenor.news.ui.controller.chat.model.MerchantDetailMoment
import com.torlenor.news.ui.controller.main.ImageSetAc
import com.torlenor.news.ui.controller.secondhand.FullScreenActivity
import com.torlenor.news.util.ext.onSafeClick

class JobDetailNoteCell : BaseCell<MerchantDetailMoment, JobDetailNoteCell.VH>() {
    override fun canHandle(model: Any): Boolean = model is MerchantDetailMoment

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemJobDetailNoteBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
            // Built once per holder here, not on every bind.
            val fcigi = FixedColumnImageGridInterface.Builder().columnCount(6).cornerRadius(4.dp).space(8.dp).build()
            bind.hljGridView.setGridInterface(fcigi)
        }
    }

    override fun convert(holder: VH, item: MerchantDetailMoment) {
        val context = holder.itemView.context
        // The divider is hidden only at the first adapter position.
        holder.bind.topLine.visibleOrGone(holder.bindingAdapterPosition != 0)
        val photos = item.photos.take(4)
        val video = item.generatedCover
        holder.bind.hljGridView.visibleOrGone(photos.isNotEmpty()) {
            holder.bind.hljGridView.setDate(photos)
        }
        // The play icon is shown only from onSuccess, so it is reset first. Disposing the earlier
        // request stops a load started for a previous item from drawing into this reused view.
        holder.bind.ivVideoCoverPlay.gone()
        holder.coverRequest?.dispose()
        // The cover is used only when there are no photos. Six photos plus a cover give a
        // four-photo grid and no cover, while no photos plus a cover give just the cover.
        holder.bind.ivVideoCover.visibleOrGone(video.isNotEmpty() && photos.isEmpty()) {
            val request = ImageRequest.Builder(context)
                .data(video)
                .target(holder.bind.ivVideoCover)
                .placeholder(R.drawable.bg_loading)
                .error(R.drawable.bg_default)
                .listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {}

                    override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {
                        holder.bind.ivVideoCoverPlay.visible()
                    }

                    override fun onError(request: ImageRequest, throwable: Throwable) {}

                    override fun onCancel(request: ImageRequest) {}

                })
                .build()
            holder.coverRequest = context.imageLoader.enqueue(request)
        }

        // The media block stays visible when either a photo or a cover is present.
        holder.bind.clMedia.visibleOrGone(photos.isNotEmpty() || video.isNotEmpty())

        holder.bind.tvContent.text = item.content
        holder.bind.tvTime.text = item.createdAt

        holder.bind.hljGridView.setItemClickListener { _, index ->
            val intent = Intent(context, ImageSetAc::class.java)
            // Only the photos shown in the grid are passed (at most four), so the index matches
            // the tapped cell.
            intent.putExtra("intent_urls", photos.toTypedArray())
            intent.putExtra("intent_index", index)
            context.startActivity(intent)
        }

        holder.bind.ivVideoCover.onSafeClick {
            // Plays generatedVideo, not the generatedCover image loaded above.
            FullScreenActivity.openPage(context, item.generatedVideo)
        }

    }

    class VH(itemView: View) : BaseBindHolder<ItemJobDetailNoteBinding>(itemView) {
        /**
         * Holds the cover load so the next convert on this holder can dispose of it. It is null
         * until the first load.
         */
        var coverRequest: Disposable? = null
    }

}
