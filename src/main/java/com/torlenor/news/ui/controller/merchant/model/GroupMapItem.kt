/*
 * Holds one result set of map search data as six mutable lists, one each for groups, merchants,
 * yellows, jobs, cars and restaurants.
 */
package com.torlenor.news.ui.controller.merchant.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class GroupMapItem(
    val groups: MutableList<GroupMerchant>,
    val merchants: MutableList<SearchMerchant>,
    val yellows: MutableList<SearchMapYellow>,
    val jobs: MutableList<SearchMapJob>,
    val cars: MutableList<SearchMapCar>,
    val restaurants: MutableList<SearchMapRestaurants>
)
