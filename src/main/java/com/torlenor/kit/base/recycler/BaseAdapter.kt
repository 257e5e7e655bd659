/*
 * The base for BaseQuickAdapter adapters that use the load-more module. It adds a click listener
 * that receives the item itself. When the load-more footer is bound while the status is Complete,
 * it switches to loading, so a footer that scrolls into view starts the next load by itself.
 */
package com.torlenor.kit.base.recycler

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseAdapter<T, VH : BaseViewHolder> : BaseQuickAdapter<T, VH>(0), LoadMoreModule {


    fun setOnItemClicked(listener: (BaseAdapter<T, VH>, T, View?, Int) -> Unit) {
        super.setOnItemClickListener { a, v, p ->
            val adapter = a as BaseAdapter<T, VH>
            // The item is looked up by the clicked position.
            listener.invoke(adapter, adapter.getItem(p), v, p)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        super.onBindViewHolder(holder, position)

        if (holder.itemViewType == BaseQuickAdapter.LOAD_MORE_VIEW && loadMoreModule.loadMoreStatus === LoadMoreStatus.Complete) {
            // Posting defers the status change until the current bind has finished.
            holder.itemView.post {
                loadMoreModule.loadMoreToLoading()
            }
        }
    }
}
