/*
 * Lists the push message kinds with the type strings they are compared against, and @Keep keeps
 * the enum through shrinking.
 */
package com.torlenor.news.ui.controller.user.message

import androidx.annotation.Keep

@Keep
enum class MessageType(val type: String) {
    FAVORITE("favorite"),
    EXPIRE("expire"),
    MESSAGE_REPLY("message_reply"),
    COMMENT_LIKED("comment_liked"),
    COMMENT_REPLIED("comment_replied"),
    NEWS_PUSHED("news_pushed");
}
