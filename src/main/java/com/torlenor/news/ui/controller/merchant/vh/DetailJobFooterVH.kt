/*
 * Holder that only inflates detail_job_footer_item; it binds no data, so the row shows the layout
 * as inflated.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlenor.news.R

class DetailJobFooterVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.detail_job_footer_item, parent, false)
) {
}
