/*
 * Shows one uploaded image as a square grid tile with delete, rotate and set-cover actions. Each
 * action reports the holder's adapter position to a callback passed in by the owner. convert
 * cancels any earlier load on the holder, then sets the cover label. It then starts an async Coil
 * load whose target switches the tile between its loading, error and loaded states. On success,
 * the loaded image is also written back into the model as a bitmap.
 */
package com.torlenor.news.ui.controller.yellowpage.cell

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.UploadImageItemBinding
import com.torlenor.news.ui.controller.yellowpage.model.UploadImage
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.getDeviceWidth

class UploadImageCell(
    private val deleteClick: (Int) -> Unit,
    private val rotateClick: (Int) -> Unit,
    private val setupCoverClick: (Int) -> Unit
) : BaseCell<UploadImage, UploadImageCell.VH>() {
    override fun canHandle(model: Any): Boolean = model is UploadImage

    override fun createHolder(parent: ViewGroup): VH {
        // This uses the same three-per-row sizing as the add tile, so both kinds of tile line up
        // in one grid.
        val wh = (getDeviceWidth() - getDp(60)) / 3
        val binding = UploadImageItemBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(binding.root)
            .apply { bind = binding }
        with(vh.bind) {
            ivCover.widthAndHeight(wh, wh)
            // The position is read when the tap happens, not when the holder is created, so the
            // callback receives the item's current place even after the list has shifted.
            ivDelete.onSafeClick { deleteClick(vh.bindingAdapterPosition) }
            llRotate.onSafeClick { rotateClick(vh.bindingAdapterPosition) }
            tvSetCoverImg.onSafeClick { setupCoverClick(vh.bindingAdapterPosition) }
        }
        return vh
    }

    inner class VH(itemView: View) : BaseBindHolder<UploadImageItemBinding>(itemView) {
        /**
         * This holds the in-flight image request so the next bind can cancel it. Otherwise a late
         * result could draw into a holder that now shows another item.
         */
        var loadDisposable: Disposable? = null
    }

    override fun convert(holder: VH, item: UploadImage) {
        val context = holder.itemView.context
        holder.loadDisposable?.dispose()
        val path = item.showPath
        val bind = holder.bind
        if (item.isCover) {
            bind.tvSetCoverImg.text = "封面"//cover
            bind.tvSetCoverImg.setTextColor(context.getColor(R.color.accent))
        } else {
            bind.tvSetCoverImg.text = "设为封面"//set cover
            bind.tvSetCoverImg.setTextColor(context.getColor(R.color.background))
        }
        // While loading, the rotate and delete controls are hidden. On error, only delete comes
        // back, so a failed image can still be removed but not rotated.
        val target = object : Target {
            override fun onStart(placeholder: Drawable?) {
                with(bind) {
                    ivCover.setImageResource(R.drawable.bg_loading)
                    gone(llRotate, ivDelete)
                }
            }

            override fun onError(error: Drawable?) {
                with(bind) {
                    ivCover.setImageResource(R.drawable.assets_img_item_no_pic)
                    gone(llRotate)
                    visible(ivDelete)
                }
            }

            override fun onSuccess(result: Drawable) {
                with(bind) {
                    visible(llRotate, ivDelete)
                    ivCover.setImageDrawable(result)
                    // The loaded drawable is converted and kept on the model, so the bitmap stays
                    // with the UploadImage after the view is recycled.
                    item.bitmap = UIUtil.drawableToBitmap(result)
                    // Rotation is applied to the view, not to the bitmap, using the model's rotate
                    // value in degrees.
                    ivCover.rotation = item.rotate.toFloat()
                }
            }
        }
        // The shown path goes through UIUtils.parseUrl. Memory and disk caching are on, so
        // rebinding the same path can be served from the cache.
        val request = ImageRequest.Builder(context)
            .data(UIUtils.parseUrl(path))
            .target(target)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()
        /**
         * The request is async, so the previous one is disposed when this holder is rebound to
         * another item.
         */
        holder.loadDisposable = Coil.imageLoader(context).enqueue(request)

        // The label and color finally shown are decided by adapter position. Position 0 gets the
        // cover label in the accent color, and every other position gets the set-cover label in
        // lightText.
        if (holder.bindingAdapterPosition == 0) {
            bind.tvSetCoverImg.text = "封面"//cover
            bind.tvSetCoverImg.setTextColor(color(R.color.accent))
        } else {
            bind.tvSetCoverImg.text = "设为封面"//set cover
            bind.tvSetCoverImg.setTextColor(color(R.color.lightText))
        }
    }
}
