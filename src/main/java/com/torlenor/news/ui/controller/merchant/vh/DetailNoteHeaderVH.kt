/*
 * Builds the header row of a merchant's note list; its publish button is shown only when
 * itemView.isMerchant() is true and opens PublishNoteAc.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailNoteHeaderItemBinding
import com.torlenor.news.ui.controller.merchant.PublishNoteAc
import com.torlenor.news.util.ext.onSafeClick

class DetailNoteHeaderVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.detail_note_header_item, parent, false)
) {

    val bind by lazy { DetailNoteHeaderItemBinding.bind(itemView) }

    init {
        // Visibility is decided once in init, so a recycled holder keeps the value from its
        // creation.
        bind.tvPublish.visibleOrGone(itemView.isMerchant())

        bind.tvPublish.onSafeClick {
            PublishNoteAc.start(itemView.context)
        }

    }
}
