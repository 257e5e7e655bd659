package com.torlenor.news.util

import androidx.annotation.StringRes

/**
 * Shows the server's message, or the given text when there is none.
 */
fun showMessage(message: String?, @StringRes defaultRes: Int) {
    if (message.isNullOrEmpty()) {
        UIUtils.showToast(defaultRes)
    } else {
        UIUtils.showToast(message)
    }
}
