/*
 * Loads one page of search results from the service search endpoint on an IO coroutine and posts
 * them to listData from the UI side. Each loadList call first writes the page into pager, and on a
 * successful response the pager parsed by the callback replaces it. A call made while the previous
 * job is still running is dropped.
 */
package com.torlenor.news.ui.controller.news.search

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.torlenor.kit.common.model.ResData
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.util.dp
import com.torlenor.news.R
import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.search.model.SearchInstall51App
import com.torlenor.news.ui.controller.yellowpage.model.CommonSpace
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageFavoriteNHistoryItem
import com.torlenor.news.util.color
import kotlinx.coroutines.async

@Keep
class SearchYellowPageVm : BaseSearchVm() {
  override fun loadList(page: Int) {
    // Skips the request while an earlier load is unfinished; when job is null the comparison is
    // false, so loading goes ahead.
    if (job?.isCompleted == false) return
    pager.page = page
    pager.perPage = 30
    // Zero-based offset of the page's first item, handed to the callback with perPage; for
    // example, page 3 gives (3 - 1) * 30 = 60.
    val start = (page - 1) * pager.perPage
    val bd =
      HttpBuilder(API.CUSTOM_API + "/service/app-n/api/v1/search")
        .addParam("page", page.toString())
        .addParam("perPage", pager.perPage.toString())
    if (!keyword.isNullOrEmpty()) {
      bd.addParam("keyword", keyword.toString())
    }
    val callBack = object : JsonArrayCallbackO<YellowPageFavoriteNHistoryItem>(
      YellowPageFavoriteNHistoryItem::class.java, null, start, pager.perPage
    ) {
      override fun success(content: JsonObject) {
        super.success(content)
        data.pager?.also { this@SearchYellowPageVm.pager = it }
      }
    }
    job = launchIO {
      async { connect(bd.build(), callBack, false) }.await()
      val res = callBack.data
      val data = ArrayList<Any>()
      data.addAll(res.model)
      // Only on the first page and when isContainKeyWord holds, an install entry goes on top, and
      // a spacer is placed at index 1 only if results follow it.
      if (page == 1 && isContainKeyWord()) {
        data.add(0, SearchInstall51App())
        if (data.size > 1) data.add(
          1, CommonSpace(10.dp, color(R.color.tertiaryGrey))
        )
      }
      launchUI {
        defUI.dismissWaiting.call()
        listData.value = ResData(data, res.success)
      }
    }
  }
}
