/*
 * Holder that only inflates the detail_home_item layout; it has no binding or bind method, so the
 * row shows the layout as inflated.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlenor.news.R

class DetailHomeVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.detail_home_item, parent, false)
) {
}
