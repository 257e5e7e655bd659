/*
 * Load-more footer for the adapter library's load-more module. One layout is inflated, and each
 * state (loading, complete, end, failed) is a child view found by id inside it, so the layout must
 * contain all four ids.
 */
package com.torlenor.news.common.view.refresh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.news.R

class WYMoreView: BaseLoadMoreView() {
    /**
     * The view is inflated with attachToRoot false because the RecyclerView adapter attaches item
     * views itself.
     */
    override fun getRootView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(R.layout.view_load_more, parent, false)
    override fun getLoadingView(holder: BaseViewHolder): View = holder.itemView.findViewById(R.id.load_more_loading_view)
    override fun getLoadComplete(holder: BaseViewHolder): View = holder.itemView.findViewById(R.id.load_more_load_complete_view)
    override fun getLoadEndView(holder: BaseViewHolder): View = holder.itemView.findViewById(R.id.load_more_load_end_view)
    override fun getLoadFailView(holder: BaseViewHolder): View = holder.itemView.findViewById(R.id.load_more_load_fail_view)
}
