/*
 * Maps a category key string to a display label and to a map marker drawable, both as extension
 * functions on String that are matched by exact key.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.torlenor.news.R

/**
 * Keys "local_service" and "yellow" share one label, and any key not listed falls to the else
 * label.
 */
fun String.getTypeStr():String{
    return when (this) {
        "local_service"->"生活服务"
        "product_sales"->"零售店"
        "restaurant"->"餐饮"
        "yellow"->"生活服务"
        "job"->"工作"
        "secondhand"->"二手"
        "car"->"汽车"
        "home"->"二手房"
        "rental"->"租房"
        "new_home"->"新房"
        else -> "本地服务"
    }
}

/**
 * "secondhand" has a label above but no case here, so it gets the same shops drawable as
 * "product_sales" and any unknown key.
 */
fun String.getMapTypeSrc():Int{
    return when (this) {
        "local_service"->R.drawable.map_merchants_cat_services
        "product_sales"->R.drawable.merchants_cat_shops
        "restaurant"->R.drawable.map_merchants_cat_food
        "yellow"->R.drawable.map_merchants_cat_services
        "job"->R.drawable.map_merchants_cat_jobs
        "car"->R.drawable.map_merchants_cat_autos
        "home"->R.drawable.map_merchants_cat_house
        "rental"->R.drawable.map_merchants_cat_rental
        "new_home"->R.drawable.map_merchants_cat_newhome
        else -> R.drawable.merchants_cat_shops
    }
}
