/*
 * Turns an integer array resource of code points into emoji strings, one per entry, in resource
 * order.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.news.R
import com.torlenor.news.util.appContext

object EmojiUtils {
    fun createData(): MutableList<String> {
        val emojiCodeList = appContext().resources.getIntArray(R.array.emoji)
        return ArrayList<String>().apply {
            for (code in emojiCodeList) {
                add(getEmojiStringByUnicode(code))
            }
        }
    }

    fun getEmojiStringByUnicode(unicode: Int): String {
        // toChars yields a surrogate pair for code points above 0xFFFF.
        return String(Character.toChars(unicode))
    }
}
