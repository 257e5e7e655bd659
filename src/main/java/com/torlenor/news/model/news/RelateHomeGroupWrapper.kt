/*
 * Holds a read-only list of RelateHomeGroup values, each with its own list of homes, also kept by
 * @Keep.
 */
package com.torlenor.news.model.news

import androidx.annotation.Keep

@Keep
class RelateHomeGroupWrapper(val groups: List<RelateHomeGroup>)
