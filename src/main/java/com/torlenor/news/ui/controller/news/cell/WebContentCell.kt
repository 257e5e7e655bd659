/*
 * Defines the holder for a row that embeds a WebView, found by the webView id once when the holder
 * is created.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.webkit.WebView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.news.R

class WebContentCell : BaseCell<Any, com.torlenor.news.ui.controller.news.cell.WebContentCell.VH>() {

    inner class VH(itemView: View) : BaseViewHolder(itemView) {

        private val webView: WebView

        init {
            webView = itemView.findViewById(R.id.webView)
        }
    }
}
