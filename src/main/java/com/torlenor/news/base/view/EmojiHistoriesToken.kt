/*
 * Gson type token for a plain List<String>, so the elements come back as strings.
 */
package com.torlenor.news.base.view

import com.google.gson.reflect.TypeToken

class EmojiHistoriesToken : TypeToken<List<String>>()
