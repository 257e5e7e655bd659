/*
 * Shows a list of image URLs as square tiles, loading each one into its image view with Coil and
 * reporting taps by adapter position.
 */
package com.torlenor.news.ui.controller.job.cell

import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.databinding.ItemJobAgencyEnvBinding
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.ext.onSafeClick

//机构环境图片
class JobAgencyEnvCell(val onItemCLick: (pos:Int) -> Unit) :
    BaseCell<String, JobAgencyEnvCell.VH>() {


    override fun convert(holder: VH, item: String) {
        holder.itemView.onSafeClick {
            // bindingAdapterPosition is read at click time, so the position passed on reflects any
            // moves since binding; it can be NO_POSITION if the holder is no longer bound.
            onItemCLick(holder.bindingAdapterPosition)
        }
        holder.bind.ivCover.apply {

            Coil.imageLoader(context).enqueue(
                ImageRequest
                    .Builder(context)
                    .data(item)
                    .target(this)
                    .build()
            )
        }

    }

    /**
     * Accepts any String model, so every String in the adapter's data is drawn by this cell.
     */
    override fun canHandle(model: Any): Boolean {
        return model is String
    }

    override fun createHolder(parent: ViewGroup): VH {
        val bind = ItemJobAgencyEnvBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(bind.root).also {
            it.bind = bind
        }

        //单个的宽高
        val mWidth = (getDeviceWidth() - 48.getDp()) / 2

        //设置自己的宽高
        vh.bind.ivCover.widthAndHeight(mWidth, mWidth)

        return vh
    }

    inner class VH(itemView: View) : BaseBindHolder<ItemJobAgencyEnvBinding>(itemView)
}
