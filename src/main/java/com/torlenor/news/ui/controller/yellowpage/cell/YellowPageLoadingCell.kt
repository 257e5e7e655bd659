/*
 * Supplies the placeholder row shown for a LoadingModel in yellow page lists. All styling is done
 * once in createHolder, where the content container gets a rounded shadow and an outline. convert
 * is empty because the row shows nothing item-specific.
 */
package com.torlenor.news.ui.controller.yellowpage.cell

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.news.R
import com.torlenor.news.databinding.YellowPageLoadingBinding
import com.torlenor.news.model.common.LoadingModel

class YellowPageLoadingCell : BaseCell<LoadingModel, YellowPageLoadingCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is LoadingModel
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = YellowPageLoadingBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
            // Applied at creation rather than in convert, so each holder is decorated once: a 3 dp
            // corner radius, a half-dp shadow and a primaryGrey stroke.
            bind.clContent.drawShadow(
                radius = 3.dp.toFloat(),
                shadowColor = "#dddddd".parseColor(),
                shadowRadius = .5f.dp,
                strokeColor = ContextCompat.getColorStateList(parent.context,R.color.primaryGrey)
            )
        }
    }

    override fun convert(holder: VH, item: LoadingModel) {

    }

    inner class VH(itemView: View) : BaseBindHolder<YellowPageLoadingBinding>(itemView)
}
