/*
 * Holds a read-only list of HousePendant entries; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.torlenor.news.model.news

import androidx.annotation.Keep
import com.torlenor.news.model.house.HousePendant

@Keep
class RelateHomeGroup(val homes: List<HousePendant>)
