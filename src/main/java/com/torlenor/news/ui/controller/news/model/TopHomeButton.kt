/*
 * Holds a button's name, url and icon, each nullable and null by default.
 */
package com.torlenor.news.ui.controller.news.model

import androidx.annotation.Keep

@Keep
data class TopHomeButton(val name: String? = null, val url: String? = null, val icon: String? = null)
