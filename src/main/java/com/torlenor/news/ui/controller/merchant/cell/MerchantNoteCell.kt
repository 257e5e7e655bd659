/*
 * Binds a MerchantDetailMoment into a list row with text, time, a three-column photo grid or a
 * single video cover, and upload-state banners. createHolder sets up the grid and edit/delete
 * visibility once per holder, while convert rewires clicks and visibility on every bind because
 * holders are recycled. The holder keeps its last cover request so the next bind can cancel it
 * first. Edit, delete and the upload-failed banner all return the item through the constructor
 * callbacks.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import coil.load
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
import com.torlenor.news.databinding.MerchantNoteItemBinding
import com.torlenor.news.ui.controller.chat.model.MerchantDetailMoment
import com.torlenor.news.ui.controller.main.ImageSetAc
import com.torlenor.news.ui.controller.merchant.vh.isMerchant
import com.torlenor.news.ui.controller.secondhand.FullScreenActivity
import com.torlenor.news.util.ext.onSafeClick

/**
 * 用户动态cell
 */
class MerchantNoteCell(
    private val onEditClick: (MerchantDetailMoment) -> Unit,
    private val onDeleteClick: (MerchantDetailMoment) -> Unit,
) : BaseCell<MerchantDetailMoment, MerchantNoteCell.VH>() {
    override fun createHolder(parent: ViewGroup): VH {
        val cellBind = MerchantNoteItemBinding.inflate(parent.getInflater(), parent, false)
        val holder = VH(cellBind.root)
        holder.bind = cellBind
        // Photos are laid out in 3 columns with 5dp gaps, set once per holder rather than per
        // bind.
        val fcigi = FixedColumnImageGridInterface.Builder()
            .columnCount(3)
            .space(5.dp).build()
        holder.bind.hljGridView.setGridInterface(fcigi)
        // Edit and delete visibility comes from the isMerchant check on the item view at creation
        // and is not recomputed in convert.
        val isMerchant = holder.itemView.isMerchant()
        holder.bind.tvEdit.visibleOrGone(isMerchant)
        holder.bind.tvDelete.visibleOrGone(isMerchant)
        return holder
    }

    override fun convert(holder: VH, item: MerchantDetailMoment) {
        val bind = holder.bind
        val context = holder.itemView.context
        bind.tvEdit.onSafeClick { onEditClick(item) }
        bind.tvDelete.onSafeClick { onDeleteClick(item) }
        // The top view is hidden only for the row at adapter position 0; rows 1, 2 and on show it.
        bind.top.visibleOrGone(holder.bindingAdapterPosition != 0)
        val photos = item.photos
        val generatedCover = item.generatedCover
        bind.hljGridView.visibleOrGone(photos.isNotEmpty()) {
            bind.hljGridView.setDate(photos)
        }
        // The image viewer opens with all of this moment's photo URLs, starting at the tapped
        // position.
        bind.hljGridView.setItemClickListener { _, position ->
            context.startActivity(Intent(context, ImageSetAc::class.java).apply {
                putExtra("intent_urls", photos.toTypedArray())
                putExtra("intent_index", position)
            }, null)
        }
        bind.ivVideoCover.onSafeClick {
            FullScreenActivity.openPage(context, item.generatedVideo)
        }
        // The play icon starts hidden and is shown only by the success callback below.
        gone(bind.ivVideoCoverPlay)
        // Cancels the cover load left by an earlier bind, so an old image or play icon cannot land
        // in this row.
        holder.coverRequest?.dispose()
        // The cover is shown only when there are no photos; if both exist, the grid wins.
        bind.ivVideoCover.visibleOrGone(generatedCover.isNotEmpty() && photos.isEmpty()) {
            holder.coverRequest = bind.ivVideoCover.load(generatedCover) {
                placeholder(R.drawable.list_img_loading)
                error(R.drawable.bg_default)
                listener(
                    onSuccess = { _: ImageRequest, _: ImageResult.Metadata ->
                        visible(bind.ivVideoCoverPlay)
                    }
                )
            }
        }

        // 视频动态是否上传中或上传失败
        val uploading = item.status == 1 || item.status == 3
        // Status 1 (pending) or 3 (failed) hides the media block and shows the matching banner
        // instead.
        bind.clMedia.visibleOrGone((photos.isNotEmpty() || generatedCover.isNotEmpty()) && !uploading)
        bind.clVideoUploadFail.visibleOrGone(item.status == 3)
        bind.clVideoUploadFail.onSafeClick {
            onEditClick(item)
        }
        bind.clVideoPending.visibleOrGone(item.status == 1)

        bind.tvContent.text = item.content
        bind.tvTime.text = item.createdAt
    }

    override fun canHandle(model: Any): Boolean {
        return model is MerchantDetailMoment
    }

    inner class VH(itemView: View) : BaseBindHolder<MerchantNoteItemBinding>(itemView) {
        var coverRequest: Disposable? = null
    }
}
