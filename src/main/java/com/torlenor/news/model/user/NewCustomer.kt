/*
 * Data class wrapping a single MyCustomer, protected from shrinking by @Keep.
 */
package com.torlenor.news.model.user

import androidx.annotation.Keep

@Keep
data class NewCustomer(
    var myCustomer: MyCustomer,
)
