/*
 * Fetches the latest digests endpoint, which sits outside the recommend channel path, through the
 * view model's connect, with LatestDigestCallBack receiving the result.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API

/**
 * 最新摘要专题
 */
internal class LatestDigestLoader(private val vm: NewsRecommendListVm, private val latestDigestCallBack: LatestDigestCallBack) {
    suspend fun load() {
        vm.connect(
            HttpBuilder("${API.INFO_API}/app-n/api/v1/digests/latest").build(), latestDigestCallBack, false
        )
    }
}
