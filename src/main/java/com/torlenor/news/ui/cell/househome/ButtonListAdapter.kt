/*
 * Adapts a list of HomeButton models into button cells that each show a title and an icon;
 * onCreateViewHolder inflates the function-button layout, and onBindViewHolder fills it from the
 * item at the given position.
 */
package com.torlenor.news.ui.cell.househome

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.torlenor.news.R
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.news.HomeButton
import com.torlenor.news.util.Strings

class ButtonListAdapter(c: Context) :
        BaseRecyclerAdapter<HomeButton, ButtonListAdapter.BtnVH>(c) {


    override fun onCreateViewHolder(i: Int, parent: ViewGroup): BtnVH {
        val view = inflater.inflate(R.layout.item_house_function_button, parent, false)
        return BtnVH(view)
    }

    override fun onBindViewHolder(i: Int, viewHolder: BtnVH) {
        val data = getItem(i)
        val tvTitle = viewHolder.tvTitle
        tvTitle.text = data!!.title
        // imageUrl is parsed as an integer and used directly as a drawable resource id rather than
        // loaded as a URL; data!! above throws if getItem returns null for the position.
        viewHolder.ivAvatar.setImageResource(Strings.parseInt(data.imageUrl))
    }


    inner class BtnVH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }
}
