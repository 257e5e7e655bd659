/*
 * Footer row of the office section, inflated from detail_office_footer_item with no binding or
 * data.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.news.R

class DetailOfficeFooterVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.detail_office_footer_item, parent, false)
)
