/*
 * Renders a food entry as a picture, a name and a five-star rating row. Each star is drawn by
 * comparing star_level against that star's position in turn. The number of red stars therefore
 * equals the rating held between zero and five, and the remaining stars are gray.
 */
package com.torlenor.news.ui.cell.cardhome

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
import com.torlenor.news.model.find.FoodNode

class FoodCell(activity: Context) : BaseCell<FoodNode, FoodCell.VH>(activity) {

    override fun canHandle(model: BaseModel): Boolean = model is FoodNode

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH =
        VH(inflater.inflate(R.layout.item_card_food, parent, false))

    /**
     * The five star views are held separately, one per position, each looked up by its own
     * ImageViewStar id.
     */
    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val imageViewPic: ImageView = itemView.findViewById(R.id.imageViewPic)
        val textViewName: TextView = itemView.findViewById(R.id.textViewName)
        val imageViewStar1: ImageView = itemView.findViewById(R.id.ImageViewStar1)
        val imageViewStar2: ImageView = itemView.findViewById(R.id.ImageViewStar2)
        val imageViewStar3: ImageView = itemView.findViewById(R.id.ImageViewStar3)
        val imageViewStar4: ImageView = itemView.findViewById(R.id.ImageViewStar4)
        val imageViewStar5: ImageView = itemView.findViewById(R.id.ImageViewStar5)
    }

    override fun onBindViewHolder(i: Int, viewHolder: VH, item: FoodNode) {
        // loadingimg01 shows while the picture loads, and default_placeholder_img replaces it if
        // loading fails.
        viewHolder.imageViewPic.load(item.picture) {
            placeholder(R.drawable.loadingimg01)
            error(R.drawable.default_placeholder_img)
        }
        viewHolder.textViewName.text = item.name
        // Star n is red when star_level > n - 1. For star_level 3, stars 1 to 3 turn red and stars
        // 4 and 5 gray; 0 or below leaves all five gray, and 5 or more makes all five red. Every
        // star is set in both branches, so a recycled holder never keeps a color from its previous
        // item.
        if (item.star_level > 0) {
            viewHolder.imageViewStar1.setImageResource(R.drawable.nearby_food_icon_star_red)
        } else {
            viewHolder.imageViewStar1.setImageResource(R.drawable.nearby_food_icon_star_gray)
        }
        if (item.star_level > 1) {
            viewHolder.imageViewStar2.setImageResource(R.drawable.nearby_food_icon_star_red)
        } else {
            viewHolder.imageViewStar2.setImageResource(R.drawable.nearby_food_icon_star_gray)
        }
        if (item.star_level > 2) {
            viewHolder.imageViewStar3.setImageResource(R.drawable.nearby_food_icon_star_red)
        } else {
            viewHolder.imageViewStar3.setImageResource(R.drawable.nearby_food_icon_star_gray)
        }
        if (item.star_level > 3) {
            viewHolder.imageViewStar4.setImageResource(R.drawable.nearby_food_icon_star_red)
        } else {
            viewHolder.imageViewStar4.setImageResource(R.drawable.nearby_food_icon_star_gray)
        }
        if (item.star_level > 4) {
            viewHolder.imageViewStar5.setImageResource(R.drawable.nearby_food_icon_star_red)
        } else {
            viewHolder.imageViewStar5.setImageResource(R.drawable.nearby_food_icon_star_gray)
        }
    }
}
