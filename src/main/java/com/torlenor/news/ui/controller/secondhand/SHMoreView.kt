/*
 * Supplies a simpler load-more footer for second-hand lists. The inflated layout starts the
 * animated GIF through Coil, loading maps to the loading view, and complete, end and fail all
 * return the same load_more_load_fail_view, so those three states look identical.
 */
package com.torlenor.news.ui.controller.secondhand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.news.R

class SHMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.second_hand_view_load_more, parent, false).apply {
                val ivLoading = findViewById<ImageView>(R.id.ivLoading)
                val gif = R.drawable.second_hand_gif
                // Loaded once per inflated footer; binding a different status does not issue a new
                // request from this class.
                ivLoading.context.imageLoader.enqueue(
                    ImageRequest.Builder(ivLoading.context).data(gif).target(ivLoading)
                        .build()
                )
            }
        return view
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.itemView.findViewById<View>(R.id.load_more_loading_view) // 正在加载时显示的View，id必须填写，否则内部无法隐藏
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        // Returning the fail view here means a list that finished loading shows the same footer
        // content as one whose load failed.
        return holder.itemView.findViewById<View>(R.id.load_more_load_fail_view) // 加载全部完成时显示的View
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.itemView.findViewById(R.id.load_more_load_fail_view) // 暂无更多数据时显示的View
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.itemView.findViewById(R.id.load_more_load_fail_view) // 加载失败时显示的View
    }
}
