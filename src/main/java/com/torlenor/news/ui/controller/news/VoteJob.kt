/*
 * Fetches one vote by id and places its model in a NewsImage item's voteList at the given index,
 * or appends it when the list is too short.
 */
package com.torlenor.news.ui.controller.news

import com.google.gson.JsonObject
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.model.NewsVote
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 投票
 */
internal class VoteJob(private val vm: NewsRecommendListVm, private val voteId: Int, private val item: Any, private val index: Int) {
    suspend fun load() {
        vm.connect(HttpBuilder(API.INFO_API + "/app-n/api/v1/votes/" + voteId).build(),
            object : JsonCallbackY<NewsVote>(NewsVote::class.java) {
                // The base success runs before data.model is read below.
                override fun success(content: JsonObject) {
                    super.success(content)
                    // The cast requires item to be a NewsImage, and a null voteList is replaced
                    // with an empty CopyOnWriteArrayList so the adds have a target.
                    if ((item as NewsImage).voteList == null) {
                        item.voteList = CopyOnWriteArrayList()
                    }
                    // Inserts only when index is below the size: with size 3, index 1 inserts at
                    // position 1, while index 3 or 5 appends.
                    if ((item.voteList ?: listOf<Any>()).size > index) {
                        item.voteList?.add(index, data.model)
                    } else {
                        item.voteList?.add(data.model)
                    }
                }
            }, false)
    }
}
