/*
 * Binds a category header row by inflating all_type_mark_title without attaching it to the parent.
 * setViewData then shows the wrap's name and loads its icon with Coil.
 */
package com.torlenor.news.ui.controller.yellowpage.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torlenor.news.R
import com.torlenor.news.databinding.AllTypeMarkTitleBinding
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkWrap

class TypeHeaderVH(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.all_type_mark_title, parent, false)) {
    private var bind: AllTypeMarkTitleBinding = AllTypeMarkTitleBinding.bind(itemView)

    fun setViewData(wrap: YellowPageMarkWrap?) {
        // A null wrap returns early, so the row keeps whatever it showed before.
        if (wrap == null) return
        bind.tvName.text = wrap.name
        val icon = wrap.icon
        bind.ivLogo.load(icon)
    }
}
