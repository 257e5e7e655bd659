/*
 * Carries upload settings: max, note, theSource and an isForSecondhand flag.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import androidx.annotation.Keep

@Keep
data class UploadData(val max: Int, val note: String, val isForSecondhand: Boolean = false, val theSource: String)
