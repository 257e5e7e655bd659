/*
 * Fills a row of room counts from a HouseItem. The bedroom text is always set, while bath, kitchen
 * and parking each show or hide an icon and number together. Construct it with the inflated item
 * view, then call bindItem for each item; every branch sets both visibilities, so a reused view
 * keeps nothing from the previous bind.
 */
package com.torlenor.news.ui.view

import android.view.View
import android.widget.TextView
import com.torlenor.news.R
import com.torlenor.news.global.HouseConstant
import com.torlenor.news.model.house.HouseItem

/**
 * 房屋参数（几室，几浴，几厨，停车数量）
 * */
class HousePartsView(itemView: View) {
    /**
     * These lookups are non-null, so the layout must contain every id or construction throws.
     */
    private val tvBed: TextView = itemView.findViewById(R.id.tvBed)
    private val ivBath: View = itemView.findViewById(R.id.ivBath)
    private val tvBath: TextView = itemView.findViewById(R.id.tvBath)
    private val ivKitchen: View = itemView.findViewById(R.id.ivKitchen)
    private val tvKitchen: TextView = itemView.findViewById(R.id.tvKitchen)
    private val ivParking: View = itemView.findViewById(R.id.ivParking)
    private val tvParking: TextView = itemView.findViewById(R.id.tvParking)

    fun bindItem(item: HouseItem): Unit = with(item) {
        tvBed.text = HouseConstant.textPartPlus(bedrooms, dens)
        if (bathrooms > 0) {
            ivBath.visibility = View.VISIBLE
            tvBath.text = "$bathrooms"
            tvBath.visibility = View.VISIBLE
        } else {
            ivBath.visibility = View.GONE
            tvBath.visibility = View.GONE
        }
        // The kitchen is hidden only when both counts are zero; kitchens 0 with kitchenPlus 1
        // still shows it, passing (0, 1) to textPartPlus.
        if (kitchens == 0 && kitchenPlus == 0) {
            ivKitchen.visibility = View.GONE
            tvKitchen.visibility = View.GONE
        } else {
            ivKitchen.visibility = View.VISIBLE
            tvKitchen.text = HouseConstant.textPartPlus(kitchens, kitchenPlus)
            tvKitchen.visibility = View.VISIBLE
        }
        if (totalParkingSpaces > 0) {
            ivParking.visibility = View.VISIBLE
            tvParking.text = "$totalParkingSpaces"
            tvParking.visibility = View.VISIBLE
        } else {
            ivParking.visibility = View.GONE
            tvParking.visibility = View.GONE
        }
    }
}
