/*
 * One image variant's url and size, used for webp and gif alike.
 */
package com.torlenor.news.ui.controller.main

import androidx.annotation.Keep

@Keep
data class AIWebp(var url: String?=null,var size: AISize?=null)
