/*
 * Immutable yellow-page entry with category id, contact details, tags and consult settings; every
 * property has a default.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import androidx.annotation.Keep

@Keep
data class YellowPage(
    val id : Int = 0,
    val yellowPageCategoryId:Int = 0,
    val title: String? = null,
    val languages : String? = null,
    val contactName : String? = null,
    val primaryPhone : String? = null,
    val primaryPhoneExt : String? = null,
    val secondaryPhone : String? = null,
    val secondaryPhoneExt : String? = null,
    val contactEmail : String? = null,
    val tags : List<String>? = null,
    val wechatNo : String? = null,
    val isAbleConsult : Boolean = false,
    val consultText : String? = null
)
