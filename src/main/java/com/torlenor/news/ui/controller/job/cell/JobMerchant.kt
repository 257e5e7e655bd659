/*
 * A plain merchant record whose fields all have defaults, allowing no-argument construction.
 */
package com.torlenor.news.ui.controller.job.cell

import androidx.annotation.Keep

@Keep
data class JobMerchant(
    val id:Int =0,
    val uid:Int =0,
    val title: String? =null,
    val logo: String? =null,
    val subTitle: String? =null,
    val url: String? =null
)
