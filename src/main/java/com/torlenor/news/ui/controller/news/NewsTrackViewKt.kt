/*
 * Runs a callback request in an activity's lifecycleScope, so it is cancelled with the activity,
 * and prints exceptions instead of rethrowing them; Java callers see it on class NewsTrackViewKt.
 */
@file:JvmName("NewsTrackViewKt")

package com.torlenor.news.ui.controller.news

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.torlenor.kit.common.network.callback.BaseCallback
import com.torlenor.kit.common.network.request.HttpInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun <T> AppCompatActivity.request(httpInfo: HttpInfo, callback: BaseCallback<T>): Job = lifecycleScope.launch {
    try {
        NewsTrackView.connect(httpInfo, callback)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
