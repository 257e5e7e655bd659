package com.torlenor.news.ui.controller.merchant.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.news.R

//空页面
class EmptyVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.detail_empty_view_item,
        parent,
        false
    )
)
