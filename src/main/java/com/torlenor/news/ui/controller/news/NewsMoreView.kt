/*
 * Supplies the load-more footer for the list adapter. It inflates view_load_more and returns the
 * child view the adapter shows for each state: loading, complete, end and failed.
 */
package com.torlenor.news.ui.controller.news

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.news.R

class NewsMoreView : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.view_load_more, parent, false)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.itemView.findViewById(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.itemView.findViewById(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        val view = holder.itemView.findViewById<View>(R.id.load_more_load_end_view)
        // The end view's background is set to white every time the adapter looks up that view.
        view.setBackgroundColor(Color.WHITE)
        return view
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.itemView.findViewById(R.id.load_more_load_fail_view)
    }
}
