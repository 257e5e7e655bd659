/*
 * Pairs one entry's link url with its optional image variants.
 */
package com.torlenor.news.ui.controller.main

import androidx.annotation.Keep

@Keep
data class AIInfo(var url: String?=null,var images: AIImage?=null)
