/*
 * Provides the adapter's load-more footer for comment lists. getRootView inflates
 * view_comment_load_more, and each state getter finds its view in that item by id, so the layout
 * must contain all four ids.
 */
package com.torlenor.news.ui.controller.news

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.news.R

class NewsCommentMoreView : BaseLoadMoreView() {
    override fun getRootView(
        parent: ViewGroup
    ): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_comment_load_more, parent, false)
        return view
    }

    override fun getLoadingView(
        holder: BaseViewHolder
    ): View {
        return holder.itemView.findViewById(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(
        holder: BaseViewHolder
    ): View {
        return holder.itemView.findViewById(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(
        holder: BaseViewHolder
    ): View {
        // The white background is set each time the end view is fetched, overriding any background
        // the layout gives it.
        return holder.itemView.findViewById<View>(R.id.load_more_load_end_view)
            .apply { setBackgroundColor(Color.WHITE) }
    }

    override fun getLoadFailView(
        holder: BaseViewHolder
    ): View {
        return holder.itemView.findViewById(R.id.load_more_load_fail_view)
    }
}
