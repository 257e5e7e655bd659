/*
 * Defines a holder that keeps no views of its own and only wraps the row's item view.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseCell

class RefreshCell : BaseCell<Any, RefreshCell.VH>() {

    inner class VH(itemView: View) : BaseViewHolder(itemView) {
    }
}
