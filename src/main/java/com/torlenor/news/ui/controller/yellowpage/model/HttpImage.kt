/*
 * Wraps a single nullable image uri, which defaults to null.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import androidx.annotation.Keep

@Keep
data class HttpImage(var uri: String? = null) {
}
