/*
 * Draws the tile shown for a NewsFlyerMore entry, a square image in a shadowed card that calls
 * moreClick when tapped. All styling and sizing happens once in createHolder, so recycled holders
 * keep it without redoing the work. convert only attaches the click.
 */
package com.torlenor.news.ui.controller.news.cell

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsFlyerMoreBinding
import com.torlenor.news.ui.controller.news.model.NewsFlyerMore
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.deviceWidth

class NewsFlyerMoreCell(private val moreClick: () -> Unit) : BaseCell<NewsFlyerMore, NewsFlyerMoreCell.VH>() {
    
    inner class VH(itemView: View) : BaseBindHolder<NewsFlyerMoreBinding>(itemView)

    override fun canHandle(model: Any): Boolean = model is NewsFlyerMore

    override fun createHolder(parent: ViewGroup): VH {
        return NewsFlyerMoreBinding.inflate(parent.inflater, parent, false).let {
            VH(it.root).apply {
                bind = it
                // Card corners use 8dp, on the primaryGrey background, with a 0.5dp stroke whose
                // colour comes from the hex string.
                bind.llItem.drawShadow(
                    8.dp.toFloat(),
                    backgroundColor = ContextCompat.getColor(parent.context, R.color.primaryGrey),
                    strokeWidth = 0.5f.dp,
                    strokeColor = ColorStateList.valueOf("#dddddd".parseColor())
                )
                // The square side is screen width minus 35dp, divided by 2.2 and truncated. For
                // example, a deviceWidth of 1080 with 35.dp at 105 gives 975 / 2.2 ≈ 443.2, which
                // becomes 443.
                val imageSize = ((deviceWidth - 35.dp) / 2.2).toInt()
                bind.ivImage.widthAndHeight(imageSize, imageSize)
            }
        }
    }

    override fun convert(holder: VH, item: NewsFlyerMore) {
        // Set on every bind so the listener on the whole tile always calls this cell's moreClick.
        holder.itemView.onSafeClick { moreClick() }
    }
}
