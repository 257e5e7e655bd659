/*
 * Provides the load-more footer for a list adapter from the job_view_load_more layout. getRootView
 * inflates the layout without attaching it to the parent, and each state getter finds its view by
 * id inside the holder's item view. The layout must therefore hold all four ids for each state.
 * The class is open so other footers can extend it.
 */
package com.torlenor.news.ui.controller.job

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.news.R

open class JobHomeFootView : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.job_view_load_more, parent, false)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.itemView.findViewById(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.itemView.findViewById(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.itemView.findViewById(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.itemView.findViewById(R.id.load_more_load_fail_view)
    }
}
