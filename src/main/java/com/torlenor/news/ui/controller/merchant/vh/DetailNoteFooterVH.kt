/*
 * Footer under the note list. Its look-all link opens MerchantNoteListAc for the host's mid, but
 * only when the host is MerchantDetailAc; in any other context the click does nothing.
 * setViewData(over) shows or hides the bottom line and the link together.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailNoteFooterItemBinding
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.merchant.MerchantNoteListAc
import com.torlenor.news.util.ext.onSafeClick

class DetailNoteFooterVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.detail_note_footer_item, parent, false)
) {

    private lateinit var bind: DetailNoteFooterItemBinding

    init {
        bind = DetailNoteFooterItemBinding.bind(itemView)
        bind.tvLookAll.onSafeClick {
            val ac = itemView.context
            if (ac is MerchantDetailAc) {
                val mid = ac.mid
                MerchantNoteListAc.start(ac, mid)
            }
        }
    }

    fun setViewData(over: Boolean) {
        // When over is false both views are gone, which leaves the footer empty.
        visibleOrGone(over, bind.bottomLine, bind.tvLookAll)
    }

}
