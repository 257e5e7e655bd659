/*
 * Row holder that inflates the empty-state layout, gives its title, hint and publish text to the
 * empty view once at construction, and lets subclasses handle the publish action and toggle a
 * bottom spacer.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailChildEmptyItemBinding

open class DetailChildEmptyVH(
    parent: ViewGroup,
    private val title: String,
    private val hint: String,
    private val publishText: String,
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.detail_child_empty_item, parent, false)) {

    val bind: DetailChildEmptyItemBinding = DetailChildEmptyItemBinding.bind(itemView)

    init {
        // Set only in init, so these texts are fixed for the holder's life; the lambda calls
        // publish() when tapped, so a subclass override runs.
        bind.emptyView.setHeaderData(title, hint, publishText) { publish() }
    }

    open fun showBottomSpace(visible: Boolean) {
        bind.bottomSpace.visibleOrGone(visible)
    }

    /**
     * Does nothing here; subclasses override it to act on the empty view's publish tap.
     */
    open fun publish() {
        // 自行实现
    }
}
