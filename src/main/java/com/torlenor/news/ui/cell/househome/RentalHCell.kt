/*
 * Binds one rental listing row: cover image, title, address, tags, price and what the rent
 * includes. The cover is loaded with Coil into a custom Target. That Target shows a loading
 * drawable first, hides the image if the load fails and sets the drawable on success. The holder
 * keeps the request's Disposable so a rebind can cancel the previous load. Price display switches
 * between a negotiable label and the formatted price, based on whether price is zero.
 */
package com.torlenor.news.ui.cell.househome

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target

import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.rental.RentalItem
import com.torlenor.news.ui.controller.secondhand.model.negotiableText
import com.torlenor.news.ui.view.HouseTagsLargeView

class RentalHCell : BaseCell<RentalItem, RentalHCell.RentalViewHolder> {

    inner class RentalViewHolder : BaseRecyclerAdapter.ViewHolder {
        val ivAvatar: ImageView
        val tvTitle: TextView
        val tvAddr: TextView
        /**
         * HouseTagsLargeView looks up its own views from itemView and is rebuilt for each holder.
         */
        var tagsLargeView: HouseTagsLargeView
        val tvPrice: TextView
        val tvPriceUnit: View
        val tvIncludes: TextView
        /**
         * Kept so that the next bind can cancel a cover load that is still running for this
         * holder.
         */
        var coverRequest: Disposable? = null

        constructor(itemView: View) : super(itemView) {
            ivAvatar = itemView.findViewById(R.id.ivAvatar)
            tvTitle = itemView.findViewById(R.id.tvTitle)
            tvAddr = itemView.findViewById(R.id.tvAddr)
            tagsLargeView = HouseTagsLargeView(itemView)
            tvPrice = itemView.findViewById(R.id.tvPrice)
            tvPriceUnit = itemView.findViewById(R.id.tvPriceUnit)
            tvIncludes = itemView.findViewById(R.id.tvIncludes)
        }
    }

    constructor(activity: Context) : super(activity) {

    }

    override fun canHandle(model: BaseModel): Boolean {
        return model is RentalItem
    }

    override fun onBindViewHolder(position: Int, viewHolder: RentalViewHolder, model: RentalItem) {
        viewHolder.ivAvatar.apply {
            // Disposing first stops an older item's cover from landing on this recycled view after
            // the new request starts.
            viewHolder.coverRequest?.dispose()
            viewHolder.coverRequest = Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(model.coverImage).target(this).apply {
                // This Target replaces the ImageView target set just above, so visibility and the
                // placeholder are controlled here and not by Coil.
                target(object : Target {
                    override fun onStart(placeholder: Drawable?) {
                        viewHolder.ivAvatar.visibility = View.VISIBLE
                        viewHolder.ivAvatar.setImageResource(R.drawable.bg_loading)
                    }

                    // A failed cover removes the image view from the layout instead of leaving the
                    // loading drawable in place.
                    override fun onError(error: Drawable?) {
                        viewHolder.ivAvatar.visibility = View.GONE
                    }

                    override fun onSuccess(result: Drawable) {
                        viewHolder.ivAvatar.setImageDrawable(result)
                        viewHolder.ivAvatar.visibility = View.VISIBLE
                    }
                })
            }.build())
        }
        viewHolder.tvTitle.text = model.title
        // Uses the intersection when it is non-empty, and falls back to the city when it is null
        // or "".
        viewHolder.tvAddr.text = if (!TextUtils.isEmpty(model.intersection)) {
            model.intersection
        } else model.city
        viewHolder.tagsLargeView.bindItem(model.stickerTags, model.specialTags, model.tags)
        // A price of 0 means no fixed price, so the negotiable label is shown in grey and the unit
        // is hidden. Any other value shows priceText in orange with the unit.
        if (model.price == 0) {
            viewHolder.tvPrice.text = negotiableText
            // The ARGB literal is a Long because 0xFF999999 exceeds Int.MAX_VALUE, and toInt()
            // keeps the same 32 bits as the colour int.
            viewHolder.tvPrice.setTextColor(0xFF999999.toInt())
            viewHolder.tvPriceUnit.visibility = View.GONE
        } else {
            viewHolder.tvPrice.text = model.priceText
            viewHolder.tvPrice.setTextColor(0xFFFF6600.toInt())
            viewHolder.tvPriceUnit.visibility = View.VISIBLE
        }
        viewHolder.tvIncludes.text = model.includes

    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): RentalViewHolder {
        val itemView: View = inflater.inflate(R.layout.item_house_home_rental_item, parent, false)
        return RentalViewHolder(itemView)
    }

}
