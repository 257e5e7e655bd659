/*
 * Binds UserCard items into card tiles whose background is tinted with the store card's theme
 * colour. A store card with id 0 shows an avatar with a name, and any other id shows a single
 * image. The view holder sizes each tile once, from the screen width, when it is created.
 */
package com.torlenor.news.basic.card

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.screenSize
import com.torlenor.news.R
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.card.StoreCard
import com.torlenor.news.model.card.UserCard
import com.torlenor.news.util.CardUtils

class CardListAdapter(context: Context) : BaseRecyclerAdapter<UserCard, CardListAdapter.VH>(context) {

    override fun onCreateViewHolder(viewType: Int, parent: ViewGroup): CardListAdapter.VH {
        return VH(inflater.inflate(R.layout.item_card, parent, false))
    }

    override fun onBindViewHolder(position: Int, vh: CardListAdapter.VH) {
        val item = getItem(position)!!
        val draw = vh.llCard.background as GradientDrawable
        // A missing storeCard is replaced with a default StoreCard and stored back on the item, so
        // the colour and id reads below and later binds never hit null.
        if (item.storeCard == null) {
            item.storeCard = StoreCard()
        }
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // can parse.
        draw.setColor(Color.parseColor(item.storeCard.themeColor))
        if (item.storeCard.id == 0) {
            vh.ivAvatar.visibility = View.GONE
            vh.llAvatar.visibility = View.VISIBLE
            vh.tvName.visibility = View.VISIBLE
            CardUtils.cardImage(vh.imageViewAvatar, item)
            vh.tvName.text = item.storeCard.name
        } else {
            vh.ivAvatar.visibility = View.VISIBLE
            vh.llAvatar.visibility = View.GONE
            vh.tvName.visibility = View.GONE
            CardUtils.cardImage(vh.ivAvatar, item)
        }
        // The flyer badge appears only when the card has at least one flyer.
        if (item.flyers.size > 0) {
            vh.ivFlyer.visibility = View.VISIBLE
        } else {
            vh.ivFlyer.visibility = View.GONE
        }
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val llCard: View = itemView.findViewById(R.id.llCard)
        val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
        val llAvatar: View = itemView.findViewById(R.id.llAvatar)
        val imageViewAvatar: ImageView = itemView.findViewById(R.id.imageViewAvatar)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val ivFlyer: ImageView = itemView.findViewById(R.id.ivFlyer)

        init {
            // Two tiles fit across the screen after 30dp is removed, and the height keeps a
            // 160:100 ratio, using integer division. Example: on a 1080 px screen where 30.dp is
            // 90 px, w = 495, h = 309, and the image is 371 by 185.
            val w = (context.screenSize().width - 30.dp) / 2
            val h = w * 100 / 160
            // Only the height is set here, so the tile's width comes from the layout or its
            // parent.
            itemView.layoutParams = itemView.layoutParams.apply {
                height = h
            }
            ivAvatar.layoutParams = ivAvatar.layoutParams.apply {
                width = w * 120 / 160
                height = h * 60 / 100
            }
        }
    }
}
