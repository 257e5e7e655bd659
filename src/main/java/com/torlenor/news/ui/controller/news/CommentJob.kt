/*
 * Reads and refreshes the comment config, which is cached as JSON through SPUtil under
 * COMMENT_KEY. Each getter reads and parses the stored string again on every call. When the string
 * is empty or cannot be parsed, they fall back to defaults: an empty list, 0 and 200.
 * getCommentConfig fetches the config on the IO dispatcher and saves it only when it has complaint
 * reasons, so those reasons also decide whether a later non-forced call goes to the network.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.util.appContext
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.news.global.API
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object CommentJob {

    fun getComplains(): MutableList<String> {
        // The `!!` relies on SPUtil returning the given default rather than null.
        val json = SPUtil.getString(appContext(), CommentConfig.COMMENT_KEY, "")!!
        if (json.isNotEmpty()) {
            val config = try {
                Gsons.inst.fromJson(json, CommentConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A parsed config with no reasons falls through to a new empty list.
            config?.complainReasons.let {
                if (it?.isNotEmpty() == true) {
                    return it
                }
            }
        }
        return arrayListOf()
    }


    fun getPostLimitMin(): Int {
        val json = SPUtil.getString(appContext(), CommentConfig.COMMENT_KEY, "")!!
        if (json.isNotEmpty()) {
            val config = try {
                Gsons.inst.fromJson(json, CommentConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            return config?.postLimitMin ?: 0
        }
        return 0
    }

    fun getPostLimitMax(): Int {
        val json = SPUtil.getString(appContext(), CommentConfig.COMMENT_KEY, "")!!
        if (json.isNotEmpty()) {
            val config = try {
                Gsons.inst.fromJson(json, CommentConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A stored limit of zero or less becomes 200. For example, 0 gives 200 and 500 stays
            // 500.
            return config?.postLimitMax?.let {
                return@let if (it <= 0) 200 else it
            } ?: 200
        }
        return 200
    }

    fun getCommentConfig(isForce: Boolean = true, request: (() -> Unit)? = null) {
        // With isForce false, the network is skipped when complaint reasons are already cached.
        if (isForce || getComplains().isEmpty()) {
            val commentCb = object : JsonCallbackY<CommentConfig>(CommentConfig::class.java) {

            }
            MainScope().launch(Dispatchers.IO) {
                // Awaiting straight away makes the data read below wait until connect has
                // returned.
                async {
                    NewsTrackView.connect(
                        HttpBuilder(API.INFO_API + "/app-n/api/v1/comment-replies/config")
                            .build(),
                        commentCb
                    )
                }.await()
                // This cast assumes the callback has filled data.model with a CommentConfig.
                val config = commentCb.data.model as CommentConfig
                // A response without reasons is not saved, and request is then never invoked. On
                // success, request runs on the IO dispatcher.
                if (config.complainReasons.isNotEmpty()) {
                    SPUtil.put(
                        appContext(),
                        CommentConfig.COMMENT_KEY,
                        config.toJson()
                    )
                    request?.invoke()
                }
            }
        } else {
            // When the cache is used, request runs at once on the caller's thread.
            request?.invoke()
        }
    }


}
