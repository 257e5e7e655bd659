/*
 * Comment author's name and avatar, read by Gson in CommonComment.parseJson.
 */
package com.torlenor.news.ui.controller.secondhand.model

import androidx.annotation.Keep

@Keep
data class CommentUser(
    var name: String? = null,
    var avatar: String? = null
)
