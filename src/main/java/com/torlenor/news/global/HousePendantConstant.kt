/*
 * Maps string transaction keys for listings and blog posts to Chinese labels and map marker
 * colours, with no state of its own.
 */
package com.torlenor.news.global

import android.content.Context

import androidx.core.content.ContextCompat

import com.torlenor.news.R

object HousePendantConstant {

    const val TYPE_TRANSACTION_RENTAL = "rental-listing"
    const val TYPE_TRANSACTION_LEASE = "mls-lease"
    const val TYPE_TRANSACTION_SALE = "mls-sale"
    const val TYPE_TRANSACTION_NEW_HOME = "newhome"
    const val TYPE_TRANSACTION_BLOG_EXCLUSIVE = "blog-exclusive"
    const val TYPE_TRANSACTION_BLOG_ASSIGNMENT = "blog-assignment"
    const val TYPE_TRANSACTION_BLOG_COMMERCIAL = "blog-commercial"

    /**
     * Keys not in the table, including any spelling variant, give an empty label.
     */
    fun textTransactionType(type: String) = when (type) {
        TYPE_TRANSACTION_RENTAL -> "房东直租"
        TYPE_TRANSACTION_LEASE -> "出租"
        TYPE_TRANSACTION_SALE -> "出售"
        TYPE_TRANSACTION_NEW_HOME -> "新房"
        TYPE_TRANSACTION_BLOG_EXCLUSIVE -> "独家精盘"
        TYPE_TRANSACTION_BLOG_ASSIGNMENT -> "楼花转让"
        TYPE_TRANSACTION_BLOG_COMMERCIAL -> "商业地产"
        else -> ""
    }

    /**
     * Rental listings and MLS leases share one blue, and the three blog types plus any unknown key
     * fall through to red, resolved through ContextCompat on the given context.
     */
    fun getMarkerColor(context: Context, type: String): Int {
        val colorRes = when (type) {
            TYPE_TRANSACTION_RENTAL,
            TYPE_TRANSACTION_LEASE -> R.color.blue_1fb0e4
            TYPE_TRANSACTION_SALE -> R.color.green_33CC66
            TYPE_TRANSACTION_NEW_HOME -> R.color.purple_9576ff
            else -> R.color.red_EC6B61
        }
        return ContextCompat.getColor(context, colorRes)
    }

}
