/*
 * Shows HomeButton models as list rows. The adapter routes only HomeButton items here through
 * canHandle, and createVH inflates item_home_button into a VH that looks its views up once.
 * onBindViewHolder then copies the title into that holder and loads the image into it through
 * Coil.
 */
package com.torlenor.news.ui.cell.news

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.news.HomeButton

class HomeButtonCell(activity: Context) : BaseCell<HomeButton, HomeButtonCell.VH>(activity) {
    override fun canHandle(model: BaseModel): Boolean = model is HomeButton

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_home_button, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(position: Int, viewHolder: VH, item: HomeButton) {
        viewHolder.tvTitle.text=item.title
        // Coil shows loadingimg01 while the request runs and default_placeholder_img if it fails.
        // A recycled row therefore shows the placeholder, not the previous item's picture, while
        // the new picture loads.
        viewHolder.ivAvatar.load(item.imageUrl){
            placeholder(R.drawable.loadingimg01)
            error(R.drawable.default_placeholder_img)
        }
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }
}
