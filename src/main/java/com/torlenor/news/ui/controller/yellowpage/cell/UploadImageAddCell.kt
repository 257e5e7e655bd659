/*
 * Shows the "add image" tile in an upload grid and calls addClick when it is tapped. All setup
 * happens once in createHolder: the tile is sized to a third of the usable width and given its
 * click handler. The model carries nothing to bind.
 */
package com.torlenor.news.ui.controller.yellowpage.cell

import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.databinding.UploadImageAddBinding
import com.torlenor.news.ui.controller.yellowpage.model.UploadImageAdd
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.ext.onSafeClick

class UploadImageAddCell(private val addClick: () -> Unit) : BaseCell<UploadImageAdd, UploadImageAddCell.VH>() {
    override fun canHandle(model: Any): Boolean = model is UploadImageAdd

    override fun createHolder(parent: ViewGroup): VH {
        // This is three square tiles per row: the device width minus getDp(60) of spacing, divided
        // by 3. For example, a width of 1080 with getDp(60) at 180 gives (1080 - 180) / 3 = 300
        // per side.
        val wh = (getDeviceWidth() - getDp(60)) / 3
        val binding = UploadImageAddBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(binding.root)
            .apply { bind = binding }
        with(vh.bind) {
            addView.widthAndHeight(wh, wh)
            addView.onSafeClick { addClick() }
        }
        return vh
    }

    /**
     * Nothing here depends on the item, because the size and the click handler are fixed per
     * holder.
     */
    override fun convert(holder: VH, item: UploadImageAdd) {
    }

    inner class VH(itemView: View) : BaseBindHolder<UploadImageAddBinding>(itemView)
}
