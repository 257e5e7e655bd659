/*
 * Shows one digest entry as a text row that displays its dateStr. A tap records a tracking event
 * and opens DigestListNewsAc, passing the entry's date as the "date" extra.
 */
package com.torlenor.news.ui.controller.news.cell

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.getItemView
import com.torlenor.news.R
import com.torlenor.news.ui.controller.news.model.DigestListItem
import com.torlenor.news.ui.controller.news.types.DigestListNewsAc
import com.torlenor.news.util.ext.onSafeClick

class DigestListItemCell : BaseCell<DigestListItem, DigestListItemCell.VH>() {
    inner class VH(itemView: View) : BaseViewHolder(itemView) {
        val tvItem: TextView = itemView.findViewById(R.id.tv_item)
    }

    override fun canHandle(model: Any) = model is DigestListItem

    override fun createHolder(parent: ViewGroup): VH {
        val item = parent.getItemView(R.layout.item_digest_list)
        return VH(item)
    }

    override fun convert(holder: VH, item: DigestListItem) {
        holder.tvItem.text = item.dateStr

        // The listener is replaced on each bind, so a recycled row opens the date of the item it
        // currently shows.
        holder.itemView.onSafeClick {
            trackCs("info-digest-list")
            // Started from the row view's own context, with a null options Bundle.
            holder.itemView.context.startActivity(
                Intent(holder.itemView.context, DigestListNewsAc::class.java).apply {
                    // Passes item.date, not the displayed dateStr.
                    putExtra("date", item.date);
                }, null
            )
        }
    }


}
