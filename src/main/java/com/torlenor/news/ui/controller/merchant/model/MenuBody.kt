/*
 * Holds an optional picture URL and title, both null unless given.
 */
package com.torlenor.news.ui.controller.merchant.model

import androidx.annotation.Keep

@Keep
data class MenuBody(var picUrl:String? = null, var title:String? = null)
