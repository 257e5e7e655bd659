/*
 * Groups a list of untyped items under one address and can pick one SearchMerchant from it at
 * random, remembering the pick in currentSearchMerchant.
 */
package com.torlenor.news.ui.controller.merchant.model

data class GroupMerchant(
    val merchants: List<Any>,
    val address: String,
    var currentSearchMerchant: SearchMerchant? = null,
) : BaseSearchMapModel() {

    fun getRandomMerchant(): SearchMerchant? {
        // Items that are not SearchMerchant are dropped, so a group of mixed types only draws from
        // its merchants.
        val list = merchants.mapNotNull { if (it is SearchMerchant) it else null }

        if (list.isNotEmpty()) {
            // The pick is stored before it is returned; when there are no merchants the earlier
            // pick is left as it was.
            currentSearchMerchant = list.shuffled().first()
            return currentSearchMerchant
        }
        return null
    }
    
}
